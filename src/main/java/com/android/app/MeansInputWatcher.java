/*
 * Enables sendButton only when both the watched text and the owner's preview are non-empty; e.g.
 * with preview still "", typing into the field keeps it disabled. The check runs only on edits of
 * the watched field.
 */
package com.android.app;

import android.text.Editable;
import android.text.TextWatcher;

final class MeansInputWatcher implements TextWatcher {
	final Means owner;
	
	MeansInputWatcher(Means means) {
		owner = means;
	}
	
    public void afterTextChanged(Editable s) {
        if (("".equals(s.toString())) || ("".equals(owner.preview.getText().toString()))) {
        	owner.sendButton.setEnabled(false);
        } else {
        	owner.sendButton.setEnabled(true);
        }
    }
    
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
