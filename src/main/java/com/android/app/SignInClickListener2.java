package com.android.app;

import android.content.Intent;
import android.view.View;

/**
 * Opens the SignIn screen on click.
 */
final class SignInClickListener2 implements View.OnClickListener {
    final Main main;

    SignInClickListener2(Main main) {
        this.main = main;
    }

    @Override
    public final void onClick(View view) {
        this.main.startActivity(new Intent(this.main, SignIn.class));
    }
}
