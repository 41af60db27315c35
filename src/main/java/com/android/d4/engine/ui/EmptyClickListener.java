/*
 * Button listener whose click does nothing; the dialog closes through normal AlertDialog button
 * handling alone.
 */
package com.android.d4.engine.ui;

import android.content.DialogInterface;

final class EmptyClickListener implements DialogInterface.OnClickListener {
	final DialogHelper helper;

	EmptyClickListener(DialogHelper dialogHelper) {
		this.helper = dialogHelper;
	}

	public final void onClick(DialogInterface dialog, int which) { }
}
