/*
 * Places bets and reprints tickets through menu rows to reach the Receipt screen. It then checks
 * the receipt's HTML in a WebView, and the SMS sent to a phone number that is in the remark, typed
 * or picked from contacts. It also checks voiding with the password, sharing, and rebuying a
 * downline's ticket through a prefilled Buy. PrinterTest uses the static helpers row, reprint and
 * menu. menu rebuilds the options menu on each call, so an item's absence reflects the screen's
 * current state.
 */
package com.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.telephony.SmsManager;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowWebView;

import com.android.d4.engine.bet.Converter;
import com.android.d4.engine.bet.OperationType;
import com.android.d4.engine.ui.MenuAdapter;
import com.android.win1222.R;

public class ReceiptTest extends AppRun {

	@Test
	public void betShowsTheTicketAndTextsThePhoneInTheRemark() {
		// Cleared before the bet, so the SMS checked is the one this receipt sent.
		ShadowSmsManager sms = sms();
		// The remark holds a phone number, which the receipt texts; the bet lines start at entry
		// 2.
		Receipt r = bet(signIn("AG01", "123456"), "0123456789", "#1", "1234#1");
		assertTrue(shown(r), shown(r).contains("1234#1 =1"));
		assertEquals(View.GONE, r.pageIndicator.getVisibility());
		// The SMS goes out asynchronously, after the receipt opens.
		await(() -> sms.getLastSentMultipartTextMessageParams() != null);
		assertEquals("0123456789", sms.getLastSentMultipartTextMessageParams().getDestinationAddress());
		// The body is the ticket's amount text, joined from its parts.
		assertEquals(r.ticket.amount, String.join("", sms.getLastSentMultipartTextMessageParams().getParts()));
	}

	@Test
	public void sendTakesTheTypedNumberOrAPickedContact() {
		Receipt r = reprint(signIn("AG01", "123456"), 0, "2024-05-29", "1", "");
		// No number yet, so send stays off.
		assertFalse(r.sendButton.isEnabled());
		r.phoneInput.performLongClick();
		Intent pick = shadowOf(r).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		RoboCursor contact = new RoboCursor();
		// A one-row contact cursor whose Phone.NUMBER column holds the number; the shadow resolver
		// returns it for queries on Phone.CONTENT_URI.
		contact.setColumnNames(Arrays.asList(Phone.NUMBER));
		contact.setResults(new Object[][] { { "0198765432" } });
		shadowOf(r.getContentResolver()).setCursor(Phone.CONTENT_URI, contact);
		// Returning the pick with a contact URI makes the receipt read the number into the field,
		// which turns send on.
		shadowOf(r).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/contacts/7")));
		assertEquals("0198765432", r.phoneInput.getText().toString());
		assertTrue(r.sendButton.isEnabled());
		ShadowSmsManager sms = sms();
		r.sendButton.performClick();
		await(() -> sms.getLastSentMultipartTextMessageParams() != null);
		assertEquals("0198765432", sms.getLastSentMultipartTextMessageParams().getDestinationAddress());
		assertEquals(r.ticket.amount, String.join("", sms.getLastSentMultipartTextMessageParams().getParts()));
	}

	@Test
	public void voidTakesThePasswordAndTurnsTheReceiptRedOnPink() {
		Receipt r = bet(signIn("AG01", "123456"), "", "#1", "2345#1");
		// Item 2 opens the void dialog, whose first child is the password field.
		r.onOptionsItemSelected(menu(r).findItem(2));
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		EditText password = (EditText) ((ViewGroup) shadowOf(d).getView()).getChildAt(0);
		password.setText("654321");
		// A wrong password keeps confirm off; AG01's sign-in password turns it on.
		assertFalse(d.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
		password.setText("123456");
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Voiding is asynchronous: the ticket's name becomes "3", then the page reloads with the
		// red text.
		await(() -> "3".equals(r.ticket.name));
		await(() -> shown(r).contains("color:#FF0000"));
		assertTrue(shown(r).contains("VOID " + r.ticket.code));
		assertTrue(pink(r));
		// A voided ticket no longer offers the void item.
		assertNull(menu(r).findItem(2));
	}

	@Test
	public void shareSendsTheReceiptText() {
		Receipt r = reprint(signIn("AG01", "123456"), 0, "2024-05-29", "1", "");
		// Item 8 shares through a chooser whose EXTRA_INTENT holds the ACTION_SEND.
		r.onOptionsItemSelected(menu(r).findItem(8));
		Intent send = shadowOf(r).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(r.ticket.amount, send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void rebuyOfADownlinesTicketOpensBuyFilledAndShowsTheNewTicket() {
		Menu menu = signIn("AG01", "123456");
		assertNull(menu(reprint(menu, 0, "2024-05-29", "1", "")).findItem(4)); // own ticket
		// Spinner position 1 picks a downline's ticket, which offers rebuy as item 4.
		Receipt r = reprint(menu, 1, "2024-05-29", "1", "");
		r.onOptionsItemSelected(menu(r).findItem(4));
		Buy buy = next(r, Buy.class);
		assertEquals("PL01", buy.accountSpinner.getSelectedItem());
		// Buy opens on PL01 with the ticket's number copied into entry 3.
		assertEquals("**5678#1", ((TextView) buy.findViewById(R.id.txt_entry_3)).getText().toString());
		buy.findViewById(R.id.txt_entry_2).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, 136));
		Receipt again = next(buy, Receipt.class);
		// The new receipt runs in REBUY mode with a new ticket code, and its amount text starts
		// with the account.
		assertEquals(OperationType.REBUY, again.mode);
		assertNotEquals(r.ticket.code, again.ticket.code);
		assertTrue(shown(again), shown(again).contains("**5678#1 =24") && again.ticket.amount.startsWith("PL01 "));
	}

	/** Opens the menu row with that code (and key, for the Buy rows). */
	static <T extends Activity> T row(Menu menu, String code, String key, Class<T> c) {
		// Builds fresh views from the adapter. A row matches when its value equals code and, if
		// key is given, its key matches too, which tells apart Buy rows that share code B.
		ListView list = menu.getListView();
		ListAdapter a = list.getAdapter();
		for (int i = 0; i < a.getCount(); i++) {
			View v = a.getView(i, null, list);
			if (code.equals(MenuAdapter.getValueOf(v)) && (key == null || key.equals(MenuAdapter.getKeyOf(v)))) {
				menu.onListItemClick(list, v, i, i);
				// Returns the screen the click started; if no row matches, the test fails with the
				// code named.
				return next(menu, c);
			}
		}
		throw new AssertionError("no row " + code);
	}

	/** Menu Buy (RM) row, the remark and lines 2.., key 136: the Receipt of the new ticket. */
	static Receipt bet(Menu menu, String remark, String... lines) {
		Buy buy = row(menu, "B", "RM", Buy.class);
		type(buy, R.id.txt_buy_remark, remark);
		// Line i goes to txt_entry_(i+2), looked up by name through Converter, so three lines fill
		// entries 2, 3 and 4.
		for (int i = 0; i < lines.length; i++)
			type(buy, Converter.getIdResource("txt_entry_" + (i + 2)), lines[i]);
		// The key event is sent to entry 2.
		buy.findViewById(R.id.txt_entry_2).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, 136));
		return next(buy, Receipt.class);
	}

	/** Menu Reprint row, the account (spinner position), date, page and number, search: the Receipt. */
	static Receipt reprint(Menu menu, int account, String date, String page, String number) {
		Reprint p = row(menu, "A0", null, Reprint.class);
		p.accountSpinner.setSelection(account);
		p.dateText.setText(date);
		p.pageInput.setText(page);
		p.numberInput.setText(number);
		click(p, R.id.SubmitButton);
		return next(p, Receipt.class);
	}

	/** The options menu as the screen prepares it. */
	static RoboMenu menu(Activity a) {
		// A new menu on each call, so the items found follow the screen's current state; findItem
		// gives null for an item the screen left out.
		RoboMenu m = new RoboMenu(a);
		a.onPrepareOptionsMenu(m);
		return m;
	}

	/** The HTML the receipt page on screen shows. */
	static String shown(Receipt r) {
		// The content view exists only after the receipt page is built, which happens
		// asynchronously.
		await(() -> r.contentView != null);
		ShadowWebView w = shadowOf((WebView) r.contentView.findViewById(R.id.receiptWebpage));
		// A page loaded with a base URL is returned as given; otherwise the loadData string is
		// Base64-decoded and read as UTF-8.
		if (w.getLastLoadDataWithBaseURL() != null)
			return w.getLastLoadDataWithBaseURL().data;
		return new String(Base64.decode(w.getLastLoadData().data, 0), StandardCharsets.UTF_8);
	}

	/** Whether the receipt has the void background (menu_shape_pink). */
	static boolean pink(Receipt r) {
		// The reference color is the solid color of the menu_shape_pink drawable.
		int pink = ((GradientDrawable) r.getResources().getDrawable(R.layout.menu_shape_pink)).getColor().getDefaultColor();
		GradientDrawable now = (GradientDrawable) r.rootLayout.getBackground();
		// Returns false when no background is set.
		return now != null && now.getColor().getDefaultColor() == pink;
	}

	static ShadowSmsManager sms() {
		ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
		// Clears the last recorded SMS, so a later null check means nothing was sent since.
		sms.clearLastSentMultipartTextMessageParams();
		return sms;
	}
}
