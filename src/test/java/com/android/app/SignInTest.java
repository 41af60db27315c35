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
}
