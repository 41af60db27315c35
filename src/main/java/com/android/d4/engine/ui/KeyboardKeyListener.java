/*
 * Connects the symbol keyboard to the activity. onPress does keyboard-local work first. Codes 0 to
 * 3 and 5 toggle the matching BetCell in keyboard.keyHandlers and turn off the key preview until
 * release, and code 135 hides the keyboard. onKey then turns each key into a soft-keyboard key
 * event and dispatches it to the activity.
 */
package com.android.d4.engine.ui;

import android.app.Activity;
import android.inputmethodservice.KeyboardView;
import android.view.KeyEvent;

import java.io.Serializable;

public final class KeyboardKeyListener implements KeyboardView.OnKeyboardActionListener, Serializable{
	private Activity activity;
	private SymbolKeyboard keyboard;
	
	public KeyboardKeyListener(Activity activity, SymbolKeyboard keyboard){
		this.activity = activity;
		this.keyboard = keyboard;
	}
	 
	public final void onKey(int primaryCode, int[] keyCodes) {
		long eventTime = System.currentTimeMillis();
		
		// Only an ACTION_DOWN event is built, using the raw primary code as the key code with no
		// repeat count and no meta state.
		KeyEvent event = new KeyEvent(eventTime, eventTime,
		KeyEvent.ACTION_DOWN, primaryCode, 0, 0, 0, 0,
		KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
		activity.dispatchKeyEvent(event);
	} 

	public final void onPress(int primaryCode) {
		if (primaryCode == 0 || primaryCode == 1 || primaryCode == 2 || primaryCode == 3 || primaryCode == 5) {
			keyboard.keyboardView.setPreviewEnabled(false);
		} 
		
		if(primaryCode == 135){
			keyboard.hide();
		}
		
		// Codes 0 to 3 map to handlers with the same index.
		if(primaryCode == 0) keyboard.keyHandlers[0].toggle(); 
		if(primaryCode == 1) keyboard.keyHandlers[1].toggle(); 
		if(primaryCode == 2) keyboard.keyHandlers[2].toggle();  
		if(primaryCode == 3) keyboard.keyHandlers[3].toggle();  
		// Code 5 maps to handler 4, because code 4 has no handler here.
		if(primaryCode == 5) keyboard.keyHandlers[4].toggle(); 
	}

	public final void onRelease(int primaryCode) {
		// Preview is turned back on at every release, including keys that never turned it off.
		keyboard.keyboardView.setPreviewEnabled(true);
	}

	public final void onText(CharSequence text) {

	}

	public final void swipeDown() {

	}

	public final void swipeLeft() {

	}

	public final void swipeRight() {

	}
	
	public final void swipeUp() {

	}

}
