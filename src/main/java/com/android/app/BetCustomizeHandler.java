package com.android.app;

import android.os.Handler;
import android.os.Message;

import com.android.d4.engine.bet.ResultParser;
import com.android.d4.engine.bet.Session;
import com.android.d4.engine.bet.WebClient;
import com.android.d4.engine.ui.DialogHelper;
import com.android.d4.engine.ui.ProgressDialogs;
import com.android.win1222.R;

final class BetCustomizeHandler extends Handler {

  final BetCustomize customize;

  BetCustomizeHandler(BetCustomize customize) {
    this.customize = customize;
  }

  @Override
  public final void handleMessage(Message message) {
    super.handleMessage(message);

    switch (message.what) {
      case -1:
        String errMsg = message.getData().getString("error_-1");
        DialogHelper.showError(this.customize, errMsg);
        break;
      case 0:
        WebClient client = (WebClient) message.getData().getSerializable("droWeb");
        ResultParser p = new ResultParser(client, this.customize);
        if (p.parseStatus(client.content)) {
          // Saves the record of the selected account only after the server confirms the change.
          BetCustomize.saveSelection(this.customize, this.customize.accountSpinner.getSelectedItemPosition());

          // The cached session value is updated only when the selected account, upper-cased, equals
          // the user's own id, so the local copy matches what the server saved.
          if (this.customize.accountSpinner.getSelectedItem().toString().toUpperCase()
              .equals(Session.user.username)) {
            Session.betSlip.digit = this.customize.tagSpinner.getSelectedItem().toString();
          }
          // A failed status shows no success message; only the progress dialog closes.
          DialogHelper.showInfo(this.customize,
              this.customize.getResources().getString(R.string.speciallimit_success));
        }
        break;
    }
    ProgressDialogs.dismiss();
  }

}
