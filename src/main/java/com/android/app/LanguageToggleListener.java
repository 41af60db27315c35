/*
 * Switches the saved locale between Chinese and English on each click. It then restarts Main with
 * its own intent so the screen is rebuilt in the new language.
 */
package com.android.app;

import android.content.Intent;
import android.view.View;

import com.android.d4.engine.bet.LocaleSettings;
import com.android.d4.engine.bet.Session;

final class LanguageToggleListener implements View.OnClickListener {
    final Main main;

    LanguageToggleListener(Main main) {
        this.main = main;
    }

    @Override
    public final void onClick(View view) {
        // Flag 0 switches to zh_CN; any other value switches back to en.
        if (Session.settings.getLocaleFlag() == 0) {
            LocaleSettings.saveLocale(this.main, "zh_CN");
        } else {
            LocaleSettings.saveLocale(this.main, "en");
        }
        Intent intent = this.main.getIntent();
        // Finishing and restarting with the same intent keeps the extras Main was started with.
        this.main.finish();
        this.main.startActivity(intent);
    }
}
