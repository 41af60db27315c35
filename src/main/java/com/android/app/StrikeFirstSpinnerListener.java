/*
 * Listens to the first spinner on the strike screen. It stores the Strike reference and does
 * nothing when an item is selected or the selection clears.
 */
package com.android.app;

import android.view.View;
import android.widget.AdapterView;

final class StrikeFirstSpinnerListener implements AdapterView.OnItemSelectedListener {
    final Strike strike;

    StrikeFirstSpinnerListener(Strike strike) {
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
