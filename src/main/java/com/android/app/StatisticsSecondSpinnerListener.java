/*
 * Listens to the second spinner on the statistics screen. It keeps the Statistics reference but
 * does nothing on a selection or when the selection clears.
 */
package com.android.app;

import android.view.View;
import android.widget.AdapterView;

final class StatisticsSecondSpinnerListener implements AdapterView.OnItemSelectedListener {
    final Statistics statistics;

    StatisticsSecondSpinnerListener(Statistics statistics) {
        super();
        this.statistics = statistics;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
