/*
 * When an entry gains focus, this clears the typed state, builds a new symbol keyboard and
 * highlights the entry's label pair. When the entry loses focus, it only removes the highlight.
 */
package com.android.app;

import android.view.View;

import com.android.d4.engine.bet.Session;
import com.android.d4.engine.ui.SymbolKeyboard;
import com.android.d4.engine.ui.droEditText;

final class ShortcutFocusChangeListener implements View.OnFocusChangeListener {

  final Shortcut shortcut;
  private final droEditText _edit;

  ShortcutFocusChangeListener(Shortcut shortcut, droEditText edit) {
    this.shortcut = shortcut;
    this._edit = edit;
  }


  @Override
  public final void onFocusChange(View v, final boolean hasFocus) {
    if (hasFocus) {

      // Text typed for the previous entry is cleared before the new keyboard starts.
      this.shortcut.shortcutState.text = "";

      // A new keyboard is built on each focus gain from the session user's codes and the bet slip
      // id, replacing the one that ShortcutClickListener hides.
      this.shortcut.keypad =
          new SymbolKeyboard(this.shortcut, Session.user.getCodes(), Session.betSlip.id);
      this.shortcut.keypad.setActive(true);

      // The entry's index picks matching positions in labels and labelsAlt, so both arrays must
      // cover every entry index.
      Shortcut.setEntryHighlighted(this.shortcut.labels[this._edit.index],
          this.shortcut.labelsAlt[this._edit.index], true);
    } else {
      Shortcut.setEntryHighlighted(this.shortcut.labels[this._edit.index],
          this.shortcut.labelsAlt[this._edit.index], false);
    }

  }

}
