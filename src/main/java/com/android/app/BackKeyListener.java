package com.android.app;

import android.view.KeyEvent;
import android.view.View;

final class BackKeyListener implements View.OnKeyListener {
    BackKeyListener(Receipt receipt) {
        this.receipt = receipt;
    }

    public final boolean onKey(View arg0, int arg1, KeyEvent arg2) {
        // Key code 4 is KEYCODE_BACK. Returning false lets the key go on to default handling.
        if (arg1 == 4) {
            this.receipt.finishWithResult();
        }
        return false;
    }

    private final Receipt receipt;
}
