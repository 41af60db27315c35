/*
 * Handles the statistics reply. When what is 0, it parses the WebClient under droWeb with
 * parseStatus. If that succeeds, it puts the message text in a one-item list, serializes the list
 * into a ContentCollection byte array and starts Content for result with request code 1. When what
 * is -1, it shows the error_-1 text. The progress dialog is dismissed after every message.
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

final class StatisticsHandler extends Handler {
    final Statistics statistics;

    StatisticsHandler(Statistics statistics) {
        super();
        this.statistics = statistics;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                WebClient web = (WebClient) msg.getData().getSerializable("droWeb");
                ResultParser result = new ResultParser(web, this.statistics);
                if (result.parseStatus(web.content)) {
                    Intent intent = new Intent(this.statistics, Content.class);
                    Bundle b = new Bundle();
                    List collection = new ArrayList();
                    // The list holds a single entry, so Content receives the whole message as one
                    // item.
                    collection.add(Converter.toText(result.getMessage()));
                    // The list is stored in the Bundle as serialized bytes, so Content must
                    // deserialize ContentCollection to read it.
                    b.putByteArray("ContentCollection", ObjectSerializer.serialize(collection));
                    intent.putExtras(b);
                    statistics.startActivityForResult(intent, 1);
                }
                break;
            case -1:
                DialogHelper.showError(this.statistics, msg.getData().getString("error_-1"));
        }
        ProgressDialogs.dismiss();
    }
}
