/*
 * Lists the bet kinds that Ticket2.parse assigns from the star pattern of a bet head.
 */
package com.android.d4.engine.bet;

public enum BetType {
	NONE,
    NORMAL,
    IBOX,
    BOX,
    BAO,
    CAN,
    PCAN,
    PBOX,
    FLIP;
}
