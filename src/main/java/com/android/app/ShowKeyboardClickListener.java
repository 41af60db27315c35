package com.android.app;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows the system keyboard for the remark field and hides the symbol keyboard, so only one is
 * visible.
 */
final class ShowKeyboardClickListener implements View.OnClickListener {
    final Buy buy;

    ShowKeyboardClickListener(Buy buy2) {
        this.buy = buy2;
    }

    @Override
    public final void onClick(View view) {
        ((InputMethodManager) this.buy.getSystemService("input_method")).showSoftInput(this.buy.remarkEdit, 2);
        this.buy.keyboard.hide();
    }
}
