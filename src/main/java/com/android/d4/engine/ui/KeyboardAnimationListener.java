/*
 * Makes the custom keyboard view visible once its animation ends; start and repeat events are
 * ignored. CustomKeyboardView.playAnimation attaches it.
 */
package com.android.d4.engine.ui;

import android.view.View;
import android.view.animation.Animation;

final class KeyboardAnimationListener implements Animation.AnimationListener {

	final CustomKeyboardView view;

	KeyboardAnimationListener(CustomKeyboardView customKeyboardView) {
		this.view = customKeyboardView;
	}

	public final void onAnimationEnd(Animation animation) {
		this.view.setVisibility(View.VISIBLE);
	}

	public final void onAnimationRepeat(Animation animation) {

	}

	public final void onAnimationStart(Animation animation) {

	}
}
