/*
 * Covers reprinting tickets: finding them by date and number, the void history, and the page and
 * number histories chosen from a currency context menu. Each test signs in, opens the reprint
 * screen from its menu row, and reads the Receipt activity that follows. It pages the Receipt's
 * ViewPager and waits for pages that load in the background. The shared helpers come from
 * ReceiptTest, while pick and all below handle the currency menu and paging through every page.
 */
package com.android.app;

import static com.android.app.ReceiptTest.bet;
import static com.android.app.ReceiptTest.menu;
import static com.android.app.ReceiptTest.pink;
import static com.android.app.ReceiptTest.reprint;
import static com.android.app.ReceiptTest.row;
import static com.android.app.ReceiptTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import com.android.d4.engine.bet.OperationType;
import com.android.win1222.R;

public class ReprintTest extends AppRun {

	@Test
	public void findShowsTheFoundTicketsAndPagesToTheVoidOne() {
		// A search by date alone finds two tickets. The first is shown without the pink marking
		// and the second is the void one.
		Receipt r = reprint(signIn("AG01", "123456"), 0, "2024-05-29", "", "");
		assertEquals(OperationType.REPRINT, r.mode);
		assertEquals(View.VISIBLE, r.pageIndicator.getVisibility());
		assertTrue(r.pageIndicator.getText().toString().startsWith("1/2 "));
		assertTrue(shown(r), shown(r).contains("1234#2#1"));
		assertFalse(pink(r));
		ViewPager pager = (ViewPager) r.findViewById(R.id.pager);
		// Moving to page 2 loads that ticket in the background, so the test waits for the VOID
		// text before it checks the red colour and the pink marking.
		pager.setCurrentItem(1, false);
		await(() -> shown(r).contains("VOID "));
		assertTrue(shown(r).contains("color:#FF0000"));
		assertTrue(pink(r));
		assertTrue(r.pageIndicator.getText().toString().startsWith("2/2 "));
		// The options menu of a void ticket has no item 2.
		assertNull(menu(r).findItem(2));
		// Paging back clears the pink marking, so the marking follows the page shown and does not
		// stay once set.
		pager.setCurrentItem(0, false);
		assertFalse(pink(r));
	}

	@Test
	public void findOfNothingShowsTheServersMessage() {
		Reprint p = row(signIn("AG01", "123456"), "A0", null, Reprint.class);
		p.dateText.setText("2024-05-29");
		p.numberInput.setText("9876");
		// A number with no matching ticket leaves the user on this screen with the reply's message
		// in a dialog, and no Receipt is started.
		click(p, R.id.SubmitButton);
		assertEquals("Not found", dialogText());
		assertNull(shadowOf(p).getNextStartedActivity());
	}

	@Test
	public void voidHistoryShowsTheVoidTickets() {
		Reprint p = row(signIn("AG01", "123456"), "A0", null, Reprint.class);
		p.dateText.setText("2024-05-29");
		p.onOptionsItemSelected(menu(p).findItem(1));
		Receipt r = next(p, Receipt.class);
		assertEquals(OperationType.REPRINT_VOID_HISTORY, r.mode);
		assertEquals(1, r.collection.size());
		assertTrue(shown(r).contains("VOID ") && pink(r));
	}

	@Test
	public void pageAndNumberHistoryPageThroughEverything() {
		Menu menu = signIn("AG01", "123456");
		// Three more bets on the business date make the history long enough to span several pages.
		bet(menu, "", "#1", "1111#1");
		bet(menu, "", "#1", "2222#1");
		bet(menu, "", "#1", "3333#1");
		Reprint p = row(menu, "A0", null, Reprint.class);
		p.dateText.setText("2024-06-01");
		p.onOptionsItemSelected(menu(p).findItem(2));
		// The page history is filtered to one currency, so every item's note must be that
		// currency. Comparing the size of the set with the item count proves that no order code
		// repeats.
		pick(p, "RM");
		Receipt pages = all(next(p, Receipt.class));
		assertEquals(OperationType.REPRINT_PAGE_HISTORY, pages.mode);
		Set<String> orders = new HashSet<>();
		for (int i = 0; i < pages.collection.size(); i++) {
			orders.add(pages.collection.getItem(i).code);
			assertEquals("RM", pages.collection.getItem(i).note);
		}
		assertEquals(pages.collection.size(), orders.size());
		// The number history for all currencies gives each item a different first amount line, and
		// these lines include the three numbers just bet.
		p.onOptionsItemSelected(menu(p).findItem(3));
		pick(p, null);
		Receipt numbers = all(next(p, Receipt.class));
		assertEquals(OperationType.REPRINT_NUMBER_HISTORY, numbers.mode);
		Set<String> texts = new HashSet<>();
		for (int i = 0; i < numbers.collection.size(); i++)
			texts.add(numbers.collection.getItem(i).amount.split("\n")[0]);
		assertEquals(numbers.collection.size(), texts.size());
		assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("1111", "2222", "3333")));
	}

	/** Picks the currency row (null = all) of the context menu the options item opened. */
	private static void pick(Reprint p, String currency) {
		// Steps through the adapter rows until a row's text equals the currency. With null the
		// loop never runs, so row 0 is clicked. A currency that is not listed runs past the end
		// and the lookup throws.
		ShadowAlertDialog menu = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		int i = 0;
		while (currency != null && !currency.equals(menu.getAdapter().getItem(i).toString()))
			i++;
		menu.clickOnItem(i);
	}

	/** Pages to the last receipt until the Receipt holds every ticket the stand-in counts; then no more is asked. */
	private static Receipt all(Receipt r) {
		// Each pass shows the last loaded page, which makes the Receipt fetch one more. Waiting
		// for the count to grow keeps the loop from spinning before that load lands.
		ViewPager pager = (ViewPager) r.findViewById(R.id.pager);
		assertTrue(r.maxPage > 2);
		while (r.collection.size() < r.maxPage) {
			int n = r.collection.size();
			pager.setCurrentItem(n - 1, false);
			await(() -> r.collection.size() > n);
		}
		assertEquals(r.maxPage, r.collection.size());
		// Jumping back to the first page and then to the last page after everything has loaded
		// must not leave a progress dialog showing, so no further page is fetched.
		pager.setCurrentItem(0, false);
		pager.setCurrentItem(r.maxPage - 1, false);
		assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing());
		return r;
	}
}
