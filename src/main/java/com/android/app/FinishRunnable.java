package com.android.app;

final class FinishRunnable implements Runnable {
	final PasswordHandler handler;
	
	FinishRunnable(PasswordHandler passwordHandler) {
		handler = passwordHandler;
	}

	public final void run() {
		this.handler.owner.finish();
	}
}
