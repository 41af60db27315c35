/*
 * Sends the current ticket as a text message to the number typed in the phone field.
 */
package com.android.app;

import android.view.View;

import com.android.d4.engine.bet.Mailer;
import com.android.d4.engine.bet.OperationType;
import com.android.d4.engine.bet.Session;
import com.android.d4.engine.bet.TextEncoder;
import com.android.d4.engine.bet.UrlEncoder;
import com.android.d4.engine.bet.WebClient;

final class ReceiptSmsClickListener implements View.OnClickListener {
    ReceiptSmsClickListener(Receipt receipt) {
        this.receipt = receipt;
    }

    public final void onClick(View v) {
        // Outside number-history mode the server is asked first with code 3, and ReceiptHandler
        // sends the message only if the server reports success.
        if (this.receipt.mode != OperationType.REPRINT_NUMBER_HISTORY) {
            WebClient.fetchAsync(this.receipt, this.receipt.handler, 3, "sms.aspx?smsno=" + UrlEncoder.encode(this.receipt.phoneInput.getText().toString())
                    + "&orderId=" + this.receipt.ticket.code, Session.buildQuery());
        } else {
            // In number-history mode the message goes out at once, with no server call.
            Mailer.send(this.receipt, this.receipt.phoneInput.getText().toString(), TextEncoder.toAscii(this.receipt.ticket.amount));
        }
    }

    private final Receipt receipt;
}
