/*
 * Tests how ReceiptItemList fills from server text: record parsing replaces an earlier record that
 * has the same first field, amount parsing keeps every text, and each parse call restarts the list
 * while each append call adds to it.
 */
package com.android.d4.engine.bet;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The receipt lists Reprint and the history pages fill (records: find3 and page/void history; amounts: number history). */
public class ReceiptItemListTest {

	@Test
	public void recordsAreKeyedByOrderAndLaterPagesAddToThem() {
		ReceiptItemList list = new ReceiptItemList(new ReceiptItem());
		// The record with an empty first field is dropped, and the later A1 record overwrites the
		// first item, so two items remain.
		list.parseRecords("A1,P1\n1234#1,D\n#1\n1234#1,1,RM@,no order@A2,VOID A2,,3,SGD@A1,P1 again,D,1,RM");
		assertEquals(2, list.size());
		assertEquals("P1 again", list.getItem(0).amount);
		ReceiptItem v = list.getItem(1);
		assertEquals("A2|VOID A2||3|SGD", v.code + "|" + v.amount + "|" + v.unit + "|" + v.name + "|" + v.note);
		list.appendRecords("A3,P3,,1,RM@A2,VOID A2 again,,3,SGD");
		assertEquals(3, list.size());
		assertEquals("VOID A2 again", list.getItem(1).amount);
		assertEquals("A3", list.getItem(2).code);
		list.parseRecords("A9,P9,,1,RM");
		assertEquals(1, list.size());
	}

	@Test
	public void numberHistoryKeepsEveryTextOfEveryPage() {
		ReceiptItemList list = new ReceiptItemList(new ReceiptItem());
		// The empty piece between "@@" adds no item.
		list.parseAmounts("1111\nA1 P1 B1@@2222\nA2 P2 B1");
		assertEquals(2, list.size());
		list.appendAmounts("3333\nA3 P3 B1@1111\nA4 P4 S1");
		assertEquals(4, list.size());
		assertEquals("1111\nA1 P1 B1", list.getItem(0).amount);
		assertEquals("1111\nA4 P4 S1", list.getItem(3).amount);
		list.parseAmounts("5555\nA5 P5 B1");
		assertEquals(1, list.size());
	}
}
