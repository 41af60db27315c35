/*
 * Handles replies to the report request sent by ReportSubmitListener. A successful code 0 reply
 * opens Content with the report text, and code -1 shows the error; every message then dismisses
 * ProgressDialogs.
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

final class ReportHandler extends Handler {
    ReportHandler(Report report) {
        this.report = report;
    }

    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
        case 0:
            WebClient web = (WebClient) msg.getData().getSerializable("droWeb");
            ResultParser parser = new ResultParser(web, this.report);
            if (parser.parseStatus(web.content)) {
                Intent intent = new Intent(this.report, Content.class);
                Bundle bundle = new Bundle();
                // Content receives a one-element list, serialized under "ContentCollection", whose
                // text has its line breaks converted for HTML.
                List<String> messages = new ArrayList<String>();
                messages.add(Converter.toHtmlLineBreaks(parser.getMessage()));
                bundle.putByteArray("ContentCollection", ObjectSerializer.serialize(messages));
                intent.putExtras(bundle);
                // Request code 1 routes Content's result back to the report activity.
                this.report.startActivityForResult(intent, 1);
            }
            break;
        case -1:
            DialogHelper.showError(this.report, msg.getData().getString("error_-1"));
            break;
        }
        ProgressDialogs.dismiss();
    }

    private final Report report;
}
