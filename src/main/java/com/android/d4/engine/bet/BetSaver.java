/*
 * Collects the text of an edit-text group into one string and stores it under the PREF_BUY store's
 * item_bet_string key. collectText appends to the text field and save writes that field, so
 * collectText must run first. Repeated collectText calls keep appending to the same text.
 */
package com.android.d4.engine.bet;

import android.content.Context;

import com.android.d4.engine.ui.EditTextGroup;

import java.io.Serializable;

public final class BetSaver implements Serializable {
	
	private String text;
	private Context context;
	final Bet bet;
		
	public BetSaver(Bet bet, Context context) {
		this.bet = bet;
		text = "";
		this.context = context;
	}
    
	public final void save() {
		 PrefsStore.setPref(context, "PREF_BUY", "item_bet_string", text);
	}

	/**
	 * Starts at index 1, so field 0 is never read. Each non-empty field is followed by CRLF,
	 * except at the last index. For example, fields 1 to 3 holding "A", "" and "B" give "A\r\nB";
	 * if the last field is empty, the text ends with CRLF.
	 */
	public final void collectText(EditTextGroup editgroup) {
		for (int i = 1; i < editgroup.size(); i++) {
            String s = editgroup.getEditText(i).getText().toString();
            if (!"".equals(s)) {
                text = (i != editgroup.size() - 1)
                        ? (new StringBuilder(String.valueOf(text))).append(s).append("\r\n").toString()
                        : (new StringBuilder(String.valueOf(text))).append(s).toString();
            }
        }
	}
}
