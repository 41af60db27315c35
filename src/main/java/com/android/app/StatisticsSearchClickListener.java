/*
 * Sends a betStatistics.aspx query for the selected account, the date field's text and a currency.
 * dateType is fixed at 1 and drawType is left empty.
 */
package com.android.app;

import android.view.View;

import com.android.d4.engine.bet.Session;
import com.android.d4.engine.bet.WebClient;

final class StatisticsSearchClickListener implements View.OnClickListener {
    final Statistics statistics;

    StatisticsSearchClickListener(Statistics statistics) {
        super();
        this.statistics = statistics;
    }

    @Override
    public final void onClick(View v) {
        String currency;

        // With more than one currency, position 0 or no selection sends an empty currency.
        // Otherwise the selected item is sent; for example, two currencies at position 1 sends the
        // item at position 1.
        if ((Session.betSlip.currencies.length > 1) && (statistics.currencySpinner.getSelectedItemPosition() <= 0)) {
            currency = "";
        } else {
            currency = statistics.currencySpinner.getSelectedItem().toString();
        }
        WebClient.fetchAsync(statistics, statistics.handler, 0, "betStatistics.aspx?id=" + statistics.accountSpinner.getSelectedItem().toString() + "&drawDate=" + statistics.dateText.getText().toString() + "&dateType=1&drawType=&currency=" + currency, Session.buildQuery());
    }
}
