/*
 * Flips option5's checked state on every click, which decides whether ReportSubmitListener adds
 * draw code 5 to the report request it builds.
 */
package com.android.app;

import android.view.View;

final class ToggleDrawType5Listener implements View.OnClickListener {
    ToggleDrawType5Listener(Report report) {
        this.report = report;
    }

    public final void onClick(View v) {
        if (this.report.option5.isChecked()) {
            this.report.option5.setChecked(false);
        } else {
            this.report.option5.setChecked(true);
        }
    }

    private final Report report;
}
