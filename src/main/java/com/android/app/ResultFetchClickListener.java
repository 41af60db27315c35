/*
 * Requests draw results for the text in the result screen's date field, with drawType left empty;
 * the reply reaches the screen's handler as code 0.
 */
package com.android.app;

import android.view.View;

import com.android.d4.engine.bet.Session;
import com.android.d4.engine.bet.WebClient;

final class ResultFetchClickListener implements View.OnClickListener {

  final Result result;

  ResultFetchClickListener(Result result) {
    this.result = result;
  }

  @Override
  public final void onClick(View v) {
    WebClient.fetchAsync(this.result, this.result.handler, 0,
        "result6.aspx?drawDate=" + this.result.dateText.getText().toString() + "&drawType=",
        Session.buildQuery());
  }
}
