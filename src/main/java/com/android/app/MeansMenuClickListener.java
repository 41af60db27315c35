/*
 * Opens the owner's options menu when the view is clicked, so a button can stand in for the menu
 * key.
 */
package com.android.app;

import android.view.View;

final class MeansMenuClickListener implements View.OnClickListener {
	final Means owner;
	
	MeansMenuClickListener(Means means) {
		owner = means;
	}
	
	public void onClick(View v) {
		owner.openOptionsMenu();
	}
}
