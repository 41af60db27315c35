/*
 * Flips option3's checked state on every click, which decides whether ReportSubmitListener adds
 * draw code 3 to the report request it builds.
 */
package com.android.app;

import android.view.View;

final class ToggleDrawType3Listener implements View.OnClickListener {
    ToggleDrawType3Listener(Report report) {
        this.report = report;
    }

    public final void onClick(View v) {
        if (this.report.option3.isChecked()) {
            this.report.option3.setChecked(false);
        } else {
            this.report.option3.setChecked(true);
        }
    }

    private final Report report;
}
