/*
 * Flips option6's checked state on every click, which decides whether ReportSubmitListener adds
 * draw code 6 to the report request it builds.
 */
package com.android.app;

import android.view.View;

final class ToggleDrawType6Listener implements View.OnClickListener {
    ToggleDrawType6Listener(Report report) {
        this.report = report;
    }

    public final void onClick(View v) {
        if (this.report.option6.isChecked()) {
            this.report.option6.setChecked(false);
        } else {
            this.report.option6.setChecked(true);
        }
    }

    private final Report report;
}
