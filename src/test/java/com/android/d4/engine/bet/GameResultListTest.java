/*
 * Tests GameResultList.parseAll on result replies, which hold a date line and then game sections
 * separated by blank lines, each section starting with a title keyword. Sections are matched to
 * the nine pages by title, so their order in the reply does not matter. Extra 5D, 6D and jackpot
 * sections fill extra fields of the page they belong to. A page whose game is missing keeps dashes
 * in every field.
 */
package com.android.d4.engine.bet;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GameResultListTest {

	/** A 4D section: title, 1st-3rd, starters and consolations numbered from n. */
	private static String fourD(String title, int n) {
		// Appends 23 numbers starting at n. Indexes 0 to 2 are the 1st to 3rd prizes, index 3
		// opens the S block and index 13 opens the C block, and every fifth index after those
		// starts a new line. For n = 1000 this gives a 1st prize of 1000, a first starter of 1003,
		// a first consolation of 1013 and a last consolation of 1022.
		StringBuilder s = new StringBuilder(title);
		for (int i = 0; i < 23; i++)
			s.append(i < 3 ? "\n" + (i + 1) + ": " : i == 3 ? "\nS:\n" : i == 13 ? "\nC:\n" : i % 5 == 3 ? "\n" : " ").append(n + i);
		return s.toString();
	}

	private static String sixD(String title, String v) {
		return title + "\n1: " + v + "\n2: a or b\n3: c or d\n4: e or f\n5: g or h";
	}

	private static GameResultList parse(String reply) {
		GameResultList list = new GameResultList(new GameResult());
		list.parseAll(reply);
		return list;
	}

	private static String row(GameResult r) {
		// For a 4D section these fields are the 1st to 3rd prize, the first and last starter, and
		// the first and last consolation.
		return String.join(" ", r.firstPrize, r.secondPrize, r.thirdPrize, r.headerA, r.bodyE, r.footerA, r.extraE);
	}

	@Test
	public void fullReplyFillsTheNinePagesByKeyword() {
		String reply = String.join("\n\n", "2024-05-29\n" + fourD("MAGNUM", 1000), fourD("PMP", 2000),
				sixD("9 LOTTO 6D", "900000"), fourD("TOTO", 3000), "TOTO 5D\n1: 11111\n2: 22222\n3: 33333\n4: 4444\n5: 555\n6: 66",
				sixD("TOTO 6D", "600000"), fourD("SINGAPORE", 4000), fourD("SABAH", 5000), fourD("SANDAKAN", 6000),
				fourD("SARAWAK", 7000), fourD("GD", 8000), sixD("GD 6D", "800000"), "DRAGON JP 6+1D\n1: 1234567\n2: 7654321",
				fourD("9 LOTTO", 9000), "NINE LOTTO 6+1D\n9876543").replace("\n", "\r\n");
		// The CRLF line ends test that the parser accepts them. The 6D section for page 8 sits
		// before the 4D section for page 2, which shows that pages are matched by title.
		GameResultList list = parse(reply);
		assertEquals(9, list.size());
		String codes = "";
		for (int i = 0; i < 9; i++) {
			GameResult r = list.getItem(i);
			codes += r.code;
			int n = 1000 * (i + 1);
			// Page i carries the section numbered from 1000 × (i + 1), so for i = 0 the expected
			// row is 1000 1001 1002 1003 1012 1013 1022.
			assertEquals(r.code, n + " " + (n + 1) + " " + (n + 2) + " " + (n + 3) + " " + (n + 12) + " " + (n + 13) + " " + (n + 22), row(r));
		}
		assertEquals("MPTSBKWHE", codes);
		GameResult t = list.findByCode("T"), h = list.findByCode("H"), e = list.findByCode("E");
		assertEquals("11111 66 600000 g or h", t.firstBlockA + " " + t.firstBlockF + " " + t.secondBlockA + " " + t.secondBlockE);
		assertEquals("800000 1234567 7654321", h.thirdBlockA + " " + h.fourthBlockA + " " + h.fourthBlockB);
		assertEquals("900000 9876543", e.thirdBlockA + " " + e.fourthBlockA);
		// rawText is the section without the reply's date line, and its carriage returns are gone,
		// because the expected text uses plain newlines.
		assertEquals(fourD("MAGNUM", 1000), list.findByCode("M").rawText); // the SMS text: header left out
		// The raw text of page T joins its 4D section and its 5D section with a blank line.
		assertEquals(fourD("TOTO", 3000) + "\n\nTOTO 5D\n1: 11111", t.rawText.substring(0, t.rawText.indexOf("\n2: 22222")));
	}

	@Test
	public void partialReplyShowsDashesForTheMissingGames() {
		// With only two games present, those pages get their numbers. The other seven show four
		// dashes in every 4D field, and each extra field gets as many dashes as the width of its
		// number.
		GameResultList list = parse("2024-05-26\n" + fourD("PMP", 2000) + "\n\n" + fourD("SABAH", 5000));
		assertEquals(9, list.size());
		assertEquals("2000 2001 2002 2003 2012 2013 2022", row(list.findByCode("P")));
		assertEquals("5000 5001 5002 5003 5012 5013 5022", row(list.findByCode("B")));
		for (String code : new String[] { "M", "T", "S", "K", "W", "H", "E" })
			assertEquals(code, "---- ---- ---- ---- ---- ---- ----", row(list.findByCode(code)));
		GameResult t = list.findByCode("T"), h = list.findByCode("H"), e = list.findByCode("E");
		assertEquals("----- -- ------", t.firstBlockA + " " + t.firstBlockF + " " + t.secondBlockA);
		assertEquals("------ ------- -------", h.thirdBlockA + " " + h.fourthBlockA + " " + h.fourthBlockB);
		assertEquals("------ -------", e.thirdBlockA + " " + e.fourthBlockA);
		assertEquals("MAGNUM\n1: ----", list.findByCode("M").rawText.substring(0, 14));
	}
}
