package com.android.app;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Gaining focus shows the system keyboard for remarks and hides the symbol keyboard. Losing focus
 * hides the system keyboard.
 */
final class InputFocusListener implements View.OnFocusChangeListener {
    final Buy buy;

    InputFocusListener(Buy buy2) {
        this.buy = buy2;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            ((InputMethodManager) this.buy.getSystemService("input_method")).showSoftInput(this.buy.remarkEdit, 2);
            this.buy.keyboard.hide();
            return;
        }
        ((InputMethodManager) this.buy.getSystemService("input_method")).hideSoftInputFromWindow(this.buy.remarkEdit.getWindowToken(), 0);
    }
}
