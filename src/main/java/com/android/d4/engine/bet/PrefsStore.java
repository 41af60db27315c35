/*
 * Reads and writes string values in named private SharedPreferences files. A missing key reads as
 * "", which callers treat as unset. setPref writes through commit, so the value is stored before
 * it returns.
 */
package com.android.d4.engine.bet;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import java.io.Serializable;

public final class PrefsStore implements Serializable {
	public static String getPref(Context context, String prefs, String item) {
		SharedPreferences prfs = context.getSharedPreferences(prefs, Context.MODE_PRIVATE);
		return prfs.getString(item, "");
	}

	public static void setPref(Context context, String prefs, String item,
			String value) {
		SharedPreferences prfs = context.getSharedPreferences(prefs, Context.MODE_PRIVATE);
		Editor editor = prfs.edit();
		editor.putString(item, value);
		editor.commit();
	}
}
