package com.android.d4.engine.ui;

import android.content.DialogInterface;

/**
 * Negative-button handler for InputDialog that cancels the dialog the button belongs to.
 */
final class InputCancelClickListener implements DialogInterface.OnClickListener
{
	    final InputDialog dialog;

	    InputCancelClickListener(InputDialog dialog) {
	            this.dialog = dialog;
	    }

		public final void onClick(DialogInterface dialogInterface, int i)
		{
			dialogInterface.cancel(); }

	}
