/*
 * Background thread for one print job. It builds the printer inside run, so settings are read when
 * the job starts, converts the text to ASCII, and drops any exception.
 */
package com.android.d4.engine.bet;

import android.app.Activity;

final class PrintTask extends Thread {
	private final String text;
	private final Activity activity;

	PrintTask(Activity activity, String text) {
		this.activity = activity;
		this.text = text;
	}

	@Override
	public final void run() {
		BluetoothPrinter printer = new BluetoothPrinter(activity);

		try {
			printer.print(TextEncoder.toAscii(text));
		} catch (Exception e) {
		}
	}
}
