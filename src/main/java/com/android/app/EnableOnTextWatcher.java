/*
 * Keeps the owner's meanButton enabled only while the watched text is non-empty, checking after
 * every edit; e.g. clearing the field to "" disables it, and typing one character enables it
 * again.
 */
package com.android.app;

import android.text.Editable;
import android.text.TextWatcher;

final class EnableOnTextWatcher implements TextWatcher {
	final Means owner;
	
	EnableOnTextWatcher(Means means) {
		owner = means;
	}
	
	public void afterTextChanged(Editable s) {
		if ("".equals(s.toString())) {
			owner.meanButton.setEnabled(false);
		} else {
			owner.meanButton.setEnabled(true);
		}
	}
	
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
	public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
