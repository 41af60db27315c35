/*
 * Tests Ticket2 on single bet lines: parse sets betType, count and up to five amounts from the
 * head and its '#' fields, and format writes an amount into the slots of the SymbolKeyboard cells
 * that are switched on.
 */
package com.android.d4.engine.bet;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.android.d4.engine.ui.SymbolKeyboard;
import com.android.win1222.R;

@RunWith(RobolectricTestRunner.class)
public class Ticket2Test {

	/**
	 * Returns the input followed by betType, count and the five amounts, so each expected string
	 * reads as one trace.
	 */
	static String parsed(String line) {
		Ticket2 t = new Ticket2(new Bet());
		t.parse(line);
		return line + " " + t.betType + " " + t.count + " " + String.join(",", t.first, t.second, t.third, t.fourth, t.fifth);
	}

	@Test
	public void parseTypesEachHeadAndReadsItsAmounts() {
		List<String> got = new ArrayList<>();
		for (String s : new String[] { "1234#1#2#3#4#5#6", "*1234#1", "123*4#1#2#3", "1234*5#1", "123*#1", "1234*#1",
				"**1234#1", "123*4*#1", "*1234*#1", "1234*5*#1", "123*4*5#1", "***123#1", "**123*#1", "12*34#1", "#1" })
			got.add(parsed(s));
		// Example: "123*4#1#2#3" is CAN with count 3 and keeps only the amounts 1 and 2, while
		// "12*34#1" gives NONE with count 0 but still reads 1.
		assertEquals(Arrays.asList("1234#1#2#3#4#5#6 NORMAL 4 1,2,3,4,5", "*1234#1 IBOX 4 1,,,,", "123*4#1#2#3 CAN 3 1,2,,,",
				"1234*5#1 CAN 4 1,,,,", "123*#1 FLIP 3 1,,,,", "1234*#1 FLIP 4 1,,,,", "**1234#1 BOX 4 1,,,,",
				"123*4*#1 PBOX 4 1,,,,", "*1234*#1 PBOX 4 1,,,,", "1234*5*#1 NONE 0 1,,,,", "123*4*5#1 PCAN 3 1,,,,",
				"***123#1 BAO 4 1,,,,", "**123*#1 BAO 4 1,,,,", "12*34#1 NONE 0 1,,,,", "#1 NONE 0 1,,,,"), got);
	}

	/** format(s) on the parsed line with the given cells on (labels B-S-A-C-4A). */
	static String format(SymbolKeyboard k, String line, String s, int... on) {
		// The indices in on select keyHandlers 0 to 4, matching B, S, A, C and 4A.
		k.setActive(true);
		for (int i : on)
			k.keyHandlers[i].activate();
		Ticket2 t = new Ticket2(new Bet());
		t.parse(line);
		return t.format(s, k);
	}

	@Test
	public void formatWritesTheAmountIntoTheSlotsOfTheCellsOn() {
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		Session.settings = new LocaleSettings(a);
		a.setContentView(R.layout.activity_shortcut);
		SymbolKeyboard k = new SymbolKeyboard(a, new String[] { "B", "S", "A", "C", "4A" }, "D");
		// With B and S on, the amount 5 fills both slots.
		assertEquals("1234#5#5", format(k, "1234", "5", 0, 1));
		assertEquals("1234#7", format(k, "1234#5#_", "7", 0)); // "_": slot of a cell just switched off
		assertEquals("1234####", format(k, "1234", "", 3));
		assertEquals("1234#5##7", format(k, "1234#5##7", ""));
		// Three digits: only the A and C cells, as the first and second amount.
		assertEquals("123#7", format(k, "123", "7", 2));
		assertEquals("123#7#8", format(k, "123#7", "8", 3));
		// B has no slot on a three-digit number, so 9 is not written.
		assertEquals("123", format(k, "123", "9", 0));
		assertEquals("123#1#2", format(k, "123#1#2#3", ""));
	}
}
