/*
 * Sends a reprint search for the selected account, draw date, page number, number and checked
 * date-type index. The reply comes back on the screen's handler with code 0.
 */
package com.android.app;

import android.view.View;

import com.android.d4.engine.bet.Session;
import com.android.d4.engine.bet.WebClient;

final class ReprintSearchClickListener implements View.OnClickListener {

  final Reprint _d;

  ReprintSearchClickListener(Reprint d) {
    this._d = d;
  }

  @Override
  public final void onClick(View v) {
    // Currency is always sent empty, and dateType is the checked index, e.g. the second option
    // becomes dateType=1.
    WebClient.fetchAsync(this._d, this._d.handler, 0,
        "find3.aspx?currency=&id=" + this._d.accountSpinner.getSelectedItem().toString() + "&drawDate="
            + this._d.dateText.getText().toString() + "&pageNo=" + this._d.pageInput.getText().toString() + "&number="
            + this._d.numberInput.getText().toString() + "&dateType="
            + Integer.toString(this._d.dateTypeGroup.getCheckedIndex()),
        Session.buildQuery());
  }
}
