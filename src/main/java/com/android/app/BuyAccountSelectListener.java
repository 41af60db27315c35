/*
 * Reconfigures the Buy screen whenever an account is picked in its spinner, but only when Session
 * has downlines. It chooses the key codes, special key and prefix from either the user's own
 * settings or the chosen downline, and resets the two entry fields to match. It then replaces
 * Buy's symbol keyboard with a new one built from those values and shows it.
 */
package com.android.app;

import android.view.View;
import android.widget.AdapterView;

import com.android.d4.engine.bet.Converter;
import com.android.d4.engine.bet.Session;
import com.android.d4.engine.ui.SymbolKeyboard;

final class BuyAccountSelectListener implements AdapterView.OnItemSelectedListener {
    final Buy buy;

    BuyAccountSelectListener(Buy buy) {
        this.buy = buy;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // With no downlines the listener changes nothing, so Buy keeps its current keys and
        // keyboard.
        if (!Session.downlines.isEmpty()) {
            // When the spinner has an extra leading entry, position 0 is the user's own settings
            if (this.buy.accountSpinner.getItemCount() != Session.downlines.size()) {
                // If the spinner has one more item than there are downlines, the list is offset by
                // one: with 3 items and 2 downlines, position 2 reads downline 1.
                if (position == 0) {
                    this.buy.keyArray = Session.user.getCodes();
                    this.buy.specialKey = Session.betSlip.id;
                    this.buy.prefix = Session.betSlip.prefix;
                } else {
                    this.buy.keyArray = Session.downlines.getItem(position - 1).getNumberParts();
                    this.buy.specialKey = Session.downlines.getItem(position - 1).selection.id;
                    this.buy.prefix = Session.downlines.getItem(position - 1).selection.prefix;
                }
            } else {
                // Spinner and downline list have equal length here, so position indexes the
                // downlines directly.
                this.buy.keyArray = Session.downlines.getItem(position).getNumberParts();
                this.buy.specialKey = Session.downlines.getItem(position).selection.id;
                this.buy.prefix = Session.downlines.getItem(position).selection.prefix;
            }
            // Defaults for a non-"#" special key: field 1 becomes "D" and field 2 starts with "#".
            String date = "D";
            String s = "#";
            if (this.buy.specialKey.equals("#")) {
                // For the "#" special key, field 1 becomes "#" plus the day of month of the
                // business date, and field 2 starts with "+".
                date = "#" + Converter.dayOfMonth(Converter.toDate(Session.businessDate));
                s = "+";
            }
            // Keeps everything after the first character of field 2 under the new lead symbol:
            // "+5" becomes "#5" when the default "#" applies.
            if (this.buy.inputs.getEditText(2).getText().toString().length() > 1) {
                s = s + this.buy.inputs.getEditText(2).getText().toString().substring(1);
            }
            this.buy.inputs.getEditText(1).setText(date);
            this.buy.inputs.getEditText(1).setSelection(this.buy.inputs.getEditText(1).getText().length());
            this.buy.inputs.getEditText(2).setText(s);
            // A fresh keyboard is built each time, so it picks up the keys and special key set
            // above.
            this.buy.keyboard = new SymbolKeyboard(this.buy, this.buy.keyArray, this.buy.specialKey);
            this.buy.keyboard.setActive(true);
            this.buy.keyboard.show();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
