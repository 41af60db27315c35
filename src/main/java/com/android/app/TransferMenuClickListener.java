/*
 * Opens the Transfer activity's options menu when the view is clicked, so a button gives access to
 * the menu's entries.
 */
package com.android.app;

import android.view.View;

final class TransferMenuClickListener implements View.OnClickListener {
    final Transfer transfer;

    TransferMenuClickListener(Transfer transfer) {
        super();
        this.transfer = transfer;
    }

    @Override
    public final void onClick(View v) {
        this.transfer.openOptionsMenu();
    }
}
