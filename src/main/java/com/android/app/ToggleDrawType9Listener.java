/*
 * Flips option9's checked state on every click, which decides whether ReportSubmitListener adds
 * draw code 9 after any 8 it adds.
 */
package com.android.app;

import android.view.View;

final class ToggleDrawType9Listener implements View.OnClickListener {
    ToggleDrawType9Listener(Report report) {
        this.report = report;
    }

    public final void onClick(View v) {
        if (this.report.option9.isChecked()) {
            this.report.option9.setChecked(false);
        } else {
            this.report.option9.setChecked(true);
        }
    }

    private final Report report;
}
