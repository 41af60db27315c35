/*
 * Opens the activity's options menu on click, then invalidates it so the menu is prepared again
 * from current state.
 */
package com.android.app;

import android.view.View;

final class ReceiptMenuClickListener implements View.OnClickListener {
    ReceiptMenuClickListener(Receipt receipt) {
        this.receipt = receipt;
    }

    public final void onClick(View v) {
        this.receipt.openOptionsMenu();
        this.receipt.invalidateOptionsMenu();
    }
    private final Receipt receipt;
}
