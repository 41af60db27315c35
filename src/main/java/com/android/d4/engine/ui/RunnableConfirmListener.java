/*
 * Dialog button listener that runs its stored Runnable; the password dialog uses it for its
 * confirm button.
 */
package com.android.d4.engine.ui;

import android.content.DialogInterface;

final class RunnableConfirmListener implements DialogInterface.OnClickListener {
	private final Runnable action;

	RunnableConfirmListener(Runnable runnable) {
		this.action = runnable;
	}

	public final void onClick(DialogInterface dialog, int which) {
		this.action.run();
	}
}
