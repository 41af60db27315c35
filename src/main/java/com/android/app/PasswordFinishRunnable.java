/*
 * Finishes the Password activity reached through the handler, once the password-changed dialog
 * runs it.
 */
package com.android.app;

final class PasswordFinishRunnable implements Runnable {
	final PasswordHandler handler;
	
	PasswordFinishRunnable(PasswordHandler passwordHandler) {
		handler = passwordHandler;
	}

	public final void run() {
		this.handler.owner.finish();
	}
}
