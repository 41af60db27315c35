/*
 * Flips option8's checked state on every click, which decides whether ReportSubmitListener adds
 * draw code 8 right after the leading 0.
 */
package com.android.app;

import android.view.View;

final class ToggleDrawType8Listener implements View.OnClickListener {
    ToggleDrawType8Listener(Report report) {
        this.report = report;
    }

    public final void onClick(View v) {
        if (this.report.option8.isChecked()) {
            this.report.option8.setChecked(false);
        } else {
            this.report.option8.setChecked(true);
        }
    }

    private final Report report;
}
