/*
 * Routes key events from a Buy entry field, from both hardware and the symbol keyboard, into edits
 * of that field or the active field. Digit and star keys append to Buy's bet buffer through
 * appendInput while the keyboard has an active key. Delete trims that buffer and reformats the
 * field through Ticket2, and other codes reset, fill or prefix the text. Code 136 submits the bet
 * and sends the request whose reply BuyHandler receives.
 */
package com.android.app;

import android.view.KeyEvent;
import android.view.View;

import com.android.d4.engine.bet.Bet;
import com.android.d4.engine.bet.Converter;
import com.android.d4.engine.bet.Session;
import com.android.d4.engine.bet.StringUtils;
import com.android.d4.engine.bet.Ticket2;
import com.android.d4.engine.bet.UrlEncoder;
import com.android.d4.engine.bet.WebClient;
import com.android.d4.engine.ui.droEditText;

final class PinKeyListener implements View.OnKeyListener {
    final Buy buy;
    private final droEditText editText;

    PinKeyListener(Buy buy, droEditText editText) {
        this.buy = buy;
        this.editText = editText;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only key-down events are handled, so each press acts once; key-up and repeat actions
        // pass through unhandled.
        if (event.getAction() != KeyEvent.ACTION_DOWN) return false;
        if (keyCode == 134) {
            this.buy.bet.text = "";
            // Key 134 clears the buffer and moves focus to the next field, but only below index
            // 50.
            if (this.editText.index < 50) {
                this.buy.inputs.getEditText(this.editText.index + 1).requestFocus();
            }
        } else if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (this.buy.keyboard.hasActiveKey()) {
                // When the buffer gives no text, the display is refreshed and false is returned,
                // so the field's own delete runs.
                if ("".equals(Converter.toText(this.buy.bet.text))) {
                    this.buy.updateDisplay();
                } else {
                    // Drops the last buffered character: "25" becomes "2", and "2" becomes "",
                    // which is passed to format as "_".
                    this.buy.bet.text = this.buy.bet.text.substring(0, this.buy.bet.text.length() - 1);
                    if (this.buy.bet.text.equals("")) {
                        this.buy.bet.text = "_";
                    }
                    Ticket2 ticket = new Ticket2(this.buy.bet);
                    ticket.parse(this.editText.getText().toString());
                    this.editText.setText(ticket.format(this.buy.bet.text, this.buy.keyboard));
                    this.editText.setSelection(this.editText.getText().length());
                    // Restores an empty buffer after formatting, so later keys start from "".
                    if (this.buy.bet.text.equals("_")) {
                        this.buy.bet.text = "";
                    }
                    // Consumes the delete so the field does not also remove a character itself.
                    return true;
                }
            }
        } else if (keyCode == 133) {
            // Key 133 empties the field and redraws the display.
            this.editText.setText("");
            this.buy.updateDisplay();
        } else if (keyCode == 0) {
            // Codes 0 to 3 map to applyKey indexes 0 to 3, and code 5 maps to index 4; code 4 is
            // KEYCODE_BACK, handled further down.
            this.buy.applyKey(this.editText, 0);
        } else if (keyCode == 1) {
            this.buy.applyKey(this.editText, 1);
        } else if (keyCode == 2) {
            this.buy.applyKey(this.editText, 2);
        } else if (keyCode == 3) {
            this.buy.applyKey(this.editText, 3);
        } else if (keyCode == 5) {
            this.buy.applyKey(this.editText, 4);
        } else if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            // KEYCODE_7 (14) minus KEYCODE_0 (7) appends "7". Without an active key the digit is
            // not consumed, so the field inserts it normally.
            if (this.buy.keyboard.hasActiveKey()) {
                this.buy.appendInput(Integer.toString(keyCode - KeyEvent.KEYCODE_0), this.editText);
                return true;
            }
        } else if (keyCode == KeyEvent.KEYCODE_STAR) {
            if (this.buy.keyboard.hasActiveKey()) {
                this.buy.appendInput("*", this.editText);
                return true;
            }
        } else if (keyCode == KeyEvent.KEYCODE_POUND || keyCode == KeyEvent.KEYCODE_PLUS) {
            // Pound and plus are swallowed while a key is active; otherwise the field handles
            // them.
            if (this.buy.keyboard.hasActiveKey()) {
                return true;
            }
        } else if (keyCode == 132) {
            // Key 132 does nothing while the special key's state is -1 or another key is active.
            if (this.buy.keyboard.specialKey.getState() == -1) {
                return false;
            }
            if (this.buy.keyboard.hasActiveKey()) {
                return false;
            }
            Ticket2 temp = new Ticket2(this.buy.bet);
            temp.parse(this.editText.getText().toString());
            // Copy the last filled part forward into the empty trailing parts
            if ("".equals(temp.fifth)) {
                // Runs only when the fifth part is empty: with first "12" and the rest empty, all
                // five parts become "12"; with third "5", fourth and fifth become "5".
                if (!"".equals(temp.fourth)) {
                    temp.fifth = temp.fourth;
                } else if (!"".equals(temp.third)) {
                    temp.fourth = temp.third;
                    temp.fifth = temp.fourth;
                } else if (!"".equals(temp.second)) {
                    temp.third = temp.second;
                    temp.fourth = temp.third;
                    temp.fifth = temp.fourth;
                } else if (!"".equals(temp.first)) {
                    temp.second = temp.first;
                    temp.third = temp.second;
                    temp.fourth = temp.third;
                    temp.fifth = temp.fourth;
                }
            }
            // Reformats with an empty buffer, so no pending input is shown in the result.
            this.editText.setText(temp.format("", this.buy.keyboard));
            this.editText.setSelection(this.editText.getText().length());
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed only to hide a visible symbol keyboard; otherwise it reaches the
            // activity.
            if (!this.buy.keyboard.isHidden()) {
                this.buy.keyboard.hide();
                return true;
            }
        } else if (keyCode == -1) {
            // Key -1 resets the active field to "D", puts the cursor at the end and focuses it.
            this.buy.activeField.setText("D");
            this.buy.activeField.setSelection(this.buy.activeField.getText().length());
            this.buy.activeField.requestFocus();
        } else if (keyCode == -2) {
            // Key -2 appends "#" when the number before the first "#", with stars removed, has 5
            // or 6 characters. For example, "12345" becomes "12345#", while 4 or 7 characters are
            // left alone.
            String[] numbers = StringUtils.split(this.buy.activeField.getText().toString(), "#");
            char[] charArray = numbers.length > 0 ? numbers[0].replace("*", "").toCharArray() : "".toCharArray();
            if (charArray.length > 4) {
                if (charArray.length < 7) {
                    // The rebuilt text keeps the stars in numbers[0] but drops anything after the
                    // first "#".
                    this.buy.activeField.setText(numbers[0] + "#");
                    this.buy.activeField.setSelection(this.buy.activeField.getText().length());
                }
            }
        } else if (keyCode == -3) {
            // Key -3 resets the field to "D" like key -1, but does not request focus.
            this.buy.activeField.setText("D");
            this.buy.activeField.setSelection(this.buy.activeField.getText().length());
        } else if (keyCode == -4) {
            // Key -4 prefixes a 3- or 4-character number, or an empty one, with "**" when Buy's
            // prefix is "**" and with "*" otherwise. Existing stars are stripped first, so with
            // prefix "*" the text "**123#5" becomes "*123#5".
            String text = this.buy.activeField.getText().toString();
            String[] numbers = StringUtils.split(text, "#");
            String number = numbers.length > 0 ? numbers[0].replace("*", "") : "";
            String suffix = "";
            if (text.contains("#")) {
                suffix = text.substring(text.indexOf("#"));
            }
            if ((number.toCharArray().length > 2 && number.toCharArray().length < 5) || number.equals("")) {
                if (this.buy.prefix.equals("**")) {
                    this.buy.activeField.setText("**" + number + suffix);
                } else {
                    this.buy.activeField.setText("*" + number + suffix);
                }
            }
            this.buy.activeField.setSelection(this.buy.activeField.getText().length());
        } else if (keyCode == 136) {
            // The id parameter is the selected spinner account, and buyFormat comes from
            // Bet.getBetPrefix over the same inputs.
            Bet.submit(this.buy.getApplicationContext(), this.buy.inputs);
            // The bet string is saved first because the query reads it back through loadBetString.
            // Bet and remark are URL-encoded, so reserved characters reach the server whole.
            WebClient.fetchAsync(this.buy, this.buy.handler, 0, "bet.aspx?id=" + this.buy.accountSpinner.getSelectedItem().toString() + "&currency=" + this.buy.currency + "&buyFormat=" + Bet.getBetPrefix(this.buy.inputs) + "&bet=" + UrlEncoder.encode(Bet.loadBetString(this.buy.getApplicationContext())) + "&remark=" + UrlEncoder.encode(this.buy.remarkEdit.getText().toString()), Session.buildQuery());
        }
        // Keys not consumed above return false, so the field's default key handling still runs.
        return false;
    }
}
