package com.android.app;

import android.view.View;

final class MenuClickListener implements View.OnClickListener {
	final Means owner;
	
	MenuClickListener(Means means) {
		owner = means;
	}
	
	public void onClick(View v) {
		owner.openOptionsMenu();
	}
}
