/*
 * Builds HTML pages from plain text. wrapHtml puts the whole text in a pink page with red 16pt
 * Arial after converting its line breaks, while formatLines colours single lines inside a white
 * page.
 */
package com.android.d4.engine.bet;

import java.io.Serializable;

public final class HtmlFormatter implements Serializable {
	public static String wrapHtml(String text) {
		return ALERT_HEAD
				+ Converter.toHtmlLineBreaks(text) + HTML_TAIL;
	}

	// Highlights result lines (containing ")="), and lines with a space at index 1 (blue if "LM", pink otherwise).
	public static String formatLines(String text) {
		String[] lines = StringUtils.split(text, "\n");
		String string = "";

		for (int i = 0; i < lines.length; i++) {
			// The ")=" test runs first, so a result line is red even when its second character is
			// a space.
			if (lines[i].indexOf(")=") != -1) {
				string = new StringBuilder(String.valueOf(string)).append(
						RESULT_SPAN).append(lines[i]).append(SPAN_END).toString();
			} else if (lines[i].indexOf(" ") == 1) {
				// Only lines whose first space is at index 1 reach here. For example, "A 12 LM"
				// gets the blue span and "A 12" the pink one, while "AB 12" stays plain.
				if (lines[i].contains("LM")) {
					string = new StringBuilder(String.valueOf(string)).append(
							LM_SPAN).append(lines[i]).append(SPAN_END)
							.toString();
				} else {
					string = new StringBuilder(String.valueOf(string)).append(
							SPACED_SPAN).append(lines[i]).append(SPAN_END)
							.toString();
				}
			} else {
				// Other lines are copied unchanged and end with a bare line break.
				string = new StringBuilder(String.valueOf(string))
						.append(lines[i]).append(LINE_END).toString();
			}
		}

		return PAGE_HEAD
				+ string + HTML_TAIL;
	}

	private static final String ALERT_HEAD = "<html><body bgcolor=\"#FFCCFF\" style=\"color:#FF0000; font-size:16pt; font-family:arial\">";
	private static final String HTML_TAIL = "</body></html>";
	private static final String PAGE_HEAD = "<html><body bgcolor=\"#FFFFFF\" style=\"color:#000000; font-size:16pt; font-family:arial\">";
	private static final String RESULT_SPAN = "<span style=\"background-color:#FF0000; color:#FFFFFF\">";
	private static final String SPAN_END = "</span><br/>";
	private static final String LM_SPAN = "<span style=\"background-color:#81DAF5; color:#000000\">";
	private static final String SPACED_SPAN = "<span style=\"background-color:#FFCCFF; color:#FF0000\">";
	private static final String LINE_END = "<br/>";
}
