/*
 * Each click flips checkNine; setChecked then fires that box's checked-change listener, if one is
 * set.
 */
package com.android.app;

import android.view.View;

final class ToggleOptionClickListenerI implements View.OnClickListener {

  final ResultSms _sms;

  ToggleOptionClickListenerI(ResultSms sms) {
    this._sms = sms;
  }

  @Override
  public final void onClick(View v) {
    if (this._sms.checkNine.isChecked()) {
      this._sms.checkNine.setChecked(false);
    } else {
      this._sms.checkNine.setChecked(true);
    }
  }

}
