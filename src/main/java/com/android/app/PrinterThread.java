/*
 * Dismisses the shared progress dialog when started, running on its own thread.
 */
package com.android.app;

import com.android.d4.engine.ui.ProgressDialogs;

final class PrinterThread extends Thread {
	final Printer owner;
	
	PrinterThread(Printer printer) {
		owner = printer;
	}
	
	public final void run() {
		ProgressDialogs.dismiss();
	}
}
