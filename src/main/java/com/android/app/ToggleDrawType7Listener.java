/*
 * Flips option7's checked state on every click, which decides whether ReportSubmitListener adds
 * draw code 7 to the report request it builds.
 */
package com.android.app;

import android.view.View;

final class ToggleDrawType7Listener implements View.OnClickListener {
    ToggleDrawType7Listener(Report report) {
        this.report = report;
    }

    public final void onClick(View v) {
        if (this.report.option7.isChecked()) {
            this.report.option7.setChecked(false);
        } else {
            this.report.option7.setChecked(true);
        }
    }

    private final Report report;
}
