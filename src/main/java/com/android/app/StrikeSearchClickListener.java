/*
 * Sends a winning.aspx query for the selected account, the date field's text and a currency, with
 * drawType left empty.
 */
package com.android.app;

import android.view.View;

import com.android.d4.engine.bet.Session;
import com.android.d4.engine.bet.WebClient;

final class StrikeSearchClickListener implements View.OnClickListener {
    final Strike strike;

    StrikeSearchClickListener(Strike strike) {
        super();
        this.strike = strike;
    }

    @Override
    public final void onClick(View v) {
        String currency;
        // With more than one currency, position 0 or no selection sends an empty currency.
        // Otherwise the selected item's text is sent, including when there is only one currency.
        if ((Session.betSlip.currencies.length > 1) && (strike.currencySpinner.getSelectedItemPosition() <= 0)) {
            currency = "";
        } else {
            currency = strike.currencySpinner.getSelectedItem().toString();
        }
        WebClient.fetchAsync(strike, strike.handler, 0, "winning.aspx?id=" + strike.accountSpinner.getSelectedItem().toString() + "&drawDate=" + strike.dateText.getText().toString() + "&drawType=&currency=" + currency, Session.buildQuery());
    }
}
