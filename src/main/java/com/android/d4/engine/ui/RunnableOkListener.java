/*
 * Dialog button listener that runs its stored Runnable on each click; showConfirm uses it for the
 * confirm button.
 */
package com.android.d4.engine.ui;

import android.content.DialogInterface;

final class RunnableOkListener implements DialogInterface.OnClickListener {
    private final Runnable action;
    
    RunnableOkListener(Runnable runnable) {
    		this.action = runnable;
    }

    public final void onClick(DialogInterface dialog, int which) {
        this.action.run();
    }
}
