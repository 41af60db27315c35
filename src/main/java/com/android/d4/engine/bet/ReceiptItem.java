/*
 * Holds one receipt line. parseFields fills code, amount, unit, name and note from comma-separated
 * fields in that order and leaves absent ones empty.
 */
package com.android.d4.engine.bet;

import java.io.Serializable;

public final class ReceiptItem implements Serializable {
	public int index = -1;
	public String name = "";
	public String code = "";
	public String amount = "";
	public String detail = "";
	public String remark = "";
	public String unit = "";
	public String note = "";

	public ReceiptItem() {
	}

	public final String getFormattedAmount() {
		return Converter.toHtmlLineBreaks(amount);
	}

	/**
	 * For "C1,10,pcs,Tea" the note stays "", and index, detail and remark are never set here.
	 */
	public final void parseFields(String txt) {
		String[] list = StringUtils.split(txt, ",");

		if (list.length > 0) {
			code = list[0];
		}

		if (list.length > 1) {
			amount = list[1];
		}

		if (list.length > 2) {
			unit = list[2];
		}

		if (list.length > 3) {
			name = list[3];
		}

		if (list.length > 4) {
			note = list[4];
		}
	}
}
