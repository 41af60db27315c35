/*
 * Keeps the Note passed in and creates an empty list at construction.
 */
package com.android.d4.engine.bet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class NoteList implements Serializable {
	private List messages;
	final Note message;

	public NoteList(Note message) {
		this.message = message;

		messages = new ArrayList();
	}
}
