/*
 * Carries one bet's display fields. The constructor sets empty strings, a zero count, "0.00" for
 * both money strings and a new Ticket, so no field starts out null.
 */
package com.android.d4.engine.bet;

import java.io.Serializable;

public final class BetRecord implements Serializable {

    public String amount;
    public int count;
    public Ticket selection;
    public ItemKind kind;
    public String title;
    public String subtitle;
    public String numbers;
    public String total;

    public BetRecord() {
        title = "";
        subtitle = "";
        kind = ItemKind.NONE;
        selection = new Ticket();
        count = 0;
        amount = "0.00";
        numbers = "";
        total = "0.00";
    }

    /**
     * Splits numbers at each "-".
     */
    public final String[] getNumberParts() {
        return StringUtils.split(numbers, "-");
    }
}
