/*
 * Each click on the attached view flips checkThree; setChecked then fires that box's
 * checked-change listener, if set.
 */
package com.android.app;

import android.view.View;

final class ToggleOptionClickListenerC implements View.OnClickListener {

  final ResultSms _sms;

  ToggleOptionClickListenerC(ResultSms sms) {
    this._sms = sms;
  }

  @Override
  public final void onClick(View v) {
    if (this._sms.checkThree.isChecked()) {
      this._sms.checkThree.setChecked(false);
    } else {
      this._sms.checkThree.setChecked(true);
    }
  }

}
