/*
 * Drives the Content screen from two starting points: menu row A11, which gives a help page built
 * from the signed-in account, and a direct launch with a serialized list of HTML pages. Each test
 * checks the page text, then the outputs built from it: a Bluetooth print request, a share chooser
 * and a multipart SMS whose body is the page with each <br/> turned into a newline. MeansTest and
 * PasswordTest reuse the static helpers row, printsOn, shared and sms, so their assertions hold
 * there too.
 */
package com.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.telephony.SmsManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowSmsManager.TextMultipartParams;

import com.android.d4.engine.bet.BluetoothPrinter;
import com.android.d4.engine.bet.ObjectSerializer;
import com.android.d4.engine.ui.MenuAdapter;
import com.android.win1222.R;

/** Help (A11) and the Content screen: its pages and counter, print, share and SMS. */
public class ContentTest extends AppRun {

	/**
	 * Builds each adapter row view afresh and clicks the first one whose MenuAdapter value equals
	 * code, passing the position as both position and id. If no row matches, the test fails with
	 * an AssertionError naming the code.
	 */
	static void row(Menu menu, String code) {
		ListView list = menu.getListView();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View v = list.getAdapter().getView(i, null, list);
			if (MenuAdapter.getValueOf(v).equals(code)) {
				menu.onListItemClick(list, v, i, i);
				return;
			}
		}
		throw new AssertionError("no row " + code);
	}

	/** The options item prints: with a printer saved and Bluetooth off, the printer asks to switch it on. */
	static void printsOn(Activity a, int item) {
		// A saved address makes a printer known, and with the shadow adapter off, printing must
		// first ask for Bluetooth, which is the outcome checked below.
		BluetoothPrinter.setAddress(a, "00:11:22:33:44:55");
		shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
		// Drains every activity already started for result, so the request checked after the click
		// is the one this print made.
		while (shadowOf(a).getNextStartedActivityForResult() != null) {
		}
		a.onOptionsItemSelected(new RoboMenuItem(item));
		// The enable request may be started later than the click, so the test waits before it
		// reads the request.
		await(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
		assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(a).getNextStartedActivityForResult().intent.getAction());
	}

	/**
	 * Selects the share item and unwraps the chooser: the ACTION_SEND intent sits in the chooser's
	 * EXTRA_INTENT, and its EXTRA_TEXT is what the method returns.
	 */
	static String shared(Activity a, int item) {
		a.onOptionsItemSelected(new RoboMenuItem(item));
		Intent chooser = shadowOf(a).getNextStartedActivity();
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		return share.getStringExtra(Intent.EXTRA_TEXT);
	}

	/**
	 * The parameters of the last multipart SMS that the shadow SmsManager recorded; the message
	 * body is all its parts joined.
	 */
	static TextMultipartParams sms() {
		return shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams();
	}

	@Test
	public void helpShowsItsPageToPrintShareAndSend() {
		Menu menu = signIn("AG01", "123456");
		row(menu, "A11");
		Content content = next(menu, Content.class);
		String page = content.viewPager.currentText;
		// The page starts with the account code, its type in brackets and its keys, so a change in
		// how help is built fails here.
		assertTrue(page, page.startsWith("Help<br/>Account AG01 (AG), keys B-S-A-C-4A<br/>Line 1: D"));
		WebView web = (WebView) content.viewPager.getChildAt(0).findViewById(R.id.result_content);
		assertEquals(page, shadowOf(web).getLastLoadData().data);
		// With a single page, the page counter is hidden.
		assertEquals(View.GONE, content.findViewById(R.id.pagelabel).getVisibility());

		printsOn(content, 1);
		// The shared and texted copies use plain newlines in place of the <br/> tags.
		String text = page.replace("<br/>", "\n");
		assertEquals(text, shared(content, 5));
		// No phone number has been typed, so sending stays off.
		assertFalse(content.sendButton.isEnabled());
		type(content, R.id.contentInput, "0123456789");
		click(content, R.id.sendButton);
		assertEquals("0123456789", sms().getDestinationAddress());
		assertEquals(text, String.join("", sms().getParts()));
	}

	@Test
	public void pagesKeepCounterAndTextInStepAndGoToAPickedNumber() {
		signIn("AG01", "123456");
		// Two pages, serialized into the same ContentCollection extra that the Help row fills.
		ArrayList<String> pages = new ArrayList<>(Arrays.asList("first<br/>page", "second<br/>page"));
		Intent intent = new Intent().putExtra("ContentCollection", ObjectSerializer.serialize(pages));
		Content content = open(Content.class, intent);
		TextView counter = (TextView) content.findViewById(R.id.pagelabel);
		// The counter shows position plus one over the page count and follows setCurrentItem:
		// index 1 of 2 gives 2/2 pages.
		assertEquals("1/2 pages", counter.getText().toString());
		content.viewPager.setCurrentItem(1);
		assertEquals("2/2 pages", counter.getText().toString());
		assertEquals("second<br/>page", content.viewPager.currentText);

		// A long press on the number field starts a contact pick for result.
		content.findViewById(R.id.contentInput).performLongClick();
		Intent pick = shadowOf(content).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		// A minimal cursor for the phone lookup: only Phone.DATA maps to column 0, moveToFirst
		// always succeeds and every getString returns the same number, so the picked contact
		// resolves to it.
		shadowOf(content.getContentResolver()).setCursor(Phone.CONTENT_URI, new BaseCursor() {
			@Override
			public int getColumnIndex(String column) {
				return column.equals(Phone.DATA) ? 0 : -1;
			}

			@Override
			public boolean moveToFirst() {
				return true;
			}

			@Override
			public String getString(int column) {
				return "0198765432";
			}

			@Override
			public void close() {
			}
		});
		// Returning the pick with a contact URI fills the number field from the cursor, and that
		// turns sending on.
		shadowOf(content).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/contacts/7")));
		click(content, R.id.sendButton);
		assertEquals("0198765432", sms().getDestinationAddress());
		// The SMS carries the page on screen, the second one, with its <br/> replaced.
		assertEquals("second\npage", String.join("", sms().getParts()));
	}
}
