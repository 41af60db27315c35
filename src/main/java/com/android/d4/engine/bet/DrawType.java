/*
 * Names the kinds a Bet's drawType can hold; a new Bet starts at NONE.
 */
package com.android.d4.engine.bet;

public enum DrawType {
	NONE,
	DRAW_DATE,
	BANKER,
	NUMBER;
}
