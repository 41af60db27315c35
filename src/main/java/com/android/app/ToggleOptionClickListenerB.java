/*
 * Each click flips checkTwo; setChecked then fires that box's checked-change listener, if one is
 * set.
 */
package com.android.app;

import android.view.View;

final class ToggleOptionClickListenerB implements View.OnClickListener {

  final ResultSms _sms;

  ToggleOptionClickListenerB(ResultSms sms) {
    this._sms = sms;
  }

  @Override
  public final void onClick(View v) {
    if (this._sms.checkTwo.isChecked()) {
      this._sms.checkTwo.setChecked(false);
    } else {
      this._sms.checkTwo.setChecked(true);
    }
  }

}
