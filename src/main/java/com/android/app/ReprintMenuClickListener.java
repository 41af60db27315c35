/*
 * Opens the reprint screen's options menu when the attached view is clicked.
 */
package com.android.app;

import android.view.View;

final class ReprintMenuClickListener implements View.OnClickListener {

  final Reprint _d;

  ReprintMenuClickListener(Reprint d) {
    this._d = d;
  }

  @Override
  public final void onClick(View v) {
    _d.openOptionsMenu();
  }
}
