/*
 * Opens the SignIn activity on top of Main when the view is clicked.
 */
package com.android.app;

import android.content.Intent;
import android.view.View;

final class OpenSignInClickListener implements View.OnClickListener {
    final Main main;

    OpenSignInClickListener(Main main) {
        this.main = main;
    }

    @Override
    public final void onClick(View view) {
        this.main.startActivity(new Intent(this.main, SignIn.class));
    }
}
