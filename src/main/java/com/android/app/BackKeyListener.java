package com.android.app;

import android.view.KeyEvent;
import android.view.View;

final class BackKeyListener implements View.OnKeyListener {
    BackKeyListener(Receipt receipt) {
        this.receipt = receipt;
    }

    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Returning false lets the key go on to default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.receipt.finishWithResult();
        }
        return false;
    }

    private final Receipt receipt;
}
