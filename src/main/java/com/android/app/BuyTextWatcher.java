/*
 * Reports every edit to Buy.onEntryChanged once the text has changed. The before and during hooks
 * are left empty, so Buy reacts only to the final text.
 */
package com.android.app;

import android.text.Editable;
import android.text.TextWatcher;

final class BuyTextWatcher implements TextWatcher {
    final Buy buy;

    BuyTextWatcher(Buy buy) {
        this.buy = buy;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        this.buy.onEntryChanged();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
