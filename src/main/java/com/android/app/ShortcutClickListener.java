/*
 * A click on the attached view hides the shortcut screen's current keypad.
 */
package com.android.app;

import android.view.View;

final class ShortcutClickListener implements View.OnClickListener {

  final Shortcut shortcut;

  ShortcutClickListener(Shortcut shortcut) {
    this.shortcut = shortcut;
  }

  @Override
  public final void onClick(View v) {
    this.shortcut.keypad.hide();
  }

}
