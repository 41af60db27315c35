/*
 * Handles WebClient replies for the Means screen. On code 0 with a good parsed status, it clears
 * the number input and shows the parsed message in preview. Code -1 shows the error text. The
 * shared progress dialog is dismissed after any message code.
 */
package com.android.app;

import android.os.Handler;
import android.os.Message;

final class MeansHandler extends Handler {
	final Means owner;
	
	MeansHandler(Means means) {
		owner = means;
	}
	
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 0: {
			com.android.d4.engine.bet.WebClient dro = (com.android.d4.engine.bet.WebClient) msg.getData().getSerializable("droWeb");
			com.android.d4.engine.bet.ResultParser parser = new com.android.d4.engine.bet.ResultParser(dro, this.owner);
			
			if (parser.parseStatus(dro.content)) {
				this.owner.numberInput.setText("");
				this.owner.preview.setText(parser.getMessage());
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
