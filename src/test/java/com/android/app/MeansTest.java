/*
 * Opens Number meanings through menu row A5 as AG01. A looked-up meaning fills the preview, clears
 * the number field and then feeds the SMS, print and share helpers from ContentTest. Until a
 * meaning arrives, the send button and the print item stay off, and an unknown number shows Not
 * found.
 */
package com.android.app;

import static com.android.app.ContentTest.printsOn;
import static com.android.app.ContentTest.row;
import static com.android.app.ContentTest.shared;
import static com.android.app.ContentTest.sms;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;

import com.android.win1222.R;

/** Number meanings (A5): mean.aspx into the preview, then SMS, print and share of it. */
public class MeansTest extends AppRun {

	/**
	 * Each test signs in anew and opens the screen from menu row A5.
	 */
	private static Means means() {
		Menu menu = signIn("AG01", "123456");
		row(menu, "A5");
		return next(menu, Means.class);
	}

	@Test
	public void meaningOfANumberIsShownSentPrintedAndShared() {
		Means means = means();
		type(means, R.id.input, "4321");
		click(means, R.id.button_save);
		// The lookup answers asynchronously, and the preview is empty until the answer arrives.
		await(() -> means.preview.getText().length() > 0);
		assertEquals("4321: river\n1234: car", means.preview.getText().toString());
		assertEquals("", means.numberInput.getText().toString());

		type(means, R.id.contentInput, "0123456789");
		assertTrue(means.sendButton.isEnabled());
		click(means, R.id.sendButton);
		assertEquals("0123456789", sms().getDestinationAddress());
		assertEquals("4321: river\n1234: car", String.join("", sms().getParts()));
		printsOn(means, 1);
		assertEquals("4321: river\n1234: car", shared(means, 4));
	}

	@Test
	public void nothingToSendOrPrintUntilAMeaningArrives() {
		Means means = means();
		assertFalse(means.meanButton.isEnabled());
		type(means, R.id.contentInput, "0123456789");
		assertFalse(means.sendButton.isEnabled());
		RoboMenu menu = new RoboMenu();
		// With no meaning yet, the prepared options menu has no item 1, the print item.
		means.onPrepareOptionsMenu(menu);
		assertNull(menu.findItem(1));

		// A typed number turns the lookup button on; 5555 has no meaning, so the preview stays
		// empty.
		type(means, R.id.input, "5555");
		assertTrue(means.meanButton.isEnabled());
		click(means, R.id.button_save);
		assertEquals("Not found", dialogText());
		assertEquals("", means.preview.getText().toString());
	}
}
