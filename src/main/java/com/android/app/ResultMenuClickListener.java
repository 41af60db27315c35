package com.android.app;

import android.view.View;

final class ResultMenuClickListener implements View.OnClickListener {

  final Result _d;

  ResultMenuClickListener(Result d) {
    this._d = d;
  }

  @Override
  public final void onClick(View v) {
    // Only opens the options menu.
    _d.openOptionsMenu();
  }
}
