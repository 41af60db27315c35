package com.android.d4.engine.ui;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.animation.Animation;

import java.io.Serializable;

/**
 * Custom keyboard implementation
 */
public class CustomKeyboardView extends KeyboardView implements Serializable{
	
	public CustomKeyboardView(Context context, AttributeSet attrs) {
		super(context, attrs);
	} 
	  
	/**
	 * The attached listener sets this view visible once the animation ends, so callers may start
	 * it hidden.
	 */
	public final void playAnimation(Animation sbar) {
		sbar.setAnimationListener(new KeyboardAnimationListener(this));
		setAnimation(sbar);
	}
		
	@Override
	protected boolean onLongPress(Keyboard.Key key) {
		// a long press on the delete key sends code 133 instead
		if (key.codes[0] == KeyEvent.KEYCODE_DEL) {
			// Sent once here; the key keeps its own code, so a later press deletes one character.
			getOnKeyboardActionListener().onKey(133, new int[] {133});
			return true;
		} 
		
		return super.onLongPress(key);
	}
	 
}
