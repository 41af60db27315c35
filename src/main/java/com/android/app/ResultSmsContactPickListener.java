/*
 * A long press opens the system contact picker for the SMS screen.
 */
package com.android.app;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

final class ResultSmsContactPickListener implements View.OnLongClickListener {

  final ResultSms _sms;

  ResultSmsContactPickListener(ResultSms sms) {
    this._sms = sms;
  }

  @Override
  public final boolean onLongClick(View v) {

    Intent contactIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
    // The picked contact comes back to the SMS screen's result callback with request code 1.
    this._sms.startActivityForResult(contactIntent, 1);

    // Returning false leaves the long press unconsumed.
    return false;
  }

}
