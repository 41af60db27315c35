package com.android.d4.engine.bet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsManager;

import java.util.ArrayList;

/**
 * Sends text as an SMS, or hands it to another app's share screen.
 */
public final class Mailer {

    /**
     * Example: a 400-character text is sent as parts of 153, 153 and 94 characters. An empty text
     * gives an empty parts list.
     */
    public static void send(Context context, String number, String text) {
        SmsManager sms = SmsManager.getDefault();
        // A long text is divided into parts of 153 characters (one concatenated SMS each) and sent
        // as one multipart message.
        ArrayList<String> parts = new ArrayList<String>();
        for (int i = 0; i < text.length(); i += 153) {
            parts.add(text.substring(i, Math.min(text.length(), i + 153)));
        }
        sms.sendMultipartTextMessage(number, null, parts, null, null);
    }

    /**
     * setPackage restricts the share to that one app, so no chooser is shown.
     */
    public static void shareToApp(Activity activity, String pkg, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setPackage(pkg);
        activity.startActivity(intent);
    }
}
