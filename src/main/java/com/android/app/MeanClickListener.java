/*
 * On click, sends the owner's number input, URL-encoded, to mean.aspx with the session query, and
 * asks WebClient to report back to owner.handler with message code 0.
 */
package com.android.app;

import android.view.View;

final class MeanClickListener implements View.OnClickListener {
	final Means owner;
	
	MeanClickListener(Means means) {
		owner = means;
	}
	
	public void onClick(View v) {
		com.android.d4.engine.bet.WebClient.fetchAsync(this.owner, owner.handler, 0, "mean.aspx?number=" + com.android.d4.engine.bet.UrlEncoder.encode(owner.numberInput.getText().toString()), com.android.d4.engine.bet.Session.buildQuery());
	}
}
