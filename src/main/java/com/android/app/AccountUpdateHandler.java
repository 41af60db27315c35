/*
 * Handles the reply to a member account update on the main thread. A message with what 0 carries a
 * WebClient reply, which ResultParser checks; on success the selected member's record takes the
 * chosen status and the typed credit. A message with what -1 shows its error text.
 */
package com.android.app;

import android.os.Handler;
import android.os.Message;

import com.android.win1222.R;

final class AccountUpdateHandler extends Handler {
	final AccountManager owner;
	
	AccountUpdateHandler(AccountManager manager) {
		owner = manager;
	}
	
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 0: {
			com.android.d4.engine.bet.WebClient dro = (com.android.d4.engine.bet.WebClient) msg.getData().getSerializable("droWeb");
			com.android.d4.engine.bet.ResultParser parser = new com.android.d4.engine.bet.ResultParser(dro, this.owner);
			if (parser.parseStatus(dro.content)) {
				String status = "0";
				// Status spinner positions become stored codes: 0 gives 1, 1 gives 0, 2 gives 3,
				// and any other position keeps 0.
				if (owner.statusSpinner.getSelectedItemPosition() == 0) {
					status = "1";
				} else if (owner.statusSpinner.getSelectedItemPosition() == 1) {
					status = "0";
				} else if (owner.statusSpinner.getSelectedItemPosition() == 2) {
					status = "3";
				} 
				
				owner.members.getItem(owner.accountSpinner.getSelectedItemPosition()).count = com.android.d4.engine.bet.Converter.parseInt(status);
				owner.members.getItem(owner.accountSpinner.getSelectedItemPosition()).total = owner.creditInput.getText().toString();
				com.android.d4.engine.ui.DialogHelper.showInfo(this.owner, this.owner.getResources().getString(R.string.dialog_transaction_finished));
			}
			
			break;
		}
		case -1:
			com.android.d4.engine.ui.DialogHelper.showError(this.owner, msg.getData().getString("error_-1"));
			break;
		}
		// Reached for every message, so the progress dialog closes on success, on error and on a
		// refused reply.
		com.android.d4.engine.ui.ProgressDialogs.dismiss();
	}
}
