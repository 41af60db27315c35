/*
 * Dialog button listener that runs the Runnable given at construction; showErrorAndRun uses it for
 * its OK button.
 */
package com.android.d4.engine.ui;

import android.content.DialogInterface;

final class RunnableClickAction implements DialogInterface.OnClickListener {
    private final Runnable action;
    
    RunnableClickAction(Runnable runnable) {
    		this.action = runnable;
    }

    public final void onClick(DialogInterface dialog, int which) {
    	this.action.run();
    }
}
