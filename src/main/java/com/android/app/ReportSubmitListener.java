/*
 * On submit, builds a report request from the currency spinner, the nine draw-type checkboxes and
 * the two date fields. It sends the request with code 0 for ReportHandler.
 */
package com.android.app;

import android.view.View;

import com.android.d4.engine.bet.Session;
import com.android.d4.engine.bet.WebClient;

final class ReportSubmitListener implements View.OnClickListener {
    ReportSubmitListener(Report report) {
        this.report = report;
    }

    public final void onClick(View v) {
        String currency = "";
        // With one currency or none, or with any entry after the first chosen, the selected text
        // is sent; with several currencies and the first entry selected, currency stays empty.
        if (Session.betSlip.currencies.length <= 1 || this.report.currencySpinner.getSelectedItemPosition() > 0) {
            currency = this.report.currencySpinner.getSelectedItem().toString();
        }
        // Draw codes start with 0 and add checked options in the order 8, 9, then 1 to 7; with
        // options 8 and 2 checked the result is "082".
        String draws = "0";
        if (this.report.option8.isChecked()) {
            draws += "8";
        }
        if (this.report.option9.isChecked()) {
            draws += "9";
        }
        if (this.report.option1.isChecked()) {
            draws += "1";
        }
        if (this.report.option2.isChecked()) {
            draws += "2";
        }
        if (this.report.option3.isChecked()) {
            draws += "3";
        }
        if (this.report.option4.isChecked()) {
            draws += "4";
        }
        if (this.report.option5.isChecked()) {
            draws += "5";
        }
        if (this.report.option6.isChecked()) {
            draws += "6";
        }
        if (this.report.option7.isChecked()) {
            draws += "7";
        }
        WebClient.fetchAsync(this.report, this.report.handler, 0, "report.aspx?drawType=" + draws + "&startDate="
                + this.report.fromDate.getText().toString() + "&endDate=" + this.report.toDate.getText().toString() + "&currency=" + currency,
                Session.buildQuery());
    }

    private final Report report;
}
