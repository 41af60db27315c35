/*
 * Drives the member account screen, menu row A8, after signing in as AG01, and checks status and
 * credit for each member. It checks that a saved update changes the in-memory member list and
 * survives reopening the screen. It also checks that a password containing & and = still signs in,
 * and that a refused negative credit leaves the record unchanged. The helpers open the screen and
 * pick a spinner position, flushing the main looper after each pick. Saving chooses a status,
 * types the credit and presses OK.
 */
package com.android.app;

import static com.android.app.ContentTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;

import com.android.win1222.R;

/** Member accounts (A8) of AG01: status and credit of PL01, stored and changed back. */
public class AccountManagerTest extends AppRun {

	private static AccountManager screen(Menu menu) {
		row(menu, "A8");
		return next(menu, AccountManager.class);
	}

	/**
	 * Selection callbacks are posted, so the looper is idled before the test reads fields that the
	 * listener fills.
	 */
	static void pick(Spinner s, int position) {
		s.setSelection(position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void save(AccountManager m, int status, String credit) {
		pick(m.statusSpinner, status);
		type(m, R.id.name, credit);
		click(m, R.id.button_ok);
	}

	@Test
	public void memberStatusAndCreditAreStored() {
		Menu menu = signIn("AG01", "123456");
		AccountManager m = screen(menu);
		assertEquals("PL01 - Alice", m.accountSpinner.getSelectedItem());
		assertEquals(0, m.statusSpinner.getSelectedItemPosition());
		assertEquals("1000.00", m.creditInput.getText().toString());
		pick(m.accountSpinner, 1);
		assertEquals("300.00", m.creditInput.getText().toString());
		pick(m.accountSpinner, 0);

		save(m, 1, "1500");
		assertEquals(m.getString(R.string.dialog_transaction_finished), dialogText());
		// Status position 1 is stored as code 0, as mapped in AccountUpdateHandler, and the second
		// member's record stays as it was.
		assertEquals(0, m.members.getItem(0).count);
		assertEquals("1500", m.members.getItem(0).total);
		assertEquals(1, m.members.getItem(1).count);
		assertEquals("300.00", m.members.getItem(1).total);
		pick(m.accountSpinner, 1);
		// Switching away and back reloads PL01's fields from the updated member list.
		pick(m.accountSpinner, 0);
		assertEquals(1, m.statusSpinner.getSelectedItemPosition());

		AccountManager again = screen(menu);
		assertEquals(1, again.statusSpinner.getSelectedItemPosition());
		assertEquals("1500.00", again.creditInput.getText().toString());
		// Saves PL01's first status and credit again.
		save(again, 0, "1000");
		assertEquals(again.getString(R.string.dialog_transaction_finished), dialogText());
	}

	@Test
	public void newMemberPasswordWithReservedCharactersSignsIn() {
		AccountManager m = screen(signIn("AG01", "123456"));
		type(m, R.id.password, "p&1=2");
		save(m, 0, "1000");
		assertEquals(m.getString(R.string.dialog_transaction_finished), dialogText());
		assertEquals("Welcome PL01", ((TextView) signIn("PL01", "p&1=2").findViewById(R.id.title)).getText().toString());
		m = screen(signIn("AG01", "123456"));
		type(m, R.id.password, "111111");
		save(m, 0, "1000");
		assertEquals(m.getString(R.string.dialog_transaction_finished), dialogText());
	}

	@Test
	public void refusedUpdateLeavesTheRecord() {
		AccountManager m = screen(signIn("AG01", "123456"));
		save(m, 0, "-5");
		assertEquals("Credit may not be negative", dialogText());
		// The error reply leaves the member list alone, so the loaded credit string remains
		// "1000.00".
		assertEquals("1000.00", m.members.getItem(0).total);
	}
}
