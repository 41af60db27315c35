/*
 * Each click on the attached view flips checkEight; setChecked then fires that box's
 * checked-change listener, if set.
 */
package com.android.app;

import android.view.View;

final class ToggleOptionClickListenerH implements View.OnClickListener {

  final ResultSms _sms;

  ToggleOptionClickListenerH(ResultSms sms) {
    this._sms = sms;
  }

  @Override
  public final void onClick(View v) {
    if (this._sms.checkEight.isChecked()) {
      this._sms.checkEight.setChecked(false);
    } else {
      this._sms.checkEight.setChecked(true);
    }
  }

}
