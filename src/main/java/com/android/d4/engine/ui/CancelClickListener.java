/*
 * Dialog button listener that cancels the dialog it belongs to when clicked.
 */
package com.android.d4.engine.ui;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
