package com.android.app;

import android.view.View;

import com.android.d4.engine.bet.BluetoothPrinter;

final class SmsCopyClickListener implements View.OnClickListener {

  final ResultSms _sms;

  SmsCopyClickListener(ResultSms sms) {
    this._sms = sms;
  }

  @Override
  public final void onClick(View v) {
    // "@" marks line breaks in the built message, so it is turned into newlines before printing.
    BluetoothPrinter.printAsync(this._sms, this._sms.buildMessage().replace("@", "\n"));
  }

}
