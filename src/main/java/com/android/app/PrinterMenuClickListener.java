/*
 * Opens the owner's options menu on click, so a view can act as the menu key.
 */
package com.android.app;

import android.view.View;

final class PrinterMenuClickListener implements View.OnClickListener {
	final Printer owner;
	
	PrinterMenuClickListener(Printer printer) {
		owner = printer;
	}
	
	public void onClick(View v) {
		owner.openOptionsMenu();
	}
}
