/*
 * Holds a user's level, role, codes, downlines, business date, settings flags, currencies and
 * token as strings, each starting empty rather than null.
 */
package com.android.d4.engine.bet;

public final class TicketData {
    public String level = "";
    public String role = "";
    public String codes = "";
    public String downlines = "";
    public String businessDate = "";
    public String buyFormat = "";
    public String iboxPrefix = "";
    public String menuCodesFlag = "";
    public String tags = "";
    public String menuItem7Flag = "";
    public String menuItem8Flag = "";
    public String menuItem9Flag = "";
    public String currencies = "";
    public String rebuyEnabled = "";
    public String token = "";
}
