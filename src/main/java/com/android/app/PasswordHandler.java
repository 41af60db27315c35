/*
 * Handles the reply to a password change. On code 0 with a good status, it stores the new password
 * in Session.user and shows the changed message, passing a runnable that closes the activity
 * afterwards. Code -1 shows the error text, and the progress dialog is dismissed after any
 * message.
 */
package com.android.app;

import android.os.Handler;
import android.os.Message;

import com.android.win1222.R;

final class PasswordHandler extends Handler {
	final Password owner;
	PasswordHandler(Password password) {
		owner = password;
	}
	
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 0: {
			com.android.d4.engine.bet.WebClient web = (com.android.d4.engine.bet.WebClient) msg.getData().getSerializable("droWeb");
			com.android.d4.engine.bet.ResultParser parser = new com.android.d4.engine.bet.ResultParser(web, this.owner);
			if (parser.parseStatus(web.content)) {
				PasswordFinishRunnable runnable = new PasswordFinishRunnable(this);
				// The session copy changes only after the server accepted the request, and it is
				// read from the field again here, so the field must still hold what was sent.
				com.android.d4.engine.bet.Session.user.password = owner.newPassword.getText().toString();
				com.android.d4.engine.ui.DialogHelper.showInfoAndRun(this.owner, this.owner.getResources().getString(R.string.dialog_pass_changed), runnable);
			}
			break;
		}
		case -1:
			com.android.d4.engine.ui.DialogHelper.showError(this.owner, msg.getData().getString("error_-1"));
			break;
		}
		com.android.d4.engine.ui.ProgressDialogs.dismiss();
	}
}
