/*
 * Six constants naming purchase, rebuy and reprint operations, three of them history reprints.
 */
package com.android.d4.engine.bet;

public enum OperationType {
	BUY, REPRINT, REBUY, REPRINT_VOID_HISTORY, REPRINT_PAGE_HISTORY, REPRINT_NUMBER_HISTORY;
}
