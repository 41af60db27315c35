/*
 * Each click flips checkOne; setChecked then fires that box's checked-change listener, if one is
 * set.
 */
package com.android.app;

import android.view.View;

final class ToggleOptionClickListenerA implements View.OnClickListener {

  final ResultSms _sms;

  ToggleOptionClickListenerA(ResultSms sms) {
    this._sms = sms;
  }

  @Override
  public final void onClick(View v) {
    if (this._sms.checkOne.isChecked()) {
      this._sms.checkOne.setChecked(false);
    } else {
      this._sms.checkOne.setChecked(true);
    }
  }

}
