/*
 * Holds ReceiptItem entries parsed from "@"-separated text. parseRecords and parseAmounts start
 * from an empty list, while appendRecords and appendAmounts add to the current items. Record input
 * goes through addOrReplace, keyed by code; amount input is appended directly.
 */
package com.android.d4.engine.bet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ReceiptItemList implements Serializable {
	private List items;
	final ReceiptItem head;

	public ReceiptItemList(ReceiptItem head) {
		this.head = head;
		clearItems();
	}

	private void clearItems() {
		items = new ArrayList();
	}

	public final int size() {
		return items.size();
	}

	/**
	 * Returns null for an out-of-range index.
	 */
	public final ReceiptItem getItem(int index) {
		if ((index >= 0) && (index < size())) {
			return (ReceiptItem) items.get(index);
		}
		return null;
	}

	/**
	 * The first pass only detects the code, and the second overwrites the first match. A repeated
	 * code therefore keeps its original position with the newer fields: appending "A,1@A,2" to a
	 * list already holding A leaves one A with amount "2".
	 */
	public final void addOrReplace(ReceiptItem item) {
		boolean exist = false;
		String code = item.code;

		for (int i = 0; i < size(); i++) {
			if (getItem(i).code.equals(code)) {
				exist = true;

				break;
			}
		}

		if (exist) {
			code = item.code;
			for (int j = 0; j < size(); j++) {
				if (getItem(j).code.equals(code)) {
					items.set(j, item);
					break;
				}
			}
		} else {
			items.add(item);
		}
	}

	public final void parseRecords(String records) {
		clearItems();

		String[] recordArr = StringUtils.split(records, "@");

		for (int i = 0; i < recordArr.length; i++) {
			ReceiptItem r = new ReceiptItem();
			r.parseFields(recordArr[i]);

			// Records whose first field is empty are skipped.
			if (!"".equals(r.code))
				addOrReplace(r);
		}
	}

	public final void appendRecords(String records) {
		String[] recordArr = StringUtils.split(records, "@");

		for (int i = 0; i < recordArr.length; i++) {
			ReceiptItem r = new ReceiptItem();
			r.parseFields(recordArr[i]);

			// Same filter as parseRecords, but the existing items stay and are matched by code.
			if (!"".equals(r.code))
				addOrReplace(r);
		}
	}

	/**
	 * The items have empty codes, so they are added without the by-code replace: every non-empty
	 * amount stays an item.
	 */
	public final void parseAmounts(String amounts) {
		clearItems();

		String[] amountArr = StringUtils.split(amounts, "@");

		for (int i = 0; i < amountArr.length; i++) {
			ReceiptItem r = new ReceiptItem();
			r.amount = amountArr[i];

			if (!"".equals(r.amount))
				items.add(r);
		}
	}

	/**
	 * Adds only by amount; every code is "", so each non-empty amount is appended as its own item.
	 */
	public final void appendAmounts(String amounts) {
		String[] amountArr = StringUtils.split(amounts, "@");

		for (int i = 0; i < amountArr.length; i++) {
			ReceiptItem r = new ReceiptItem();
			r.amount = amountArr[i];

			if (!"".equals(r.amount))
				items.add(r);
		}
	}
}
