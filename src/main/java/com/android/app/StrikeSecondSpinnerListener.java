/*
 * Listens to the second spinner on the strike screen. It stores the Strike reference but does
 * nothing on a selection or when the selection clears.
 */
package com.android.app;

import android.view.View;
import android.widget.AdapterView;

final class StrikeSecondSpinnerListener implements AdapterView.OnItemSelectedListener {
    final Strike strike;

    StrikeSecondSpinnerListener(Strike strike) {
        super();
        this.strike = strike;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
