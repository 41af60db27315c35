/*
 * Chooses the app locale: a locale saved under PREF_LOCALE wins, otherwise the device default's
 * string form is used. The flag is 1 only for exactly zh_CN or zh_TW. getLocale maps both to
 * Locale.CHINA and everything else to Locale.ENGLISH, so "zh_HK" or "fr_FR" yield English.
 */
package com.android.d4.engine.bet;

import android.content.Context;

import java.io.Serializable;
import java.util.Locale;

public final class LocaleSettings implements Serializable {
	private Context context;
	private String locale;
	private int chineseFlag;

	public LocaleSettings(Context context) {
		locale = "";
		chineseFlag = 0;
		this.context = context;

		String newLanguage = PrefsStore.getPref(this.context, "PREF_LOCALE",
				"item_default_locale");

		if ("".equals(newLanguage)) {
			this.locale = Locale.getDefault().toString();
		} else {
			this.locale = newLanguage;
		}

		if ((!this.locale.equals("en")) && (this.locale.equals("zh_CN"))) {
			chineseFlag = 1;
		} else if ((!this.locale.equals("en")) && (this.locale.equals("zh_TW"))) {
			chineseFlag = 1;
		} else {
			chineseFlag = 0;
		}
	}

	/**
	 * Later constructions read this value; instances already built keep their locale.
	 */
	public static void saveLocale(Context context, String locale) {
		PrefsStore.setPref(context, "PREF_LOCALE",
				"item_default_locale", locale);
	}

	public final String getLocaleName() {
		return locale;
	}

	public final int getLocaleFlag() {
		return chineseFlag;
	}

	public final Locale getLocale() {
		if (chineseFlag == 1) {
			return Locale.CHINA;
		} else {
			return Locale.ENGLISH;
		}
	}
}
