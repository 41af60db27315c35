/*
 * Tests the sign-in screen as reached from Main. It covers the hidden server field that menu item
 * 1 shows and that is saved as typed, and the long press that switches between number and text
 * passwords and is remembered. It also covers the refusals for a missing field or a wrong
 * password, and what a successful agent sign-in puts into Session. Each call to fromMain opens a
 * fresh Main and SignIn, which is how the tests check what a later launch restores.
 */
package com.android.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import com.android.d4.engine.bet.BetRecord;
import com.android.d4.engine.bet.ItemKind;
import com.android.d4.engine.bet.PrefsStore;
import com.android.d4.engine.bet.Session;
import com.android.win1222.R;

public class SignInTest extends AppRun {

	/** SignIn as the app opens it: Main, then its sign-in button. */
	private static SignIn fromMain() {
		Main main = open(Main.class, new Intent());
		click(main, R.id.button_signin);
		return next(main, SignIn.class);
	}

	private static String login(SignIn signIn, String user, String password) {
		// Dismisses any earlier dialog, so the dialog read afterwards is the one this attempt
		// raises.
		if (ShadowDialog.getLatestDialog() != null) {
			ShadowDialog.getLatestDialog().dismiss();
		}
		type(signIn, R.id.txt_login_name, user);
		type(signIn, R.id.txt_login_password, password);
		click(signIn, R.id.btn_login);
		return dialogText();
	}

	@Test
	public void serverNameIsShownByItemOneAndNamesTheHost() {
		SignIn signIn = fromMain();
		View server = signIn.findViewById(R.id.txt_login_pin);
		assertEquals(View.GONE, server.getVisibility());
		shadowOf(signIn).clickMenuItem(1);
		assertEquals(View.VISIBLE, server.getVisibility());
		type(signIn, R.id.txt_login_pin, "nosuch");
		// The server name is saved to preferences as soon as it is typed, before any sign-in.
		assertEquals("nosuch", PrefsStore.getPref(signIn, "PREF_LOGIN", "item_url"));
		// An unknown host gives the connection error. A known host reaches the server, which then
		// refuses the wrong password.
		assertEquals(signIn.getString(R.string.val_error_connect), login(signIn, "AG01", "123456"));
		type(signIn, R.id.txt_login_pin, "demo");
		assertEquals("Wrong user ID or password", login(signIn, "AG01", "000000"));
		// A new SignIn shows the last server name that was typed.
		assertEquals("demo", ((EditText) fromMain().findViewById(R.id.txt_login_pin)).getText().toString());
	}

	@Test
	public void longPressSwitchesPasswordModeAndItIsRemembered() {
		SignIn signIn = fromMain();
		EditText password = signIn.findViewById(R.id.txt_login_password);
		assertEquals("Password (123)", password.getHint().toString());
		// Masking with TYPE_MASK_CLASS compares only the class bits and ignores the variation
		// flags.
		assertEquals(InputType.TYPE_CLASS_NUMBER, password.getInputType() & InputType.TYPE_MASK_CLASS);
		assertTrue(password.performLongClick());
		assertEquals("Password (ABC)", password.getHint().toString());
		assertEquals(InputType.TYPE_CLASS_TEXT, password.getInputType() & InputType.TYPE_MASK_CLASS);
		password = fromMain().findViewById(R.id.txt_login_password);
		assertEquals("Password (ABC)", password.getHint().toString());
		// After a relaunch, text mode also carries the password variation, while number mode after
		// switching back has no variation bits.
		assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());
		password.performLongClick();
		assertEquals("Password (123)", password.getHint().toString());
		assertEquals(InputType.TYPE_CLASS_NUMBER, password.getInputType());
	}

	@Test
	public void loginRefusesMissingServerUserPasswordAndWrongPassword() {
		SignIn signIn = fromMain();
		// With no server name set yet, the URL error comes first, before user and password are
		// checked.
		assertEquals(signIn.getString(R.string.invalid_url), login(signIn, "AG01", "123456"));
		type(signIn, R.id.txt_login_pin, "demo");
		// An empty user ID and an empty password both give the same undefined-user message.
		assertEquals(signIn.getString(R.string.undefined_user), login(signIn, "", "123456"));
		assertEquals(signIn.getString(R.string.undefined_user), login(signIn, "AG01", ""));
		assertEquals("Wrong user ID or password", login(signIn, "AG01", "000000"));
	}

	@Test
	public void agentSignsInSessionIsFilledAndIdIsRemembered() {
		Menu menu = signIn("AG01", "123456");
		assertEquals("AG01", Session.user.username);
		assertEquals("123456", Session.user.password);
		assertEquals(4, Session.user.level);
		assertEquals(ItemKind.AGENT, Session.user.role);
		// Session is filled from the login reply: user fields, two downlines, the business date,
		// bet slip settings and flags, currencies and the greeting token.
		assertArrayEquals(new String[] { "B", "S", "A", "C", "4A" }, Session.user.getCodes());
		assertEquals(2, Session.downlines.size());
		BetRecord bob = Session.downlines.getItem(1);
		assertEquals("PL02 Bob B-S-4A-A-C ** #", bob.title + " " + bob.subtitle + " " + bob.numbers + " "
				+ bob.selection.prefix + " " + bob.selection.id);
		assertEquals("2024-06-01", Session.businessDate);
		assertEquals("D *", Session.betSlip.id + " " + Session.betSlip.prefix);
		assertArrayEquals(new String[] { "T1", "T2" }, Session.betSlip.tags);
		assertEquals("1 1 1 1 1", Session.betSlip.menuCodesFlag + " " + Session.betSlip.menuItem7Flag + " "
				+ Session.betSlip.menuItem8Flag + " " + Session.betSlip.menuItem9Flag + " " + Session.betSlip.rebuyEnabled);
		assertArrayEquals(new String[] { "RM", "SGD" }, Session.betSlip.currencies);
		assertEquals("RM", Session.user.extra);
		assertEquals("Welcome AG01", Session.token);
		menu.finish();

		// A fresh sign-in screen fills in the remembered ID and puts focus on the password field.
		SignIn again = fromMain();
		assertEquals("AG01", again.userEdit.getText().toString());
		assertTrue(again.passwordEdit.isFocused());
	}
}
