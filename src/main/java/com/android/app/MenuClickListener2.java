package com.android.app;

import android.view.View;

final class MenuClickListener2 implements View.OnClickListener {
    MenuClickListener2(Receipt receipt) {
        this.receipt = receipt;
    }

    /**
     * The menu is shown first and invalidated afterwards, so its items are rebuilt on the next
     * prepare.
     */
    public final void onClick(View v) {
        this.receipt.openOptionsMenu();
        this.receipt.invalidateOptionsMenu();
    }
    private final Receipt receipt;
}
