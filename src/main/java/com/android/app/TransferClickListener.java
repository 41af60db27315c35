/*
 * Opens the password dialog on the transfer screen, passing Session.user.password and a
 * TransferRunnable that sends the transfer request.
 */
package com.android.app;

import android.view.View;

import com.android.d4.engine.bet.Session;
import com.android.d4.engine.ui.DialogHelper;

final class TransferClickListener implements View.OnClickListener {
    final Transfer transfer;

    TransferClickListener(Transfer transfer) {
        super();
        this.transfer = transfer;
    }

    @Override
    public final void onClick(View v) {
        DialogHelper.showPasswordDialog(this.transfer, new TransferRunnable(this), Session.user.password);
    }
}
