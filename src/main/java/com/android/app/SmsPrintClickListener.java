/*
 * On click, prints the SMS screen's built message over Bluetooth, replacing each "@" with a line
 * break, so "A@B" prints as two lines.
 */
package com.android.app;

import android.view.View;

import com.android.d4.engine.bet.BluetoothPrinter;

final class SmsPrintClickListener implements View.OnClickListener {

  final ResultSms _sms;

  SmsPrintClickListener(ResultSms sms) {
    this._sms = sms;
  }

  @Override
  public final void onClick(View v) {
    BluetoothPrinter.printAsync(this._sms, this._sms.buildMessage().replace("@", "\n"));
  }

}
