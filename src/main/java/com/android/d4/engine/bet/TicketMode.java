/*
 * Distinguishes a normal ticket from a rebuy.
 */
package com.android.d4.engine.bet;

public enum TicketMode {
	NORMAL,
	REBUY;
}
