package com.android.app;

import android.view.View;

import com.android.d4.engine.bet.Session;
import com.android.d4.engine.ui.SymbolKeyboard;
import com.android.d4.engine.ui.droEditText;

final class ShortcutFocusChangeListener implements View.OnFocusChangeListener {

  final Shortcut _d;
  private final droEditText _edit;

  ShortcutFocusChangeListener(Shortcut d, droEditText edit) {
    this._d = d;
    this._edit = edit;
  }


  @Override
  public final void onFocusChange(View v, final boolean hasFocus) {
    if (hasFocus) {

      // Clears the shortcut state so each focused field starts empty.
      this._d.shortcutState.text = "";

      // A new keyboard is built on every focus gain, so it picks up the current session types and
      // keys.
      this._d.keypad =
          new SymbolKeyboard(this._d, Session.user.getCodes(), Session.betSlip.id);
      this._d.keypad.setActive(true);

      // _edit.index must be a valid index into both labels and labelsAlt.
      Shortcut.setEntryHighlighted(this._d.labels[this._edit.index],
          this._d.labelsAlt[this._edit.index], true);
    } else {
      Shortcut.setEntryHighlighted(this._d.labels[this._edit.index],
          this._d.labelsAlt[this._edit.index], false);
    }

  }

}
