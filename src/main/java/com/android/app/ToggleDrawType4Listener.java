/*
 * Flips option4's checked state on every click, which decides whether ReportSubmitListener adds
 * draw code 4 to the report request it builds.
 */
package com.android.app;

import android.view.View;

final class ToggleDrawType4Listener implements View.OnClickListener {
    ToggleDrawType4Listener(Report report) {
        this.report = report;
    }

    public final void onClick(View v) {
        if (this.report.option4.isChecked()) {
            this.report.option4.setChecked(false);
        } else {
            this.report.option4.setChecked(true);
        }
    }

    private final Report report;
}
