/*
 * Checks the sign-in form and sends the login request. It checks the stored server URL first, then
 * that user and password are both filled in, and shows an error dialog if either check fails. On
 * success it saves the user name under item_uid and sends login22.aspx through
 * WebClient.fetchAsync, with the screen's handler and an empty query.
 */
package com.android.app;

import android.content.res.Resources;
import android.view.View;

import com.android.d4.engine.bet.PrefsStore;
import com.android.d4.engine.bet.Session;
import com.android.d4.engine.bet.WebClient;
import com.android.d4.engine.ui.DialogHelper;
import com.android.win1222.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

final class SignInClickListener implements View.OnClickListener {
    final SignIn signIn;

    SignInClickListener(SignIn signIn) {
        super();
        this.signIn = signIn;
    }

    @Override
    public final void onClick(View v) {
        Resources resource = this.signIn.getResources();

        // An empty result from Session.loadUrl stops sign-in before the fields are read.
        if ("".equals(Session.loadUrl(this.signIn))) {
            DialogHelper.showError(this.signIn, resource.getString(R.string.invalid_url));
        } else {
            if (this.signIn.userEdit.getText().toString().equals("") || this.signIn.passwordEdit.getText().toString().equals("")) {
                DialogHelper.showError(this.signIn, resource.getString(R.string.undefined_user));
            } else {
                String user = this.signIn.userEdit.getText().toString();
                String password = this.signIn.passwordEdit.getText().toString();
                // The language is sent as the locale flag written as decimal text.
                String language = Integer.toString(Session.settings.getLocaleFlag());

                PrefsStore.setPref(this.signIn, "PREF_LOGIN", "item_uid", user);
                // User and password are URL-encoded so spaces or & cannot split the query; for
                // example, "a b" becomes "a+b".
                WebClient.fetchAsync(this.signIn, this.signIn.handler, 0, "login22.aspx?user=" + encodeParam(user) + "&pass=" + encodeParam(password) + "&reqId=" + Session.device.getDeviceId() + "&lang=" + language, "");
            }
        }
    }

    /**
     * UTF-8 is a charset every Java runtime must support, so the checked exception is wrapped
     * rather than declared.
     */
    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
