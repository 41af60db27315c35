/*
 * Builds an updateProfile.aspx request from six spinners on the customize screen and sends it with
 * WebClient.fetchAsync. The request carries the screen's handler, the value 0 and
 * Session.buildQuery().
 */
package com.android.app;

import com.android.d4.engine.bet.Session;
import com.android.d4.engine.bet.WebClient;

final class BetCustomizeRunnable implements Runnable {
    final BetCustomizeClickListener listener;

    BetCustomizeRunnable(BetCustomizeClickListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Four spinners map position 0 to one token and any other position to a second token; for
        // example, firstSpinner at position 2 sends buyFormat=D. betFormat and id take the
        // selected item's toString() as it is.
        WebClient.fetchAsync(this.listener.betCustomize, this.listener.betCustomize.handler, 0, "updateProfile.aspx?buyFormat=" + ((this.listener.betCustomize.firstSpinner.getSelectedItemPosition() == 0) ? "#" : "D") + "&betMethod=" + ((this.listener.betCustomize.secondSpinner.getSelectedItemPosition() == 0) ? "*" : "/") + "&betFormat=" + this.listener.betCustomize.tagSpinner.getSelectedItem().toString() + "&ibox=" + ((this.listener.betCustomize.thirdSpinner.getSelectedItemPosition() == 0) ? "*" : "**") + "&dateFormat=" + ((this.listener.betCustomize.fourthSpinner.getSelectedItemPosition() == 0) ? "#" : "##") + "&id=" + this.listener.betCustomize.accountSpinner.getSelectedItem().toString(), Session.buildQuery());
    }
}
