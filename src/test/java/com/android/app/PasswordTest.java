/*
 * Changes PL09's password through menu row A6. The tests check that OK needs the right current
 * password and a matching new one, and that sign-in then refuses the old password. They also check
 * that when the session's copy is stale, the refusal still comes. The first test changes the
 * password back at its end, so PL09 signs in with 999999 again.
 */
package com.android.app;

import static com.android.app.ContentTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import com.android.d4.engine.bet.Session;
import com.android.win1222.R;

/** Password (A6) on PL09, which no other test signs in with; the password is changed back. */
public class PasswordTest extends AppRun {

	private static Password screen(String user, String password) {
		Menu menu = signIn(user, password);
		row(menu, "A6");
		return next(menu, Password.class);
	}

	/**
	 * Fills the current, new and confirm fields, in that order.
	 */
	private static void fill(Password p, String current, String next, String confirm) {
		type(p, R.id.current, current);
		type(p, R.id.new_password, next);
		type(p, R.id.confirm, confirm);
	}

	/**
	 * Signs in with old, changes the password to next and confirms. The session's user record
	 * holds next as soon as the dialog shows.
	 */
	private static void change(String old, String next) {
		Password p = screen("PL09", old);
		fill(p, old, next, next);
		assertTrue(p.okButton.isEnabled());
		click(p, R.id.button_ok);
		assertEquals(p.getString(R.string.dialog_pass_changed), dialogText());
		assertEquals(next, Session.user.password);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// OK on the confirmation finishes the screen, possibly later, so the test waits for it.
		await(p::isFinishing);
	}

	@Test
	public void changedPasswordIsNeededAtTheNextSignIn() {
		change("999999", "a&b=c1"); // reserved characters reach the server whole
		SignIn signIn = signInScreen();
		type(signIn, R.id.txt_login_name, "PL09");
		type(signIn, R.id.txt_login_password, "999999");
		// After the change, the old password is refused.
		click(signIn, R.id.btn_login);
		assertEquals("Wrong user ID or password", dialogText());
		change("a&b=c1", "999999");
	}

	@Test
	public void okOnlyForTheRightCurrentAndAConfirmedNewPassword() {
		Password p = screen("PL09", "999999");
		fill(p, "999990", "abc123", "abc123");
		// The current password is wrong, so OK stays off.
		assertFalse(p.okButton.isEnabled());
		fill(p, "999999", "abc123", "abc124");
		// The new password and its confirmation differ, so OK stays off.
		assertFalse(p.okButton.isEnabled());
		fill(p, "999999", "abc12", "abc12");
		// Five characters are refused where six are accepted.
		assertFalse(p.okButton.isEnabled());
		fill(p, "999999", "abc123", "abc123");
		assertTrue(p.okButton.isEnabled());

		// the password was changed elsewhere: the session's copy no longer holds
		Session.user.password = "999990";
		// This passes the screen's check against the session copy, so the refusal comes back from
		// sign-in, and the session copy is left unchanged.
		fill(p, "999990", "abc123", "abc123");
		click(p, R.id.button_ok);
		assertEquals("Wrong user ID or password", dialogText());
		assertEquals("999990", Session.user.password);
	}
}
