/*
 * Keeps Content's send button enabled only while both the typed entry and the pager's current text
 * are non-empty. For example, typing "123" over an empty page leaves the button disabled.
 */
package com.android.app;

import android.text.Editable;
import android.text.TextWatcher;

final class ContentTextWatcher implements TextWatcher {
    final Content content;

    ContentTextWatcher(Content content) {
        this.content = content;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // This is checked after every edit, so clearing the field disables sending at once.
        if ("".equals(editable.toString()) || "".equals(this.content.viewPager.currentText)) {
            this.content.sendButton.setEnabled(false);
        } else {
            this.content.sendButton.setEnabled(true);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
