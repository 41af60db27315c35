package com.android.app;

import android.view.View;
import android.widget.CompoundButton;

final class SmsSendStateListenerA implements CompoundButton.OnCheckedChangeListener {

  final ResultSms _sms;

  SmsSendStateListenerA(ResultSms sms) {
    this._sms = sms;
  }

  @Override
  public final void onCheckedChanged(final CompoundButton button, final boolean state) {
    // Same rule as SmsTextWatcher: a phone number and at least one checked option enable the
    // SMS button.
    if ("".equals(this._sms.phoneEdit.getText().toString()) || !this._sms.isAnyOptionChecked()) {
      this._sms.smsButton.setEnabled(false);
    } else {
      this._sms.smsButton.setEnabled(true);
    }
    // The send button depends only on the options, not on the phone number.
    if (this._sms.isAnyOptionChecked()) {
      this._sms.sendButton.setVisibility(View.VISIBLE);
    } else {
      this._sms.sendButton.setVisibility(View.INVISIBLE);
    }
  }

}
