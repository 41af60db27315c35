/*
 * Updates the SMS screen's buttons when this checkbox toggles, using the same rule for both the
 * phone field and the option state.
 */
package com.android.app;

import android.view.View;
import android.widget.CompoundButton;

final class SmsSendStateListenerF implements CompoundButton.OnCheckedChangeListener {

  final ResultSms _sms;

  SmsSendStateListenerF(ResultSms sms) {
    this._sms = sms;
  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean state) {
    if ("".equals(this._sms.phoneEdit.getText().toString()) || !this._sms.isAnyOptionChecked()) {
      this._sms.smsButton.setEnabled(false);
    } else {
      this._sms.smsButton.setEnabled(true);
    }
    // Visibility does not depend on the phone field, so an option with no number shows send while
    // the SMS button stays disabled.
    if (this._sms.isAnyOptionChecked()) {
      this._sms.sendButton.setVisibility(View.VISIBLE);
    } else {
      this._sms.sendButton.setVisibility(View.INVISIBLE);
    }
  }

}
