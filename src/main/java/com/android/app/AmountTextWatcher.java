/*
 * Keeps the Receipt send button in step with the edited text: it is enabled only while both the
 * new text and the current ticket's amount are non-empty.
 */
package com.android.app;

import android.text.Editable;
import android.text.TextWatcher;

final class AmountTextWatcher implements TextWatcher {
    AmountTextWatcher(Receipt receipt) {
        this.receipt = receipt;
    }

    public final void afterTextChanged(Editable s) {
        // A null amount does not equal the empty string, so here it counts as present.
        if ("".equals(s.toString()) || "".equals(this.receipt.ticket.amount)) {
            this.receipt.sendButton.setEnabled(false);
        } else {
            this.receipt.sendButton.setEnabled(true);
        }
    }

    public final void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }

    public final void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }

    private final Receipt receipt;
}
