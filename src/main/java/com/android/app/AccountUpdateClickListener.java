package com.android.app;

import android.view.View;

import com.android.d4.engine.bet.Session;
import com.android.d4.engine.bet.UrlEncoder;
import com.android.d4.engine.bet.WebClient;

final class AccountUpdateClickListener implements View.OnClickListener {
  
  final AccountManager manager;
  
  AccountUpdateClickListener(AccountManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onClick(View v) {

    // map the selected status position to the server's status code
    String status = "0";
    // Position 0 sends "1", position 1 sends "0", position 2 sends "3"; any other position keeps
    // the default "0".
    if (manager.statusSpinner.getSelectedItemPosition() == 0) {
      status = "1";
    } else if (manager.statusSpinner.getSelectedItemPosition() == 1) {
      status = "0";
    } else if (manager.statusSpinner.getSelectedItemPosition() == 2) {
      status = "3";
    }


    // Password and credit are URL-encoded, so reserved characters reach the server whole; the
    // reply arrives as code 0.
    WebClient.fetchAsync(manager, this.manager.handler,
        0,
        "updateMember.aspx?id=" + this.manager.accountSpinner.getSelectedItem().toString() + "&newPass="
            + UrlEncoder.encode(this.manager.passwordInput.getText().toString()) + "&newStatus=" + status + "&credit="
            + UrlEncoder.encode(this.manager.creditInput.getText().toString()), Session.buildQuery());
  }
}
