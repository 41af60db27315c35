/*
 * Dialog button listener that cancels its dialog on click, exactly like CancelClickListener.
 */
package com.android.d4.engine.ui;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
