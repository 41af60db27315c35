/*
 * Flips option2's checked state on every click, which decides whether ReportSubmitListener adds
 * draw code 2 to the report request it builds.
 */
package com.android.app;

import android.view.View;

final class ToggleDrawType2Listener implements View.OnClickListener {
    ToggleDrawType2Listener(Report report) {
        this.report = report;
    }

    public final void onClick(View v) {
        if (this.report.option2.isChecked()) {
            this.report.option2.setChecked(false);
        } else {
            this.report.option2.setChecked(true);
        }
    }

    private final Report report;
}
