/*
 * Receives item-selection events on the reprint screen; both callbacks have empty bodies, so a
 * selection changes no state.
 */
package com.android.app;

import android.view.View;
import android.widget.AdapterView;

final class ReprintSelectionListener implements AdapterView.OnItemSelectedListener {

  final Reprint _d;

  ReprintSelectionListener(Reprint d) {
    this._d = d;
  }

  @Override
  public final void onItemSelected(AdapterView parent, View v, final int position, long id) {}

  @Override
  public final void onNothingSelected(AdapterView parent) {}

}
