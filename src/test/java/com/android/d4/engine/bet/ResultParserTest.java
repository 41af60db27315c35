/*
 * Checks that parseInfo accepts "1;A1;ticket;0123;-", maps its second to fourth fields to code,
 * amount and detail, and leaves Session.pageNo at 0 when the fifth field is not a number.
 */
package com.android.d4.engine.bet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The receipt reply (parseInfo) that bet, find and the histories rest on. */
@RunWith(RobolectricTestRunner.class)
public class ResultParserTest {

	@Test
	public void receiptReplyWithAFifthFieldThatIsNoNumberStillParses() {
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		WebClient client = new WebClient(a);
		client.success = true;
		ResultParser p = new ResultParser(client, a);
		assertTrue(p.parseInfo("1;A1;ticket;0123;-"));
		assertEquals("A1 ticket 0123", p.getInfo().code + " " + p.getInfo().amount + " " + p.getInfo().detail);
		assertEquals(0, Session.pageNo);
	}
}
