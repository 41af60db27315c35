/*
 * Calls Password.updateOkButton for the owner after every change to the watched text, with no work
 * in the other two callbacks.
 */
package com.android.app;

import android.text.Editable;
import android.text.TextWatcher;

final class NewPasswordWatcher implements TextWatcher {
	final Password owner;
	
	NewPasswordWatcher(Password password) {
		owner = password;
	}
	
    public void afterTextChanged(Editable s) {
    	Password.updateOkButton(owner);
    }
    
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
