/*
 * Asks the server to void the current ticket by its order code. The reply returns as request code
 * 0 to ReceiptHandler, which redraws the ticket.
 */
package com.android.app;

import com.android.d4.engine.bet.Session;
import com.android.d4.engine.bet.WebClient;

final class VoidRunnable implements Runnable {
    VoidRunnable(Receipt receipt) {
        this.receipt = receipt;
    }

    public final void run() {
        WebClient.fetchAsync(this.receipt, this.receipt.handler, 0, "void.aspx?id=" + this.receipt.uid + "&orderId=" + this.receipt.ticket.code,
                Session.buildQuery());
    }

    private final Receipt receipt;
}
