/*
 * Each click flips checkFour; setChecked then fires that box's checked-change listener, if one is
 * set.
 */
package com.android.app;

import android.view.View;

final class ToggleOptionClickListenerD implements View.OnClickListener {

  final ResultSms _sms;

  ToggleOptionClickListenerD(ResultSms sms) {
    this._sms = sms;
  }

  @Override
  public final void onClick(View v) {
    if (this._sms.checkFour.isChecked()) {
      this._sms.checkFour.setChecked(false);
    } else {
      this._sms.checkFour.setChecked(true);
    }
  }

}
