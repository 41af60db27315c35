/*
 * Handles replies to the receipt screen's server requests, choosing by request code: voiding the
 * shown ticket, opening a new receipt for a placed bet, appending a further page of history, and
 * sending the ticket text as a message. Each reply carries the finished WebClient under "droWeb",
 * and a branch acts only when ResultParser reports success. The codes must match those that
 * VoidRunnable, BetRunnable, ReceiptPagerAdapter and ReceiptSmsClickListener pass to
 * WebClient.fetchAsync.
 */
package com.android.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;

import com.android.d4.engine.bet.Converter;
import com.android.d4.engine.bet.Mailer;
import com.android.d4.engine.bet.ObjectSerializer;
import com.android.d4.engine.bet.OperationType;
import com.android.d4.engine.bet.ReceiptItem;
import com.android.d4.engine.bet.ReceiptItemList;
import com.android.d4.engine.bet.ResultParser;
import com.android.d4.engine.bet.TextEncoder;
import com.android.d4.engine.bet.WebClient;
import com.android.d4.engine.ui.DialogHelper;
import com.android.d4.engine.ui.ProgressDialogs;
import com.android.win1222.R;

final class ReceiptHandler extends Handler {
    ReceiptHandler(Receipt receipt) {
        this.receipt = receipt;
    }

    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
        case 0: // void request answered
            WebClient voidClient = (WebClient) msg.getData().getSerializable("droWeb");
            ResultParser voidParser = new ResultParser(voidClient, this.receipt);
            if (voidParser.parseStatus(voidClient.content)) {
                // The server's reply text becomes the ticket's amount. Name "3" tells
                // ReceiptPagerAdapter to render the ticket through wrapHtml and getFormattedAmount
                // when its page is rebuilt.
                this.receipt.ticket.amount = voidParser.getMessage();
                this.receipt.ticket.name = "3";
                // contentView is the page the pager last made primary, so the redraw targets the
                // ticket on screen.
                WebView webView = (WebView) this.receipt.contentView.findViewById(R.id.receiptWebpage);
                this.receipt.rootLayout.setBackgroundDrawable(this.receipt.getResources().getDrawable(R.drawable.receipt_background2));
                // Loading is deferred by 10 ms through a fresh Handler; WebViewLoader reads the
                // ticket's amount when it runs, so it shows the new text.
                new Handler().postDelayed(new WebViewLoader(this, webView), 10);
            }
            break;
        case 1: // bet request answered
            WebClient betClient = (WebClient) msg.getData().getSerializable("droWeb");
            ResultParser betParser = new ResultParser(betClient, this.receipt);
            if (betParser.parseInfo(betClient.content)) {
                Intent intent = new Intent(this.receipt, Receipt.class);
                Bundle bundle = new Bundle();
                Bundle bundle2 = new Bundle();
                ReceiptItem item = betParser.getInfo();
                // The parsed item takes the current ticket's note, which BetRunnable sent as the
                // currency parameter.
                item.note = this.receipt.ticket.note;
                ReceiptItemList collection = new ReceiptItemList(item);
                collection.addOrReplace(item);
                // The new Receipt gets its collection, user id and REBUY mode as serialized bytes
                // inside a nested "RECEIPT" bundle; request code 2 routes its result back here.
                bundle2.putByteArray("droResit.Collection", ObjectSerializer.serialize(collection));
                bundle2.putString("UID", this.receipt.uid);
                bundle2.putByteArray("RESIT_MODE", ObjectSerializer.serialize(OperationType.REBUY));
                bundle.putBundle("RECEIPT", bundle2);
                intent.putExtras(bundle);
                this.receipt.startActivityForResult(intent, 2);
            }
            break;
        case 2: // next page of history answered
            WebClient pageClient = (WebClient) msg.getData().getSerializable("droWeb");
            ResultParser pageParser = new ResultParser(pageClient, this.receipt);
            if (pageParser.parseStatus(pageClient.content)) {
                // currentPage is advanced before appending, so it names the page just received;
                // ReceiptPagerAdapter asks for currentPage + 1 next time.
                this.receipt.currentPage++;
                // Modes other than the three history modes append nothing, though currentPage
                // still advances.
                if (this.receipt.mode == OperationType.REPRINT_VOID_HISTORY || this.receipt.mode == OperationType.REPRINT_PAGE_HISTORY) {
                    this.receipt.collection.appendRecords(pageParser.getMessage());
                } else if (this.receipt.mode == OperationType.REPRINT_NUMBER_HISTORY) {
                    this.receipt.collection.appendAmounts(pageParser.getMessage());
                }
                this.receipt.pageIndicator.setText((this.receipt.count + 1) + "/" + Converter.toText(this.receipt.collection.size()) + " "
                        + this.receipt.getResources().getString(R.string.receipt_label_of));
            }
            break;
        case 3: // sms request answered
            WebClient smsClient = (WebClient) msg.getData().getSerializable("droWeb");
            ResultParser smsParser = new ResultParser(smsClient, this.receipt);
            if (smsParser.parseSimpleStatus(smsClient.content)) {
                // Sends to whatever number is in the phone field when the reply arrives, with the
                // ticket text passed through TextEncoder.toAscii.
                Mailer.send(this.receipt, this.receipt.phoneInput.getText().toString(), TextEncoder.toAscii(this.receipt.ticket.amount));
            }
            break;
        case 4:
            WebClient buySmsClient = (WebClient) msg.getData().getSerializable("droWeb");
            ResultParser buySmsParser = new ResultParser(buySmsClient, this.receipt);
            if (buySmsParser.parseSimpleStatus(buySmsClient.content)) {
                // Works as the sms reply does, but addresses the ticket's own detail field instead
                // of the phone input.
                Mailer.send(this.receipt, this.receipt.ticket.detail, TextEncoder.toAscii(this.receipt.ticket.amount));
            }
            break;
        case -1:
            DialogHelper.showError(this.receipt, msg.getData().getString("error_-1"));
            break;
        }
        // Runs after every message, including unknown codes and failed parses, so
        // ProgressDialogs.dismiss is reached whatever the outcome.
        ProgressDialogs.dismiss();
    }

    /**
     * Package-visible so that WebViewLoader can reach the current ticket.
     */
    final Receipt receipt;
}
