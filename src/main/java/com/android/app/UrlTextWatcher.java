/*
 * Saves the sign-in URL field's text under item_url in PREF_LOGIN after every edit, so the stored
 * URL follows the field. The other two callbacks do nothing.
 */
package com.android.app;

import android.text.Editable;
import android.text.TextWatcher;

import com.android.d4.engine.bet.PrefsStore;

final class UrlTextWatcher implements TextWatcher {
    final SignIn signIn;

    UrlTextWatcher(SignIn signIn) {
        super();
        this.signIn = signIn;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The whole text is written on each change, including an empty field.
        PrefsStore.setPref(this.signIn, "PREF_LOGIN", "item_url", s.toString());
    }
}
