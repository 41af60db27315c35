/*
 * Tracks which Buy entry field is active and highlights its paired value and hint. Gaining focus
 * clears the bet buffer, redraws the display and moves the cursor to the end. Losing focus clears
 * the buffer and resets the field's dirty flag, background and highlight.
 */
package com.android.app;

import android.view.View;

import com.android.d4.engine.ui.droEditText;

final class FieldFocusListener implements View.OnFocusChangeListener {
    final Buy buy;
    private final droEditText editText;

    FieldFocusListener(Buy buy, droEditText editText) {
        this.buy = buy;
        this.editText = editText;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.buy.activeField = this.editText;
            // The buffer is cleared on both focus gain and focus loss, so partial input never
            // carries over between fields.
            this.buy.bet.text = "";
            this.buy.updateDisplay();
            // Fields with index above 0 pair with fieldValues and fieldHints at index - 1, so
            // field 3 uses slot 2; field 0 has no pair.
            if (this.editText.index > 0) {
                Shortcut.setEntryHighlighted(this.buy.fieldValues[this.editText.index - 1], this.buy.fieldHints[this.editText.index - 1], true);
            }
            this.editText.setSelection(this.editText.getText().length());
            return;
        }
        this.buy.bet.text = "";
        if (this.editText.index > 0) {
            this.editText.dirty = false;
            // Restores the field's background drawable after it loses focus.
            this.editText.setBackgroundDrawable(this.buy.getResources().getDrawable(2130837606));
            Shortcut.setEntryHighlighted(this.buy.fieldValues[this.editText.index - 1], this.buy.fieldHints[this.editText.index - 1], false);
        }
    }
}
