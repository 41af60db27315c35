/*
 * Dialog button listener that runs its stored Runnable on every click; showInfoAndRun uses it for
 * the OK button.
 */
package com.android.d4.engine.ui;

import android.content.DialogInterface;

final class RunnableCompleteListener implements DialogInterface.OnClickListener {
    private final Runnable action;
    
    RunnableCompleteListener(Runnable runnable) {
    		this.action = runnable;
    }

    public final void onClick(DialogInterface dialog, int which) {
        this.action.run();
    }
}
