/*
 * Each click flips checkSix; setChecked then fires that box's checked-change listener, if one is
 * set.
 */
package com.android.app;

import android.view.View;

final class ToggleOptionClickListenerF implements View.OnClickListener {

  final ResultSms _sms;

  ToggleOptionClickListenerF(ResultSms sms) {
    this._sms = sms;
  }

  @Override
  public final void onClick(View v) {
    if (this._sms.checkSix.isChecked()) {
      this._sms.checkSix.setChecked(false);
    } else {
      this._sms.checkSix.setChecked(true);
    }
  }

}
