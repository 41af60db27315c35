/*
 * Handles messages sent back to the Buy screen. Code -1 shows the error text stored under
 * "error_-1". Code 0 parses the WebClient response and, if parsing succeeds, packs the receipt
 * into a bundle and opens Receipt for a result. The progress dialog is dismissed after every
 * message, including unknown codes.
 */
package com.android.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.android.d4.engine.bet.ObjectSerializer;
import com.android.d4.engine.bet.OperationType;
import com.android.d4.engine.bet.ReceiptItem;
import com.android.d4.engine.bet.ReceiptItemList;
import com.android.d4.engine.bet.ResultParser;
import com.android.d4.engine.bet.TicketMode;
import com.android.d4.engine.bet.WebClient;
import com.android.d4.engine.ui.DialogHelper;
import com.android.d4.engine.ui.ProgressDialogs;

final class BuyHandler extends Handler {
    final Buy buy;

    BuyHandler(Buy buy) {
        this.buy = buy;
    }

    @Override
    public final void handleMessage(Message msg) {
        Intent intent;
        int requestCode;
        super.handleMessage(msg);
        switch (msg.what) {
            case -1:
                DialogHelper.showError(this.buy, msg.getData().getString("error_" + msg.what));
                break;
            case 0:
                WebClient webClient = (WebClient) msg.getData().getSerializable("droWeb");
                ResultParser resultParser = new ResultParser(webClient, this.buy);
                // When parsing fails, no receipt screen opens and only the dialog dismissal below
                // runs.
                if (resultParser.parseInfo(webClient.content)) {
                    intent = new Intent(this.buy, Receipt.class);
                    // The request code stays 0 for modes other than NORMAL and REBUY. It is 1 for
                    // NORMAL and 3 for REBUY, so the result callback can tell the modes apart.
                    requestCode = 0;
                    Bundle buyBundle = new Bundle();
                    Bundle capsule = new Bundle();
                    ReceiptItem item = resultParser.getInfo();
                    // The receipt note carries Buy's currency.
                    item.note = this.buy.currency;
                    ReceiptItemList resits = new ReceiptItemList(item);
                    resits.addOrReplace(item);
                    capsule.putByteArray("droResit.Collection", ObjectSerializer.serialize(resits));
                    // UID is the text of the account currently selected in the spinner.
                    capsule.putString("UID", this.buy.accountSpinner.getSelectedItem().toString());
                    if (this.buy.mode == TicketMode.NORMAL) {
                        capsule.putByteArray("RESIT_MODE", ObjectSerializer.serialize(OperationType.BUY));
                        requestCode = 1;
                    } else if (this.buy.mode == TicketMode.REBUY) {
                        capsule.putByteArray("RESIT_MODE", ObjectSerializer.serialize(OperationType.REBUY));
                        requestCode = 3;
                    }
                    // Receipt reads these extras from a nested bundle under "BUY", with the list
                    // serialized as bytes under "droResit.Collection".
                    buyBundle.putBundle("BUY", capsule);
                    intent.putExtras(buyBundle);
                    this.buy.startActivityForResult(intent, requestCode);
                    break;
                }
                break;
        }
        // The break statements only leave the switch, so this runs for every message.
        ProgressDialogs.dismiss();
    }
}
