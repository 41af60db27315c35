/*
 * Holds a bet's draw type, ticket and text, and provides static helpers that read and write the
 * saved bet string under the PREF_BUY store's item_bet_string key. submit builds a BetSaver, which
 * gathers an edit-text group's text and writes it to that same key, so loadBetString later returns
 * it. formatDraw and getBetPrefix shape draw text around a leading "D" marker.
 */
package com.android.d4.engine.bet;

import android.content.Context;

import com.android.d4.engine.ui.EditTextGroup;

import java.io.Serializable;

public final class Bet implements Serializable {
	
	public DrawType drawType = DrawType.NONE;
	public Ticket2 ticket = null;
	public String text = "";
	
	public static String loadBetString(Context context){
        return PrefsStore.getPref(context, "PREF_BUY", "item_bet_string");
    }

    /**
     * Only edit text 1 is read. An empty field, or one not starting with "D", gives "#"; otherwise
     * the result is "D". For example, "D12" gives "D" and "12" gives "#".
     */
    public static String getBetPrefix(EditTextGroup group) {
        String s = group.getEditText(1).getText().toString();
        return ("".equals(s)) || (!s.substring(0, 1).equals("D")) ? "#" : "D";
    }

    public static String formatDraw(String text) {
    	String s = "";
        String[] draw = StringUtils.split(text.replace("\r", ""), "\n");

        for (int i = 1; i < draw.length; i++) {
            if (!"".equals(draw[i])) {
                // The first kept line starts the text; later ones follow a line break.
                s = (!"".equals(s))
                        ? new StringBuilder(String.valueOf(s)).append("\r\n").append(draw[i]).toString()
                        : draw[i];
            }
        }
        
        // When no line is kept, the result is just "D\r\n".
        s = new StringBuilder("D").append("\r\n").append(s).toString();
        return s;
    }
    
    public static void saveBetString(Context context, String s){
        PrefsStore.setPref(context, "PREF_BUY", "item_bet_string", s);
    }
    
    /**
     * Each call starts from a fresh Bet, so nothing from an earlier bet carries over. collectText
     * runs before save so that the stored string holds the group's text.
     */
    public static void submit(Context context, EditTextGroup group) {
        Bet bet = new Bet();        
        BetSaver betsaver = new BetSaver(bet, context);
        betsaver.collectText(group);        
        betsaver.save();
    }

}
