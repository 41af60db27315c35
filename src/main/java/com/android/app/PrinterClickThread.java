/*
 * When started, its run only dismisses the shared progress dialog, on its own thread rather than
 * the UI thread.
 */
package com.android.app;

import com.android.d4.engine.ui.ProgressDialogs;

final class PrinterClickThread extends Thread {
	final PrinterClickListener listener;
	
	PrinterClickThread(PrinterClickListener printerClickListener) {
		listener = printerClickListener;
	}
	
	public final void run() {
		ProgressDialogs.dismiss();
	}
}
