/*
 * On click, requests password.aspx with the session user's username and the owner's new password,
 * URL-encoded, plus the session query; the reply reaches owner.handler as code 0.
 */
package com.android.app;

import android.view.View;

final class PasswordClickListener implements View.OnClickListener {
	final Password owner;
	
	PasswordClickListener(Password password) {
		owner = password;
	}
	
	public void onClick(View v) {
		com.android.d4.engine.bet.WebClient.fetchAsync(this.owner, owner.handler, 0, "password.aspx?id=" + com.android.d4.engine.bet.Session.user.username + "&newpass=" + com.android.d4.engine.bet.UrlEncoder.encode(owner.newPassword.getText().toString()), com.android.d4.engine.bet.Session.buildQuery());
	}
}
