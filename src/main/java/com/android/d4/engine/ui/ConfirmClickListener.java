/*
 * Positive-button handler that runs the Runnable passed to InputDialog.setConfirmAction when the
 * button is pressed.
 */
package com.android.d4.engine.ui;

import android.content.DialogInterface;

 final class ConfirmClickListener implements DialogInterface.OnClickListener
{
	    final InputDialog dialog;
		private final Runnable action;

	    ConfirmClickListener(InputDialog dialog, Runnable action) {
	            this.dialog = dialog;
				this.action = action;
	    }

		public final void onClick(DialogInterface dialogInterface, int i)
		{
			this.action.run();
		}

	}
