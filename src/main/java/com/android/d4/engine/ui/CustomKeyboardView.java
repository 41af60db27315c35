package com.android.d4.engine.ui;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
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
		if (key.codes[0] == 67) {
			// This writes into the key's own code array, so later presses of this key also report
			// 133.
			key.codes[0] = 133;
		} 
		
		return super.onLongPress(key);
	}
	 
}
