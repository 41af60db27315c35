/*
 * Plain data holder whose public strings and string arrays are assigned directly by callers.
 */
package com.android.d4.engine.bet;

import java.io.Serializable;

public final class Ticket implements Serializable {
    public String id = "";
    public String title = "";
    public String note = "";
    /**
     * Counts, odds and on/off flags are kept as strings, defaulting to "0".
     */
    public String minCount = "0";
    public String maxCount = "0";
    public String oddsFirst = "0";
    public String oddsSecond = "0";
    /**
     * The three array fields stay null until a caller assigns them.
     */
    public String[] options = null;
    public String code = "";
    public String date = "";
    public String time = "";
    public String[] tags;
    public String prefix = "";
    public String star = "";
    public String digit = "";
    public String tailSign = "";
    public String[] currencies;
    public String menuCodesFlag = "0";
    public String menuItem7Flag = "0";
    public String menuItem8Flag = "0";
    public String menuItem9Flag = "0";
    public String rebuyEnabled = "0";
}
