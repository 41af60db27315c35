/*
 * Performs one HTTPS request to a host built from the saved session url, and keeps the reply text
 * and a success flag for ResultParser. fetch turns path and query into a url and hands it to
 * openPost, which sends the query pairs as a form POST; fetch then reads the whole body as UTF-8.
 * fetchAsync shows a progress dialog and runs fetch on a RequestThread, whose Handler message
 * carries this object back.
 */
package com.android.d4.engine.bet;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.android.d4.engine.ui.ProgressDialogs;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

public final class WebClient implements Serializable {

    private Activity activity;
    /**
     * Holds the reply body after fetch, or a fixed error text when the request failed.
     */
    public String content;
    public String host;
    public String path;
    /**
     * Set to true only after a full body was read.
     */
    public boolean success;

    public WebClient(Activity activity) {
        content = "";
        host = "";
        path = "";
        success = false;
        this.activity = activity;
        // The host is the saved Session url value with a fixed domain suffix appended.
        host = new StringBuilder(
                String.valueOf(Session.loadUrl(activity)))
                .append(".apiserver.example").toString();
    }

    // Posts the query part of the url as form fields; returns null on any failure.
    private static InputStream openPost(String s) {
        InputStream inputstream = null;
        try {
            BasicHttpParams basichttpparams = new BasicHttpParams();
            // Both the connection and each socket read time out after 30000 ms.
            HttpConnectionParams.setConnectionTimeout(basichttpparams, 30000);
            HttpConnectionParams.setSoTimeout(basichttpparams, 30000);
            // Splits at the first "?": the text before it is the POST target, and the text after
            // it becomes the form body. With no "?", substring(0, -1) throws and null is returned.
            String query = s.substring(s.indexOf("?") + 1, s.length());
            String[] pairs = StringUtils.split(query, "&");
            String url = s.substring(0, s.indexOf("?"));
            HttpClient httpclient = new DefaultHttpClient(basichttpparams);
            HttpPost httppost = new HttpPost(url);
            List<NameValuePair> list = new ArrayList<NameValuePair>();

            int i = 0;
            while (i < pairs.length) {
                // A missing key or value is sent as the empty string; for example, "id=7&x" sends
                // id=7 and x with an empty value.
                String pair[] = StringUtils.split(pairs[i], "=");
                String key = "";
                String value = "";
                if (pair.length > 0) {
                    key = pair[0];
                }
                if (pair.length > 1) {
                    value = pair[1];
                }
                list.add(new BasicNameValuePair(key, value));
                i++;

            }
            httppost.setEntity(new UrlEncodedFormEntity(list));
            // The body stream is returned unread; fetch reads and closes it.
            inputstream = httpclient.execute(httppost).getEntity().getContent();
        } catch (Exception e) {
        }
        return inputstream;
    }

    /**
     * Returns at once. The reply arrives later on the handler's thread with the given what code,
     * and this class does not close the progress dialog it shows here.
     */
    public static void fetchAsync(Activity activity, Handler handler, int what, String path, String query) {
        ProgressDialogs.show(activity, "", activity.getResources().getString(2131165185));
        RequestThread requestthread = new RequestThread(activity, path, query, what, handler);
        requestthread.start();

    }

    /**
     * path is joined directly to query, so query must carry its own "?" for openPost to find the
     * form fields. For example, path "login" and query "?u=1" post u=1.
     */
    public final void fetch(String path, String query) {
        String url;
        BufferedReader buffered = null;
        StringBuilder builder;
        char buffer[];
        try {
            this.path = path;
            url = "https://" + host + "/mobile/" + path + query;
            Log.v("URL", url);
            // If openPost returned null, building the reader throws, and the catch below records
            // the failure.
            buffered = new BufferedReader(new InputStreamReader(openPost(url), "UTF-8"));
            builder = new StringBuilder();
            // Reads in 8192-char chunks until end of stream, so a body of any length is collected.
            buffer = new char[8192];
            while (true) {
                int i = buffered.read(buffer);
                if (i == -1) {
                    break;
                }
                builder.append(buffer, 0, i);
            }
            buffered.close();
            content = builder.toString();
            Log.v("Content", content);
            success = true;

        } catch (Exception e) {
            // On failure, content holds a fixed message instead of a reply and success is false;
            // every ResultParser method checks that flag first.
            content = this.activity.getResources().getString(2131165347);
            success = false;
        } finally {
            // Also released when the read fails part way.
            try {
                if (buffered != null) {
                    buffered.close();
                }
            } catch (Exception e) {
            }
        }
    }
}
