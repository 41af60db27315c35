package com.android.d4.engine.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Holds the one progress dialog on screen; dismiss may be called from any thread.
 */
public final class ProgressDialogs {

	private static ProgressDialog dialog;

	/**
	 * The earlier dialog is dismissed first, so a second show never leaves it on screen without a
	 * reference.
	 */
	public static synchronized void show(Context context, String title, String message) {
		dismiss();
		dialog = ProgressDialog.show(context, title, message);
	}

	/**
	 * Off the main thread the dismissal is posted to the main looper.
	 */
	public static synchronized void dismiss() {
		final ProgressDialog d = dialog;
		// The field is cleared before the possibly posted dismissal, so a show right after keeps
		// the new dialog and the old one is still closed.
		dialog = null;
		if (d == null) return;
		Runnable r = new Runnable() {
			public void run() {
				// Checked at run time because a posted dismissal may run after the window is
				// already gone.
				if (d.isShowing()) d.dismiss();
			}
		};
		if (Looper.myLooper() == Looper.getMainLooper()) r.run();
		else new Handler(Looper.getMainLooper()).post(r);
	}
}
