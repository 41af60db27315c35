/*
 * Switches the sign-in password field between numeric and text entry on a long press. The mode is
 * kept under item_pass_mode in PREF_LOGIN, and the field's hint suffix is changed to match.
 */
package com.android.app;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.android.d4.engine.bet.PrefsStore;

final class PasswordModeListener implements View.OnLongClickListener {
    final SignIn signIn;

    PasswordModeListener(SignIn signIn) {
        super();
        this.signIn = signIn;
    }

    @Override
    public final boolean onLongClick(View v) {
        String passwordMode = PrefsStore.getPref(this.signIn, "PREF_LOGIN", "item_pass_mode");
        // Only the hint's first word is kept, so the suffix is replaced rather than added again;
        // for example, "Password (ABC)" becomes "Password".
        String hintLabel = signIn.passwordEdit.getHint().toString().split(" ")[0];

        // A stored "1" switches the field to numbers and stores "0"; any other stored value
        // switches it to text and stores "1".
        if (passwordMode.equals("1")) {
            PrefsStore.setPref(this.signIn, "PREF_LOGIN", "item_pass_mode", "0");
            signIn.passwordEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
            // The number input type has no password variation, so masking is set separately to
            // keep the digits hidden.
            signIn.passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            signIn.passwordEdit.setHint(hintLabel + " (123)");
        } else {
            PrefsStore.setPref(this.signIn, "PREF_LOGIN", "item_pass_mode", "1");
            signIn.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            signIn.passwordEdit.setHint(hintLabel + " (ABC)");
        }
        // Returning true consumes the long press, so no plain click follows it.
        return true;
    }
}
