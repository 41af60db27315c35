/*
 * Fulfils the spinner selection interface with empty callbacks, so choosing an item starts no work
 * here.
 */
package com.android.app;

import android.view.View;
import android.widget.AdapterView;

final class ReportSpinnerListener implements AdapterView.OnItemSelectedListener {
    ReportSpinnerListener(Report report) {
        this.report = report;
    }

    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    private final Report report;
}
