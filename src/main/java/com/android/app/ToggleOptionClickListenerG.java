/*
 * Each click on the attached view flips checkSeven; setChecked then fires that box's
 * checked-change listener, if set.
 */
package com.android.app;

import android.view.View;

final class ToggleOptionClickListenerG implements View.OnClickListener {

  final ResultSms _sms;

  ToggleOptionClickListenerG(ResultSms sms) {
    this._sms = sms;
  }

  @Override
  public final void onClick(View v) {
    if (this._sms.checkSeven.isChecked()) {
      this._sms.checkSeven.setChecked(false);
    } else {
      this._sms.checkSeven.setChecked(true);
    }
  }

}
