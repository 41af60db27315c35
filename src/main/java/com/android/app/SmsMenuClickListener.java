/*
 * Opens the options menu of its ResultSms screen when the bound view is clicked.
 */
package com.android.app;

import android.view.View;

final class SmsMenuClickListener implements View.OnClickListener {

  final ResultSms _sms;

  SmsMenuClickListener(ResultSms sms) {
    this._sms = sms;
  }

  @Override
  public final void onClick(View v) {
    _sms.openOptionsMenu();
  }
}
