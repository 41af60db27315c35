/*
 * Forwards every item selected in a customize screen spinner to BetCustomize.showSelection with
 * its position. When the selection clears, nothing happens.
 */
package com.android.app;

import android.view.View;
import android.widget.AdapterView;

final class BetCustomizeSpinnerListener implements AdapterView.OnItemSelectedListener {
    final BetCustomize betCustomize;

    BetCustomizeSpinnerListener(BetCustomize customize) {
        super();
        betCustomize = customize;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        betCustomize.showSelection(position);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
