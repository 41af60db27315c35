/*
 * On click, passes the preview text, converted by TextEncoder.toAscii, together with the
 * phoneInput value, to Mailer.send.
 */
package com.android.app;

import android.view.View;

final class SubmitClickListener implements View.OnClickListener {
	final Means owner;
	
	SubmitClickListener(Means means) {
		owner = means;
	}
	
	public void onClick(View v) {
		com.android.d4.engine.bet.Mailer.send(owner, owner.phoneInput.getText().toString(), com.android.d4.engine.bet.TextEncoder.toAscii(owner.preview.getText().toString()));
	}
}
