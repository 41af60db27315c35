/*
 * Handles WebClient replies for Transfer. On code 0 with a good status, it reads the new balance
 * from the message, puts it in balanceField, clears amountField and shows the whole message in
 * Content. Code 1 shows the history message in Content, and code -1 shows the error text. The
 * progress dialog is dismissed after any message code.
 */
package com.android.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.android.d4.engine.bet.Converter;
import com.android.d4.engine.bet.ObjectSerializer;
import com.android.d4.engine.bet.ResultParser;
import com.android.d4.engine.bet.StringUtils;
import com.android.d4.engine.bet.WebClient;
import com.android.d4.engine.ui.DialogHelper;
import com.android.d4.engine.ui.ProgressDialogs;

import java.util.ArrayList;
import java.util.List;

final class TransferHandler extends Handler {
    final Transfer transfer;

    TransferHandler(Transfer transfer) {
        super();
        this.transfer = transfer;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                WebClient web = (WebClient) msg.getData().getSerializable("droWeb");
                ResultParser result = new ResultParser(web, this.transfer);
                if (result.parseStatus(web.content)) {
                    // Carriage returns are stripped so lines split on "\n" alone; e.g.
                    // "L1\r\nL2\r\na : b : 120" gives a third line "a:b:120" once spaces go, which
                    // splits into three fields and puts 120 in balanceField.
                    String message = result.getMessage().replace("\r", "");
                    String[] parts = StringUtils.split(message, "\n");
                    String[] balanceFields = null;
                    if (parts.length > 2) {
                        balanceFields = StringUtils.split(parts[2].replace(" ", ""), ":");
                    }

                    // The reply updates the screen only when its third line has at least three
                    // fields; otherwise nothing changes and Content is not opened.
                    if (balanceFields != null && balanceFields.length > 2) {
                        this.transfer.balanceField.setText(balanceFields[2]);
                        this.transfer.amountField.setText("");
                        Intent intent = new Intent(this.transfer, Content.class);
                        Bundle b = new Bundle();
                        List collection = new ArrayList();
                        // Content shows the whole message after Converter.toText, not just the
                        // balance line.
                        collection.add(Converter.toText(result.getMessage()));
                        b.putByteArray("ContentCollection", ObjectSerializer.serialize(collection));
                        intent.putExtras(b);
                        this.transfer.startActivityForResult(intent, 1);
                    }
                }
                break;
            case 1:
                WebClient web1 = (WebClient) msg.getData().getSerializable("droWeb");
                ResultParser result1 = new ResultParser(web1, this.transfer);
                if (result1.parseStatus(web1.content)) {
                    Intent intent = new Intent(this.transfer, Content.class);
                    Bundle b = new Bundle();
                    List collection = new ArrayList();
                    collection.add(Converter.toText(result1.getMessage()));
                    b.putByteArray("ContentCollection", ObjectSerializer.serialize(collection));
                    intent.putExtras(b);
                    this.transfer.startActivityForResult(intent, 1);
                }
                break;
            // This is the last case, so no break is needed, and the dismiss below still runs.
            case -1:
                DialogHelper.showError(this.transfer, msg.getData().getString("error_-1"));
        }
        ProgressDialogs.dismiss();
    }
}
