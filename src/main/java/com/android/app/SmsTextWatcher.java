package com.android.app;

import android.text.Editable;
import android.text.TextWatcher;

final class SmsTextWatcher implements TextWatcher {

  final ResultSms _sms;

  SmsTextWatcher(ResultSms sms) {
    this._sms = sms;
  }

  @Override
  public final void afterTextChanged(Editable edit) {
    // The SMS button needs both a non-empty phone number and at least one checked option; the
    // check listeners apply the same rule.
    if ("".equals(edit.toString()) || !this._sms.isAnyOptionChecked()) {
      this._sms.smsButton.setEnabled(false);
    } else {
      this._sms.smsButton.setEnabled(true);
    }
  }

  @Override
  public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    // Left intentionally blank
  }

  @Override
  public final void onTextChanged(CharSequence text, int start, int before, int count) {
    // Left intentionally blank
  }

}
