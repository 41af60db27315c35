/*
 * Enables the dialog's positive button only while the entered text exactly equals the expected
 * password, and disables it for any other text. It reaches the button through DialogHelper.dialog,
 * so the dialog must already be shown.
 */
package com.android.d4.engine.ui;

import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;

final class PasswordMatchWatcher implements TextWatcher {
	private final DialogHelper helper;
	private final String password;

	PasswordMatchWatcher(String password, DialogHelper dialogHelper) {
		this.password = password;
		this.helper = dialogHelper;
	}

	/**
	 * Runs after every edit, so the button state always follows the current text.
	 */
	public final void afterTextChanged(Editable s) {
		if (s.toString().equals(password)) {
			this.helper.dialog.getButton(AlertDialog.BUTTON_POSITIVE)
					.setEnabled(true);
		} else {
			this.helper.dialog.getButton(AlertDialog.BUTTON_POSITIVE)
					.setEnabled(false);
		}
	}

	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {
	}
}
