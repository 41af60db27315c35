/*
 * On a click, forces the system soft keyboard onto the remark field and hides the symbol keyboard.
 * This matches the focus-gain path of InputFocusListener, so only one keyboard is visible.
 */
package com.android.app;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class ShowKeyboardClickListener implements View.OnClickListener {
    final Buy buy;

    ShowKeyboardClickListener(Buy buy) {
        this.buy = buy;
    }

    @Override
    public final void onClick(View view) {
        ((InputMethodManager) this.buy.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(this.buy.remarkEdit, InputMethodManager.SHOW_FORCED);
        this.buy.keyboard.hide();
    }
}
