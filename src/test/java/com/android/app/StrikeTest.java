/*
 * Checks the strike and statistics screens, which send a query for one account, draw date and
 * currency and show the reply on a Content screen. sent reads the last URL the app logged under
 * the URL tag, so each check on it must come after the search that logged it. An agent gets its
 * downlines and a show-all currency row, while a player with one currency gets neither.
 */
package com.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import com.android.win1222.R;

public class StrikeTest extends AppRun {

	/** The last URL the app asked the server for. */
	static String sent() {
		// If nothing has been logged yet, get(-1) throws.
		List<ShadowLog.LogItem> urls = ShadowLog.getLogsForTag("URL");
		return urls.get(urls.size() - 1).msg;
	}

	/** Picks the date, clicks OK and returns the text Content shows. */
	private static String search(android.app.Activity a) {
		ResultTest.pick(a, R.id.txt_statdate, 2024, 5, 29);
		click(a, R.id.btn_statok);
		return next(a, Content.class).viewPager.currentText;
	}

	@Test
	public void strikeShowsWhichStoredTicketsWon() {
		Strike strike = ResultTest.row(signIn("AG01", "123456"), "A2", Strike.class);
		// The agent's own ID comes first and its two downlines follow, three entries in all.
		assertEquals("AG01", strike.accountSpinner.getSelectedItem());
		assertEquals(3, strike.accountSpinner.getCount());
		assertEquals("Show all", strike.currencySpinner.getSelectedItem());
		assertEquals("RM", strike.currencySpinner.getItemAtPosition(1));
		String all = search(strike);
		// Show all sends an empty currency, and drawType is sent empty as well.
		assertTrue(sent(), sent().contains("winning.aspx?id=AG01&drawDate=2024-05-29&drawType=&currency=&"));
		assertTrue(all, all.startsWith("Strike 2024-05-29 AG01<br/>") && all.endsWith("<br/>Total 8583.33"));
		// The third-prize line shows a split stake: 4/24 x 500 gives 83.33.
		assertTrue(all, all.contains(" M 1234 B 2 x 2500 = 5000.00 (1st)") && all.contains(" M 0429 B 4/24 x 500 = 83.33 (3rd)"));

		strike.accountSpinner.setSelection(1); // PL01
		strike.currencySpinner.setSelection(1); // RM
		String pl01 = search(strike);
		assertTrue(sent(), sent().contains("winning.aspx?id=PL01&drawDate=2024-05-29&drawType=&currency=RM&"));
		assertTrue(pl01, pl01.startsWith("Strike 2024-05-29 PL01 RM<br/>") && pl01.endsWith(" M 8765 B 1 x 1000 = 1000.00 (2nd)<br/>Total 1000.00"));
	}

	@Test
	public void statisticsSumsTheStoredTickets() {
		Statistics st = ResultTest.row(signIn("AG01", "123456"), "A4", Statistics.class);
		assertEquals("Show all", st.currencySpinner.getSelectedItem());
		assertEquals("Draw 2024-05-29 AG01<br/>0429 IBOX B 4.00<br/>1234 B 2.00 S 1.00<br/>Total 7.00", search(st));
		assertTrue(sent(), sent().contains("betStatistics.aspx?id=AG01&drawDate=2024-05-29&dateType=1&drawType=&currency=&"));
	}

	@Test
	public void oneCurrencyHasNoShowAllRowAndIsSentByName() {
		Strike strike = ResultTest.row(signIn("PL09", "999999"), "A2", Strike.class);
		assertEquals(1, strike.accountSpinner.getCount());
		// With one currency the spinner holds only that currency, so it is sent by name and never
		// empty.
		assertEquals(1, strike.currencySpinner.getCount());
		assertEquals("Strike 2024-05-29 PL09 RM<br/>No strike", search(strike));
		assertTrue(sent(), sent().contains("winning.aspx?id=PL09&drawDate=2024-05-29&drawType=&currency=RM&"));
	}
}
