package com.android.app;

import android.view.View;

final class ShortcutClickListener implements View.OnClickListener {

  final Shortcut _d;

  ShortcutClickListener(Shortcut d) {
    this._d = d;
  }

  @Override
  public final void onClick(View v) {
    // keypad is set on focus gain, so a click before any field has had focus may find it null.
    this._d.keypad.hide();
  }

}
