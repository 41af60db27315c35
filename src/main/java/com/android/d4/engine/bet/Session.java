/*
 * Keeps the app's logged-in state in static fields shared across the program. It also builds
 * URL-encoded credential parameter strings from the user, device and settings.
 */
package com.android.d4.engine.bet;

import android.content.Context;

import java.io.Serializable;

public final class Session implements Serializable {
    public static LocaleSettings settings;
    public static String token;
    public static User user;
    public static ItemList downlines;
    public static NoteList store;
    public static int screenWidth = 0;
    public static int screenHeight = 0;
    public static Ticket betSlip;
    public static String businessDate = "";
    public static DeviceInfo device;
    public static int pageNo = 0;
    public static String region = "";

    public Session() {
    }

    /**
     * Needs user, device and settings assigned first. The string starts with '&' so it can be
     * appended to a URL that already has a query, giving e.g.
     * "&user=abc&pass=...&reqId=...&lang=...".
     */
    public static String buildQuery() {
        StringBuilder sb = new StringBuilder();
        sb.append("&user=");
        sb.append(UrlEncoder.encode(user.username));
        sb.append("&pass=");
        sb.append(UrlEncoder.encode(user.password));
        sb.append("&reqId=");
        sb.append(device.getDeviceId());
        sb.append("&lang=");
        sb.append(Integer.toString(Session.settings.getLocaleFlag()));
        return sb.toString();
    }

    /**
     * Reads the value stored under key "item_url" in the "PREF_LOGIN" preferences.
     */
    public static String loadUrl(Context context) {
        return PrefsStore.getPref(context, "PREF_LOGIN", "item_url");
    }

    /**
     * Same parameters as buildQuery but without the leading '&', as a form-encoded body needs.
     */
    public static String buildBody() {
        StringBuilder sb = new StringBuilder();
        sb.append("user=");
        sb.append(UrlEncoder.encode(user.username));
        sb.append("&pass=");
        sb.append(UrlEncoder.encode(user.password));
        sb.append("&reqId=");
        sb.append(device.getDeviceId());
        sb.append("&lang=");
        sb.append(Integer.toString(Session.settings.getLocaleFlag()));
        return sb.toString();
    }
}
