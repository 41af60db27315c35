/*
 * Runs one WebClient fetch off the calling thread and reports back through the given Handler. If
 * fetch returns normally, the message carries the caller's what code and the WebClient itself
 * under "droWeb". If fetch throws, what becomes -1 and the exception text is stored under
 * "error_-1".
 */
package com.android.d4.engine.bet;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

final class RequestThread extends Thread {
    private final Activity activity;
    private final Handler handler;
    private final String path;
    private final String query;
    private final int what;

    RequestThread(Activity activity, String path, String query, int what, Handler handler) {
        super();
        this.activity = activity;
        this.path = path;
        this.query = query;
        this.what = what;
        this.handler = handler;
    }

    @Override
    public final void run() {
        Message msg = Message.obtain();
        WebClient webclient = new WebClient(activity);
        try {
            // WebClient.fetch catches its own errors and sets success to false, so a failed
            // request normally still arrives here with the caller's what code.
            webclient.fetch(path, query);
            msg.what = what;
            Bundle extras = new Bundle();
            extras.putSerializable("droWeb", webclient);
            msg.setData(extras);
        } catch (Exception e) {
            msg.what = -1;
            Bundle extras = new Bundle();
            extras.putString("error_-1", e.toString());
            msg.setData(extras);
        }
        // Runs after either branch, so the handler gets exactly one message per thread.
        handler.sendMessage(msg);
    }
}
