/*
 * Exercises the bet entry screen through Robolectric. Each test signs in and opens Buy from a Menu
 * row, then drives the symbol keyboard through its action listener, hardware keys through
 * dispatchKeyEvent, and long presses through raw touch events. The helpers read back line text,
 * the focused line's index, the five cell icons and keyboard visibility, so the assertions check
 * what a user would see. The tests cover labels and account switching, typing and key actions, the
 * remark's system keyboard, submission and its receipt result, back handling, and a rebuy from a
 * reprinted receipt. The ticket the server stored last is read by reflection.
 */
package com.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import com.android.d4.engine.bet.Bet;
import com.android.d4.engine.ui.droEditText;
import com.android.win1222.R;

public class BuyTest extends AppRun {

	/** Signs in and clicks the Menu row (0 = first currency). */
	static Buy openBuy(String user, String password, int row) {
		Menu menu = signIn(user, password);
		ListView list = menu.getListView();
		// Calls the list click directly with a freshly built row view; the position and the id are
		// both the row index.
		menu.onListItemClick(list, list.getAdapter().getView(row, null, list), row, row);
		return next(menu, Buy.class);
	}

	/** Presses keys of the symbol keyboard as its view reports them: press, key, release. */
	static void press(Activity a, int... codes) {
		for (int code : codes) {
			// The listener is fetched again for each code, so a listener replaced during the loop
			// handles the next press.
			KeyboardView.OnKeyboardActionListener l = ReflectionHelpers.callInstanceMethod(a.findViewById(R.id.keyboard),
					"getOnKeyboardActionListener");
			l.onPress(code);
			l.onKey(code, new int[] { code });
			l.onRelease(code);
			// Idles after each press so posted work, such as a focus move, finishes before the
			// next key.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** A hardware key: down and up through the activity to the focused view. */
	static void hardKey(Activity a, int keyCode) {
		// Sends both the down and the up event; the F4 check expects the pair to move exactly one
		// line.
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String line(Buy buy, int i) {
		return buy.inputs.getEditText(i).getText().toString();
	}

	static int focused(Activity a) {
		// Fails with a ClassCastException or NullPointerException if focus is on another view or
		// on none.
		return ((droEditText) a.getWindow().getDecorView().findFocus()).index;
	}

	/** The icons of the five bet cells, as resource names (sym_keyboard_big_n_en ...). */
	static List<String> cells(Activity a) {
		Keyboard k = ((KeyboardView) a.findViewById(R.id.keyboard)).getKeyboard();
		List<String> out = new ArrayList<>();
		for (int i = 0; i < 5; i++)
			out.add(a.getResources().getResourceEntryName(shadowOf(k.getKeys().get(i).icon).getCreatedFromResId()));
		return out;
	}

	static boolean keyboardShown(Activity a) {
		return a.findViewById(R.id.keyboard).getVisibility() == View.VISIBLE;
	}

	@Test
	public void buyRowOpensBetEntryForItsCurrency() {
		// Menu row 1 is the second currency, SGD; row 0 gives the first.
		Buy buy = openBuy("AG01", "123456", 1);
		assertEquals("SGD", buy.currency);
		List<Object> accounts = new ArrayList<>();
		for (int i = 0; i < buy.accountSpinner.getCount(); i++)
			accounts.add(buy.accountSpinner.getItemAtPosition(i));
		assertEquals(Arrays.asList("AG01", "PL01", "PL02"), accounts);
		assertEquals("AG01", buy.accountSpinner.getSelectedItem());
		assertTrue(buy.findViewById(R.id.txt_buy_remark).isShown());
		// The remark at position 0 plus the 50 lines makes 51 inputs.
		assertEquals(51, buy.inputs.size());
		for (int i = 1; i <= 50; i++)
			assertEquals(Integer.toString(i), buy.fieldValues[i - 1].getText().toString());
		assertEquals("D", line(buy, 1));
		assertEquals("#", line(buy, 2));
		assertEquals(Arrays.asList("sym_keyboard_big_n_en", "sym_keyboard_small_n_en", "sym_keyboard_a_n_en",
				"sym_keyboard_c_n_en", "sym_keyboard_4a_n_en"), cells(buy));
		assertTrue(keyboardShown(buy));
	}

	@Test
	public void anotherAccountBringsItsLabelsAndBuyFormat() {
		Buy buy = openBuy("AG01", "123456", 0);
		press(buy, 134, 8, 9); // line 2: games 1 and 2
		buy.accountSpinner.setSelection(2); // PL02: B-S-4A-A-C, "#", "**"
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("#01", line(buy, 1));
		assertEquals("+12", line(buy, 2));
		assertEquals(Arrays.asList("sym_keyboard_big_n_en", "sym_keyboard_small_n_en", "sym_keyboard_4a_n_en",
				"sym_keyboard_a_n_en", "sym_keyboard_c_n_en"), cells(buy));
		buy.inputs.getEditText(3).requestFocus();
		press(buy, 8, 9, 10, 11, -4);
		assertEquals("**1234", line(buy, 3));
		buy.accountSpinner.setSelection(0);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("D", line(buy, 1));
		assertEquals("#12", line(buy, 2));
	}

	@Test
	public void betLinesAreTypedWithTheSymbolKeyboardAndHardwareKeys() {
		Buy buy = openBuy("AG01", "123456", 0);
		press(buy, 134, 134);
		assertEquals(3, focused(buy));
		press(buy, 8, 9, 10, 11, 0, 12, 1, 9); // 1234, B 5, S 2
		assertEquals("1234#5#2", line(buy, 3));
		hardKey(buy, KeyEvent.KEYCODE_5); // one hardware press types one digit
		assertEquals("1234#5#25", line(buy, 3));
		press(buy, 3, 14); // C (4th amount) 7
		assertEquals("1234#5#25##7", line(buy, 3));
		hardKey(buy, KeyEvent.KEYCODE_F4); // next line, once
		assertEquals(4, focused(buy));
		press(buy, 8, 9, 10, 2, 14, 3, 15, 0, 16); // 123: A 7, C 8; B has no slot on three digits
		// The B amount is dropped because setSlot in Buy fills only the A/C slots when a line has
		// three digits.
		assertEquals("123#7#8", line(buy, 4));
	}

	@Test
	public void keyActionsOnTheActiveLine() {
		Buy buy = openBuy("PL02", "222222", 0); // ibox prefix "**"
		assertEquals("#01", line(buy, 1));
		assertEquals("+", line(buy, 2));
		buy.inputs.getEditText(3).requestFocus();
		press(buy, 8, 9, 10, 11, 12, -2);
		assertEquals("12345#", line(buy, 3)); // "#" after 5-6 digits
		press(buy, 67, 67, 67, -2, -4);
		assertEquals("**123", line(buy, 3)); // "#" not after 3 digits, ibox before 3-4
		press(buy, -3);
		// Pressing -3 replaces the whole line with "D".
		assertEquals("D", line(buy, 3));
		press(buy, 133, 8, 9, 10, 11, 0, 12, 13, 67);
		assertEquals("1234#5", line(buy, 3)); // delete drops one typed character
		press(buy, 134, 134); // back to line 3: no cell on
		buy.inputs.getEditText(3).requestFocus();
		press(buy, 132);
		assertEquals("1234#5#5#5#5#5", line(buy, 3)); // copy the last amount forward

		// Long press on delete clears the line once; the next tap on it drops one character.
		KeyboardView view = (KeyboardView) buy.findViewById(R.id.keyboard);
		// Delete is key 9 of the layout, with code 67; checking it first makes a changed layout
		// fail here rather than inside touch.
		Keyboard.Key del = view.getKeyboard().getKeys().get(9);
		assertEquals(67, del.codes[0]);
		// A 1000 ms hold takes the view's long-press path, which clears the whole line.
		touch(view, del, 1000);
		assertEquals("", line(buy, 3));
		press(buy, 8, 9);
		// A zero-length touch counts as a tap and drops only the last character of "12".
		touch(view, del, 0);
		assertEquals("1", line(buy, 3));
	}

	/** Touches a key of the keyboard view for the given time, as a finger does. */
	static void touch(KeyboardView view, Keyboard.Key key, long millis) {
		// Key positions are relative to the keyboard, so the view padding is added to hit the
		// centre of the key.
		float x = view.getPaddingLeft() + key.x + key.width / 2f, y = view.getPaddingTop() + key.y + key.height / 2f;
		long t = SystemClock.uptimeMillis();
		view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		// Advances the looper clock past the hold time, so the view's delayed messages fire while
		// the finger is still down.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis + 10));
		long u = SystemClock.uptimeMillis();
		// The up event keeps the down time t, so the view reads both events as one gesture.
		view.onTouchEvent(MotionEvent.obtain(t, u, MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void remarkUsesTheSystemKeyboard() {
		Buy buy = openBuy("AG01", "123456", 0);
		InputMethodManager imm = (InputMethodManager) buy.getSystemService(Context.INPUT_METHOD_SERVICE);
		buy.remarkEdit.requestFocus();
		buy.remarkEdit.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Tapping the remark shows the system soft input and hides the symbol keyboard; tapping a
		// bet line does the reverse.
		assertTrue(shadowOf(imm).isSoftInputVisible());
		assertFalse(keyboardShown(buy));
		buy.inputs.getEditText(3).requestFocus();
		buy.inputs.getEditText(3).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(shadowOf(imm).isSoftInputVisible());
		assertTrue(keyboardShown(buy));
	}

	@Test
	public void submitSendsTheBetAndOpensItsReceipt() {
		Buy buy = openBuy("AG01", "123456", 0);
		press(buy, 134, 8, 134, 8, 9, 10, 11); // games 1, line 3 without an amount
		press(buy, 136);
		assertEquals("Line 3: no amount", dialogText());
		assertTrue(shadowOf(buy).peekNextStartedActivity() == null && !buy.isFinishing());
		ShadowDialog.getLatestDialog().dismiss();
		press(buy, 0, 9);
		buy.remarkEdit.setText("0123456789 A&B=C"); // reserved characters reach the server whole
		press(buy, 136);
		Receipt receipt = next(buy, Receipt.class);
		assertEquals("D\r\n#1\r\n1234#2\r\n", Bet.loadBetString(buy));
		Object t = lastTicket();
		// The receipt shows the order code the server stored for the ticket.
		assertEquals(ReflectionHelpers.getField(t, "order"), receipt.ticket.code);
		assertEquals("AG01 RM D #1 1234#2 0123456789 A&B=C", String.join(" ", (String) ReflectionHelpers.getField(t, "account"),
				ReflectionHelpers.getField(t, "currency"), ((String) ReflectionHelpers.getField(t, "bet")).replace("\n", " "),
				ReflectionHelpers.getField(t, "phone")));
		// The message argument prints the whole amount text when the expected line and total are
		// missing.
		assertTrue(receipt.ticket.amount, receipt.ticket.amount.contains("\n1234#2 =2\nTotal 1x2 = 2.00"));
		// Delivering the receipt's OK result runs Buy.onActivityResult, which clears the lines for
		// the next bet.
		shadowOf(buy).receiveResult(receipt.getIntent(), Activity.RESULT_OK, new Intent());
		assertEquals("", line(buy, 3)); // cleared for the next bet
	}

	@Test
	public void backHidesTheKeyboardThenAsksAndFinishes() {
		Buy buy = openBuy("AG01", "123456", 0);
		// The first BACK is taken by the line's key listener and only hides the symbol keyboard;
		// the second BACK reaches Buy.onKeyDown, which asks before losing data.
		hardKey(buy, KeyEvent.KEYCODE_BACK);
		assertFalse(keyboardShown(buy));
		assertFalse(buy.isFinishing());
		hardKey(buy, KeyEvent.KEYCODE_BACK);
		assertEquals(buy.getString(R.string.val_data_loss), dialogText());
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(buy.isFinishing());
	}

	@Test
	public void rebuyFromAReprintedReceipt() {
		Menu menu = signIn("AG01", "123456");
		ListView list = menu.getListView();
		menu.onListItemClick(list, list.getAdapter().getView(2, null, list), 2, 2); // A0 reprint
		Reprint reprint = next(menu, Reprint.class);
		reprint.accountSpinner.setSelection(1); // PL01
		reprint.dateText.setText("2024-06-01");
		reprint.pageInput.setText("1");
		reprint.numberInput.setText("4321");
		click(reprint, R.id.SubmitButton);
		Receipt old = next(reprint, Receipt.class);
		// Menu item 4 of the old receipt opens Buy to buy its lines again.
		shadowOf(old).clickMenuItem(4);
		Buy buy = next(old, Buy.class);
		// The rebuy keeps the receipt's currency and account and refills the lines from its bet
		// string.
		assertEquals("RM", buy.currency);
		assertEquals("PL01", buy.accountSpinner.getSelectedItem());
		assertEquals("D", line(buy, 1));
		assertEquals("#12", line(buy, 2));
		assertEquals("4321#1#1", line(buy, 3));
		press(buy, 136);
		Receipt receipt = next(buy, Receipt.class);
		Object t = lastTicket();
		assertEquals(receipt.ticket.code + " PL01 RM", ReflectionHelpers.getField(t, "order") + " "
				+ ReflectionHelpers.getField(t, "account") + " " + ReflectionHelpers.getField(t, "currency"));
		hardKey(receipt, KeyEvent.KEYCODE_BACK);
		// Returning the new receipt's result runs Buy's request 3 branch, which passes OK back and
		// finishes, returning to the old receipt.
		shadowOf(buy).receiveResult(receipt.getIntent(), shadowOf(receipt).getResultCode(), shadowOf(receipt).getResultIntent());
		assertEquals(Activity.RESULT_OK, shadowOf(buy).getResultCode());
		assertTrue(shadowOf(buy).getResultIntent() != null && buy.isFinishing());
	}

	/** The ticket the stand-in stored last. */
	static Object lastTicket() {
		try {
			// Reads the server's ticket list by reflection and takes its last element.
			Object db = ReflectionHelpers.getStaticField(Class.forName("standin.Pages"), "db");
			List<?> tickets = ReflectionHelpers.getField(db, "tickets");
			return tickets.get(tickets.size() - 1);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}
