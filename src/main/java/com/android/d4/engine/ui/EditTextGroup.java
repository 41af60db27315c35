/*
 * Keeps an ordered list of droEditText fields with distinct view ids and fills them from
 * multi-line text. Index 0 is blanked, indexes 1 and 2 get a mode label and a marker label, and
 * later indexes take one text line each. fillFromText resets the labels through clearAndSetLabels
 * before placing lines, so a text line can overwrite a label.
 */
package com.android.d4.engine.ui;

import android.graphics.Color;

import com.android.d4.engine.bet.Converter;
import com.android.d4.engine.bet.Session;
import com.android.d4.engine.bet.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class EditTextGroup implements Serializable {
	private List items = new ArrayList();

	public final int size() {
		return this.items.size();
	}

	/**
	 * Returns null for an out-of-range position instead of throwing.
	 */
	public final droEditText getEditText(int pos) {
		droEditText et = null;
		
		if (pos >= 0 && pos < this.size()) {
			et = ((droEditText) this.items.get(pos));			
		}
		
		return et;
	}

	/**
	 * Linear scan by view id: a field whose id is already present is ignored, so the first one
	 * added keeps its slot.
	 */
	public final void addEditText(droEditText et) {
		boolean isDup = false;
		int currentItem = 0;
		int targetId = et.getId();
		
		while (true) {
			if (currentItem < this.size()) {
				if (((droEditText) this.items.get(currentItem)).getId() == targetId) {
					isDup = true;
				} else {
					currentItem++;
					continue;
				}
			} 
			break;
		}
		
		if (!isDup) {
			this.items.add(et);
		}
	}
	
	/**
	 * Needs at least three fields. For type "#", index 1 becomes "#" plus the day of month of
	 * Session.businessDate, for example "#7", and index 2 becomes "+"; otherwise they become "D"
	 * and "#". Focus goes to 0 and then 1, so index 1 ends up focused.
	 */
	public final void clearAndSetLabels(String type) {
		for (int i = 0; i < this.size(); i++) {
			this.getEditText(i).setText("");
			this.getEditText(i).setTextColor(Color.parseColor("#000000"));
		}
		
		String mode = "D";
		String text = "#";
		
		if (type.equals("#")) {
			mode = "#" + Converter.dayOfMonth(Converter
					.toDate(Session.businessDate));
			text = "+";
		}
		this.getEditText(1).setText(mode);
		this.getEditText(2).setText(text);
		
		this.getEditText(0).requestFocus();
		this.getEditText(1).requestFocus();
	}
	
	/**
	 * Line n goes into field n+offset-1, and lines past the end are dropped; for example offset 2
	 * with three lines fills indexes 2 to 4 when size is at least 5. A run of three newlines still
	 * leaves one empty line.
	 */
	public final void setLinesFrom(String multiLineInput, int offset) {
		multiLineInput = multiLineInput.replace("\r", "");
		multiLineInput = multiLineInput.replace("\n\n", "\n");
		
		String[] lines = StringUtils.split(multiLineInput, "\n");
		for (int line = 1; line <= lines.length; ++line) {
			if (line + offset <= this.size()) {
				this.getEditText(line + offset - 1).setText(lines[line - 1]);
			}
		}
	}
	
	public final void fillBetLines(String multiLineInput, String type) {
		this.fillFromText(multiLineInput, false, type);
	}
	
	/**
	 * Field k takes lines[k-1] starting at k=1; field 1 is skipped unless hasFirstLine is set,
	 * which keeps its mode label, and field 0 is blanked last. Example: three lines with
	 * hasFirstLine false put the second and third lines into fields 2 and 3.
	 */
	public final void fillFromText(String multiLineInput, boolean hasFirstLine,
			String prefixLabel) {
		multiLineInput = multiLineInput.replace("\r", "");
		this.clearAndSetLabels(prefixLabel);
		
		String[] lines = StringUtils.split(multiLineInput, "\n");
		
		for (int line = 1; line < this.size(); line++) {
			if (lines.length >= line && (line != 1 || hasFirstLine)) {
				this.getEditText(line).setText(lines[(line - 1)]);
			}
		}
		
		this.getEditText(0).setText("");
	}
}
