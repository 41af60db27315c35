/*
 * Places a bet for the current ticket once its confirmation dialog is accepted: it stores the
 * formatted draw, adds any comment typed in the dialog and sends the bet to the server
 * asynchronously.
 */
package com.android.app;

import android.widget.EditText;

import com.android.d4.engine.bet.Bet;
import com.android.d4.engine.bet.Session;
import com.android.d4.engine.bet.UrlEncoder;
import com.android.d4.engine.bet.WebClient;
import com.android.d4.engine.ui.InputDialog;
import com.android.win1222.R;

final class BetRunnable implements Runnable {
    BetRunnable(Receipt receipt, InputDialog confirmWindow) {
        this.receipt = receipt;
        this.confirmWindow = confirmWindow;
    }

    public final void run() {
        // This is saved before the comment is appended, so the stored string holds only the
        // formatted draw.
        Bet.saveBetString(this.receipt, Bet.formatDraw(this.receipt.ticket.unit));
        EditText comment = (EditText) this.confirmWindow.contentView.findViewById(R.id.confirmEditText);
        String bet = Bet.formatDraw(this.receipt.ticket.unit);
        // A blank comment adds nothing; otherwise the comment goes on its own line after the draw
        // text.
        if (!"".equals(comment.getText().toString())) {
            bet = bet + "\n" + comment.getText().toString();
        }
        // Request code 1 routes the reply to the bet case in ReceiptHandler; the bet is URL-encoded,
        // as Buy sends it.
        WebClient.fetchAsync(this.receipt, this.receipt.handler, 1, "bet.aspx?id=" + this.receipt.uid + "&currency=" + this.receipt.ticket.note
                + "&buyFormat=D&bet=" + UrlEncoder.encode(bet), Session.buildQuery());
    }

    private final Receipt receipt;
    private final InputDialog confirmWindow;
}
