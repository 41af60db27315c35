/*
 * Opens the result screen's options menu when the attached view is clicked.
 */
package com.android.app;

import android.view.View;

final class ResultMenuClickListener implements View.OnClickListener {

  final Result result;

  ResultMenuClickListener(Result result) {
    this.result = result;
  }

  @Override
  public final void onClick(View v) {
    result.openOptionsMenu();
  }
}
