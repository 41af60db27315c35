/*
 * Each click flips checkFive; setChecked then fires that box's checked-change listener, if one is
 * set.
 */
package com.android.app;

import android.view.View;

final class ToggleOptionClickListenerE implements View.OnClickListener {

  final ResultSms _sms;

  ToggleOptionClickListenerE(ResultSms sms) {
    this._sms = sms;
  }

  @Override
  public final void onClick(View v) {
    if (this._sms.checkFive.isChecked()) {
      this._sms.checkFive.setChecked(false);
    } else {
      this._sms.checkFive.setChecked(true);
    }
  }

}
