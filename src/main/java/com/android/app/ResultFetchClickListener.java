package com.android.app;

import android.view.View;

import com.android.d4.engine.bet.Session;
import com.android.d4.engine.bet.WebClient;

final class ResultFetchClickListener implements View.OnClickListener {

  final Result _d;

  ResultFetchClickListener(Result d) {
    this._d = d;
  }

  @Override
  public final void onClick(View v) {
    // drawType is always sent empty, and the date goes in without URL encoding.
    WebClient.fetchAsync(this._d, this._d.handler, 0,
        "result6.aspx?drawDate=" + this._d.dateText.getText().toString() + "&drawType=",
        Session.buildQuery());
  }
}
