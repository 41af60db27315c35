/*
 * Checks the main menu's rows against the signed-in account: an agent gets one Buy row per
 * currency and then all twelve other rows, and a player loses the rows its flags turn off. Each
 * row is clicked through a view fetched from the adapter. The started intent is taken from the
 * shadow activity and matched to the expected screen class. For the downline screens, the
 * serialized ItemList in the MENU bundle is decoded so its account codes can be compared.
 */
package com.android.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.android.d4.engine.bet.ItemList;
import com.android.d4.engine.bet.ObjectSerializer;
import com.android.d4.engine.bet.Session;
import com.android.win1222.R;

public class MenuTest extends AppRun {

	/**
	 * Titles of every row after the Buy rows, in display order; the tests build their expected
	 * lists from it.
	 */
	private static final List<String> ROWS = Arrays.asList("Reprint", "Results", "Strike", "Report", "Statistics",
			"Number meanings", "Password", "Member bet settings", "Member accounts", "Transfer", "Printer", "Help");

	/** The row views as the menu's adapter makes them. */
	private static List<View> rowViews(Menu menu) {
		ListView list = menu.getListView();
		List<View> views = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			views.add(list.getAdapter().getView(i, null, list));
		}
		return views;
	}

	/**
	 * Reads the R.id.title text of each fresh row view, in adapter order.
	 */
	private static List<String> titles(Menu menu) {
		List<String> titles = new ArrayList<>();
		for (View v : rowViews(menu)) {
			titles.add(((TextView) v.findViewById(R.id.title)).getText().toString());
		}
		return titles;
	}

	/** Clicks row i (its view from the adapter) and returns the intent of the screen it starts. */
	private static Intent row(Menu menu, int i, Class<? extends Activity> screen) {
		menu.onListItemClick(menu.getListView(), rowViews(menu).get(i), i, i);
		// The screen may start after the click returns, so the test waits for the intent.
		// getNextStartedActivity removes it, so the next row call sees only its own intent.
		await(() -> shadowOf(menu).peekNextStartedActivity() != null);
		Intent intent = shadowOf(menu).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/** Clicks row i and opens the screen it starts. */
	private static Intent openRow(Menu menu, int i, Class<? extends Activity> screen) {
		Intent intent = row(menu, i, screen);
		open(screen, intent);
		return intent;
	}

	/**
	 * Decodes the bytes in the MENU bundle's droDownline.Collection back into an ItemList and
	 * returns its codes.
	 */
	private static String[] downlines(Intent intent) {
		byte[] bytes = intent.getBundleExtra("MENU").getByteArray("droDownline.Collection");
		return ((ItemList) ObjectSerializer.deserialize(bytes)).getCodes();
	}

	@Test
	public void agentMenuShowsTokenBuyRowPerCurrencyAndAllRows() {
		Menu menu = signIn("AG01", "123456");
		assertEquals("Welcome AG01", ((TextView) menu.findViewById(R.id.title)).getText().toString());
		List<String> expected = new ArrayList<>(Arrays.asList("Buy (RM)", "Buy (SGD)"));
		expected.addAll(ROWS);
		assertEquals(expected, titles(menu));
	}

	@Test
	public void playerMenuLacksTheRowsItsFlagsTurnOff() {
		Menu menu = signIn("PL09", "999999");
		assertEquals(0, Session.downlines.size()); // no downlines: "" gives an empty list
		assertEquals("Welcome PL09", ((TextView) menu.findViewById(R.id.title)).getText().toString());
		List<String> expected = new ArrayList<>(ROWS);
		expected.removeAll(Arrays.asList("Member bet settings", "Member accounts", "Transfer"));
		// The player gets one Buy row only, RM, at the top.
		expected.add(0, "Buy (RM)");
		assertEquals(expected, titles(menu));
		// Index 8 counts Buy (RM) and the seven rows from Reprint to Password, so it lands on
		// Printer.
		row(menu, 8, Printer.class);
	}

	@Test
	public void everyRowOpensItsScreen() {
		Menu menu = signIn("AG01", "123456");
		// Rows 0 and 1 are Buy in RM and SGD; the currency reaches Buy through the MENU bundle's
		// CURRENCY string.
		assertEquals("RM", open(Buy.class, row(menu, 0, Buy.class)).currency);
		assertEquals("SGD", row(menu, 1, Buy.class).getBundleExtra("MENU").getString("CURRENCY"));
		List<Class<? extends Activity>> screens = Arrays.asList(Reprint.class, Result.class, Strike.class,
				Report.class, Statistics.class, Means.class, Password.class);
		// Rows 2 to 8 open the seven screens from Reprint to Password, in ROWS order.
		for (int i = 0; i < screens.size(); i++) {
			openRow(menu, 2 + i, screens.get(i));
		}
		// Bet settings list the agent itself ahead of its two players, while accounts and transfer
		// list only the players.
		assertArrayEquals(new String[] { "AG01", "PL01", "PL02" }, downlines(openRow(menu, 9, BetCustomize.class)));
		assertArrayEquals(new String[] { "PL01", "PL02" }, downlines(openRow(menu, 10, AccountManager.class)));
		assertArrayEquals(new String[] { "PL01", "PL02" }, downlines(openRow(menu, 11, Transfer.class)));
		openRow(menu, 12, Printer.class);
		@SuppressWarnings("unchecked")
		List<String> help = (List<String>) ObjectSerializer
				.deserialize(openRow(menu, 13, Content.class).getByteArrayExtra("ContentCollection"));
		assertTrue(help.get(0).contains("Account AG01 (AG), keys B-S-A-C-4A"));
	}
}
