/*
 * Flips option1's checked state on every click, which decides whether ReportSubmitListener adds
 * draw code 1 to the report request it builds.
 */
package com.android.app;

import android.view.View;

final class ToggleDrawType1Listener implements View.OnClickListener {
    ToggleDrawType1Listener(Report report) {
        this.report = report;
    }

    public final void onClick(View v) {
        if (this.report.option1.isChecked()) {
            this.report.option1.setChecked(false);
        } else {
            this.report.option1.setChecked(true);
        }
    }

    private final Report report;
}
