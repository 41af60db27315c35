package com.android.app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.android.d4.engine.bet.Session;

public class SignInTest extends AppRun {

	@Test
	public void agentSignsInAndSessionIsFilled() {
		Menu menu = signIn("AG01", "123456");
		assertEquals("AG01", Session.user.username);
		assertEquals("2024-06-01", Session.language);
		assertEquals(2, Session.betSlip.currencies.length);
	}

	@Test
	public void wrongPasswordShowsTheServersMessage() {
		SignIn signIn = signInScreen();
		type(signIn, com.android.win1222.R.id.txt_login_name, "AG01");
		type(signIn, com.android.win1222.R.id.txt_login_password, "000000");
		click(signIn, com.android.win1222.R.id.btn_login);
		org.junit.Assert.assertTrue(dialogText().length() > 0);
	}
}
