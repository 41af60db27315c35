/*
 * A serializable holder of one text string, empty by default.
 */
package com.android.d4.engine.bet;

import java.io.Serializable;

public final class Note implements Serializable {
	public String text = "";

	public Note() {
	}
}
