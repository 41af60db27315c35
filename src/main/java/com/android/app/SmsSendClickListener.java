/*
 * On click, sends the built message to the typed phone number, first turning each "@" into a line
 * break and then converting the text to ASCII.
 */
package com.android.app;

import android.view.View;

import com.android.d4.engine.bet.Mailer;
import com.android.d4.engine.bet.TextEncoder;

final class SmsSendClickListener implements View.OnClickListener {

  final ResultSms _sms;

  SmsSendClickListener(ResultSms sms) {
    this._sms = sms;
  }

  @Override
  public final void onClick(View v) {
    Mailer.send(this._sms, this._sms.phoneEdit.getText().toString(),
        TextEncoder.toAscii(this._sms.buildMessage().replace("@", "\n")));
  }
}
