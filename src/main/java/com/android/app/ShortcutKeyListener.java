/*
 * Interprets hardware keys in one entry box of the shortcut screen. It shares the screen's
 * SymbolKeyboard and shortcutState, and rewrites the box by parsing its text into a Ticket2 and
 * formatting it back. Some keys replace the keypad with a fresh one, some call Shortcut.applyKey
 * or Shortcut.appendInput, and F2 fills empty trailing fields. BACK either hides the keypad or
 * calls ShortcutList.saveToPrefs on the entry boxes. Most paths return false so the view's default
 * handling still runs.
 */
package com.android.app;

import android.view.KeyEvent;
import android.view.View;

import com.android.d4.engine.bet.Converter;
import com.android.d4.engine.bet.Session;
import com.android.d4.engine.bet.ShortcutItem;
import com.android.d4.engine.bet.ShortcutList;
import com.android.d4.engine.bet.Ticket2;
import com.android.d4.engine.ui.SymbolKeyboard;
import com.android.d4.engine.ui.droEditText;

final class ShortcutKeyListener implements View.OnKeyListener {
    final Shortcut shortcut;
    private final droEditText editText;

    ShortcutKeyListener(Shortcut shortcut, droEditText editText) {
        super();
        this.shortcut = shortcut;
        this.editText = editText;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only key-down events are acted on; any other action returns false untouched.
        if (event.getAction() != KeyEvent.ACTION_DOWN) return false;
        if (keyCode == KeyEvent.KEYCODE_F4) {
            // Move focus to the next input field
            if (editText.index < 9) {
                // Pending keypad text is cleared before focus leaves the box. Box 9 has no next
                // box, so it keeps focus.
                shortcut.shortcutState.text = "";
                droEditText editTextNext = shortcut.entryBoxes.getEditText(editText.index + 1);
                editTextNext.requestFocus();
                // The cursor is placed after any text already in the next box.
                editTextNext.setSelection(editTextNext.getText().length());
            }
        } else if (keyCode == KeyEvent.KEYCODE_DEL) {
            // DEL does nothing here unless the keypad has an active key, and it then returns false
            // for default deletion.
            if (shortcut.keypad.hasActiveKey()) {
                if (!"".equals(Converter.toText(shortcut.shortcutState.text))) {
                    // Drops the last pending character; for example, "12" becomes "1".
                    shortcut.shortcutState.text = shortcut.shortcutState.text.substring(0, shortcut.shortcutState.text.length() - 1);
                    if (shortcut.shortcutState.text.equals("")) {
                        // An empty pending text is given to format as "_" and then reset to empty
                        // once the box is rewritten.
                        shortcut.shortcutState.text = "_";
                    }
                    Ticket2 ticket = new Ticket2(shortcut.shortcutState);
                    ticket.parse(editText.getText().toString());
                    editText.setText(ticket.format(shortcut.shortcutState.text, shortcut.keypad));
                    editText.setSelection(editText.getText().length());
                    if (shortcut.shortcutState.text.equals("_")) {
                        shortcut.shortcutState.text = "";
                    }
                    // DEL is consumed here so the system does not also delete a character from the
                    // box.
                    return true;
                }
                // With nothing pending, DEL rebuilds the keypad from the user's codes and the bet
                // slip id, then falls through to return false.
                shortcut.keypad = new SymbolKeyboard(shortcut, Session.user.getCodes(), Session.betSlip.id);
                shortcut.keypad.setActive(true);
            }
        } else if (keyCode == KeyEvent.KEYCODE_F3) {
            // F3 empties the box and rebuilds the keypad the same way DEL does with nothing
            // pending.
            editText.setText("");
            shortcut.keypad = new SymbolKeyboard(shortcut, Session.user.getCodes(), Session.betSlip.id);
            shortcut.keypad.setActive(true);
        } else if (keyCode == KeyEvent.KEYCODE_UNKNOWN) {
            // Each of these five keys passes a fixed index, from 0 to 4, to Shortcut.applyKey.
            Shortcut.applyKey(shortcut, editText, 0);
        } else if (keyCode == KeyEvent.KEYCODE_SOFT_LEFT) {
            Shortcut.applyKey(shortcut, editText, 1);
        } else if (keyCode == KeyEvent.KEYCODE_SOFT_RIGHT) {
            Shortcut.applyKey(shortcut, editText, 2);
        } else if (keyCode == KeyEvent.KEYCODE_HOME) {
            Shortcut.applyKey(shortcut, editText, 3);
        } else if (keyCode == KeyEvent.KEYCODE_CALL) {
            Shortcut.applyKey(shortcut, editText, 4);
        } else if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            if (shortcut.keypad.hasActiveKey()) {
                // The digit comes from the key code offset; for example, KEYCODE_7 minus KEYCODE_0
                // gives "7". It is appended only while a key is active.
                Shortcut.appendInput(shortcut, Integer.toString(keyCode - KeyEvent.KEYCODE_0), editText);
                return true;
            }
        } else if (keyCode == KeyEvent.KEYCODE_STAR) {
            if (shortcut.keypad.hasActiveKey()) {
                Shortcut.appendInput(shortcut, "*", editText);
                return true;
            }
        } else if (keyCode == KeyEvent.KEYCODE_POUND || keyCode == KeyEvent.KEYCODE_PLUS) {
            if (shortcut.keypad.hasActiveKey()) {
                // POUND and PLUS are swallowed while a key is active, so they never reach the box.
                return true;
            }
        } else if (keyCode == KeyEvent.KEYCODE_F2) {
            if (shortcut.keypad.hasActiveKey()) {
                // F2 is passed on unhandled while a key is active.
                return false;
            }
            // The box text is split into five fields so the fill below can work on them.
            Ticket2 ticket = new Ticket2(shortcut.shortcutState);
            ticket.parse(editText.getText().toString());
            // Fill the empty trailing slots with the last entered value
            if ("".equals(ticket.fifth)) {
                // Copies the last non-empty field into every empty field after it; for example,
                // first "12" with the rest empty yields "12" in all five. If fifth is already set,
                // nothing changes.
                if (!"".equals(ticket.fourth)) {
                    ticket.fifth = ticket.fourth;
                } else if (!"".equals(ticket.third)) {
                    ticket.fourth = ticket.third;
                    ticket.fifth = ticket.fourth;
                } else if (!"".equals(ticket.second)) {
                    ticket.third = ticket.second;
                    ticket.fourth = ticket.third;
                    ticket.fifth = ticket.fourth;
                } else if (!"".equals(ticket.first)) {
                    ticket.second = ticket.first;
                    ticket.third = ticket.second;
                    ticket.fourth = ticket.third;
                    ticket.fifth = ticket.fourth;
                }
            }
            // The box is formatted with no pending text, and the cursor is moved to its end.
            editText.setText(ticket.format("", shortcut.keypad));
            editText.setSelection(editText.getText().length());
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While the keypad is showing, BACK only hides it and consumes the press.
            if (!shortcut.keypad.isHidden()) {
                shortcut.keypad.hide();
                return true;
            }

            ShortcutItem item = new ShortcutItem();
            ShortcutList store = new ShortcutList(item, shortcut);

            // With the keypad hidden, the entry boxes are saved and false is returned, so normal
            // back handling still runs.
            store.saveToPrefs(shortcut.entryBoxes);
        }
        return false;
    }
}
