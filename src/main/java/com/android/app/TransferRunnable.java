/*
 * Sends a transfer.aspx request with the selected account and the amount field's text as typed. It
 * passes Session.buildQuery() and the Transfer screen's handler.
 */
package com.android.app;

import com.android.d4.engine.bet.Session;
import com.android.d4.engine.bet.WebClient;

final class TransferRunnable implements Runnable {
    final TransferClickListener listener;

    TransferRunnable(TransferClickListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The amount is read when the runnable runs, not when the button was pressed.
        WebClient.fetchAsync(this.listener.transfer, this.listener.transfer.handler, 0, "transfer.aspx?id=" + this.listener.transfer.spinner.getSelectedItem().toString() + "&transfer=" + this.listener.transfer.amountField.getText().toString(), Session.buildQuery());
    }
}
