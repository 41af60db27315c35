/*
 * Handles the winning.aspx reply for the strike screen in the same way as the statistics reply.
 * When what is 0 and parseStatus succeeds, the message text goes into a one-item list, which is
 * serialized under ContentCollection and passed to Content, started with request code 1. When what
 * is -1, the error_-1 text is shown. The progress dialog is dismissed after every message.
 */
package com.android.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.android.d4.engine.bet.Converter;
import com.android.d4.engine.bet.ObjectSerializer;
import com.android.d4.engine.bet.ResultParser;
import com.android.d4.engine.bet.WebClient;
import com.android.d4.engine.ui.DialogHelper;
import com.android.d4.engine.ui.ProgressDialogs;

import java.util.ArrayList;
import java.util.List;

final class StrikeHandler extends Handler {
    final Strike strike;

    StrikeHandler(Strike strike) {
        super();
        this.strike = strike;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                WebClient web = (WebClient) msg.getData().getSerializable("droWeb");
                ResultParser result = new ResultParser(web, this.strike);
                if (result.parseStatus(web.content)) {
                    Intent intent = new Intent(strike, Content.class);
                    Bundle b = new Bundle();
                    List collection = new ArrayList();
                    // Only the converted message text is sent, as the list's single item.
                    collection.add(Converter.toText(result.getMessage()));
                    b.putByteArray("ContentCollection", ObjectSerializer.serialize(collection));
                    intent.putExtras(b);
                    strike.startActivityForResult(intent, 1);
                }
                break;
            case -1:
                // Case -1 is the last case, so control reaches the dismiss without a break.
                DialogHelper.showError(strike, msg.getData().getString("error_-1"));
        }
        ProgressDialogs.dismiss();
    }
}
