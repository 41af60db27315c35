/*
 * Drives the member bet settings screen, menu row A7, as AG01. It reads the five setting spinners
 * for AG01 and for PL01, saves new positions for PL01, and checks that they reappear after
 * switching accounts and after reopening the screen. It then saves PL01's first values again. Each
 * save is confirmed with the password before the success dialog appears.
 */
package com.android.app;

import static com.android.app.AccountManagerTest.pick;
import static com.android.app.ContentTest.row;
import static com.android.app.TransferTest.confirm;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.android.win1222.R;

/** Member bet settings (A7) of AG01's member PL01, saved and changed back. */
public class BetCustomizeTest extends AppRun {

	private static BetCustomize screen(Menu menu) {
		row(menu, "A7");
		return next(menu, BetCustomize.class);
	}

	/** Buy format, bet method, bet format, ibox and date format as spinner positions. */
	private static int[] shown(BetCustomize b) {
		// The order matches the arguments of save: first, second, tag, third and fourth spinner.
		return new int[] { b.firstSpinner.getSelectedItemPosition(), b.secondSpinner.getSelectedItemPosition(),
				b.tagSpinner.getSelectedItemPosition(), b.thirdSpinner.getSelectedItemPosition(),
				b.fourthSpinner.getSelectedItemPosition() };
	}

	private static void save(BetCustomize b, int... positions) {
		pick(b.firstSpinner, positions[0]);
		pick(b.secondSpinner, positions[1]);
		pick(b.tagSpinner, positions[2]);
		pick(b.thirdSpinner, positions[3]);
		pick(b.fourthSpinner, positions[4]);
		click(b, R.id.button_ok);
		// The OK press waits for a password confirmation, and the success message is read only
		// after it.
		confirm("123456");
		assertEquals(b.getString(R.string.speciallimit_success), dialogText());
	}

	@Test
	public void memberSettingsAreSavedAndShownAgain() {
		Menu menu = signIn("AG01", "123456");
		BetCustomize b = screen(menu);
		assertEquals("AG01", b.accountSpinner.getSelectedItem());
		assertArrayEquals(new int[] { 1, 0, 0, 0, 0 }, shown(b)); // D * T1 * #
		pick(b.accountSpinner, 1);
		assertArrayEquals(new int[] { 1, 1, 1, 0, 1 }, shown(b)); // D / T2 * ##

		save(b, 0, 0, 0, 1, 0);
		// Switching to another account and back reloads PL01 from the stored values, not from what
		// the spinners held.
		pick(b.accountSpinner, 2);
		pick(b.accountSpinner, 1);
		assertArrayEquals(new int[] { 0, 0, 0, 1, 0 }, shown(b));

		BetCustomize again = screen(menu);
		pick(again.accountSpinner, 1);
		assertArrayEquals(new int[] { 0, 0, 0, 1, 0 }, shown(again));
		// Puts back the positions that PL01 showed when first loaded.
		save(again, 1, 1, 1, 0, 1);
	}
}
