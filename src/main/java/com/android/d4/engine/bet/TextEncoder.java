package com.android.d4.engine.bet;

import java.io.Serializable;

/**
 * Characters outside the target charset are replaced during the round trip.
 */
public final class TextEncoder implements Serializable {
	public static String toAscii(String text) {
		return convertCharset(text, "US-ASCII");
	}

	// Re-encodes the text through the given charset; on failure the text is returned unchanged.
	private static String convertCharset(String text, String charSet) {
		try {
			return new String(text.getBytes(charSet));
		} catch (Exception e) {
			return text;
		}
	}
}
