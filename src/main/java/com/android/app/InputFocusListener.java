/*
 * Shows the system soft keyboard for the remark field when it gains focus, and hides it when focus
 * leaves. The custom keyboard is hidden on focus gain, so the two keyboards are never shown
 * together.
 */
package com.android.app;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class InputFocusListener implements View.OnFocusChangeListener {
    final Buy buy;

    InputFocusListener(Buy buy) {
        this.buy = buy;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            ((InputMethodManager) this.buy.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(this.buy.remarkEdit, InputMethodManager.SHOW_FORCED);
            // Hides the symbol keyboard so it does not overlap the system keyboard just shown.
            this.buy.keyboard.hide();
            return;
        }
        ((InputMethodManager) this.buy.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.buy.remarkEdit.getWindowToken(), 0);
    }
}
