/*
 * Handles a click on the bet customize screen by opening the password dialog from
 * DialogHelper.showPasswordDialog. It passes Session.user.password and a BetCustomizeRunnable that
 * holds this listener, so the runnable can reach the screen's spinners.
 */
package com.android.app;

import android.view.View;

import com.android.d4.engine.bet.Session;
import com.android.d4.engine.ui.DialogHelper;

final class BetCustomizeClickListener implements View.OnClickListener {
    final BetCustomize betCustomize;

    BetCustomizeClickListener(BetCustomize customize) {
        super();
        betCustomize = customize;
    }

    @Override
    public final void onClick(View v) {
        // A new runnable is made on each click, and it reads the spinners when it runs rather than
        // when the button is pressed.
        BetCustomizeRunnable runnable = new BetCustomizeRunnable(this);
        DialogHelper.showPasswordDialog(this.betCustomize, runnable, Session.user.password);
    }
}
