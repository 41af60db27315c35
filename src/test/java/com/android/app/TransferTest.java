/*
 * Tests moving balance from the signed-in agent to a downline. The amount is typed, and the save
 * button opens a password dialog. Confirming that dialog either starts a Content screen with the
 * receipt or shows a refusal. The history option then lists the transfer with the new balance.
 */
package com.android.app;

import static com.android.app.AccountManagerTest.pick;
import static com.android.app.ContentTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.Locale;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import com.android.win1222.R;

/** Transfer (A9) from AG01 to PL02, its refusal and the history. */
public class TransferTest extends AppRun {

	/** Types the password into the confirm dialog and presses its OK. */
	static void confirm(String password) {
		// Expects the password EditText to be the first child of the dialog's view, and OK to be
		// enabled once the password is set.
		AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
		((EditText) ((ViewGroup) shadowOf(d).getView()).getChildAt(0)).setText(password);
		assertTrue(d.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
	}

	private static Transfer screen() {
		Menu menu = signIn("AG01", "123456");
		row(menu, "A9");
		return next(menu, Transfer.class);
	}

	@Test
	public void amountMovesToTheMemberAndTheHistoryShowsIt() {
		Transfer t = screen();
		assertEquals("PL01", t.spinner.getSelectedItem());
		pick(t.spinner, 1);
		// The balance shown before the transfer, plus the amount, gives the expected balance after
		// it. Locale.ROOT keeps a dot as the decimal point, so 25.5 + 10 prints as 35.50.
		double before = Double.parseDouble(t.balanceField.getText().toString());
		type(t, R.id.transfer_downline_amount, "10");
		click(t, R.id.transfer_save_button);
		confirm("123456");
		Content result = next(t, Content.class);
		String after = String.format(Locale.ROOT, "%.2f", before + 10);
		assertTrue(result.viewPager.currentText, result.viewPager.currentText.startsWith("Transfer done<br/>\nPL02 +10.00<br/>"));
		assertTrue(result.viewPager.currentText.endsWith(":" + after));
		// A successful transfer updates the balance in place and clears the amount field.
		assertEquals(after, t.balanceField.getText().toString());
		assertEquals("", t.amountField.getText().toString());

		// Options item 1 opens the history for the selected downline, which starts a second
		// Content screen.
		t.onOptionsItemSelected(new RoboMenuItem(1));
		Content history = next(t, Content.class);
		assertTrue(history.viewPager.currentText, history.viewPager.currentText.matches("PL02<br/>2024-06-01 \\d\\d:\\d\\d \\+10.00 balance " + after + "(<br/>.*)?"));
	}

	@Test
	public void moreThanTheBalanceIsRefused() {
		Transfer t = screen();
		String balance = t.balanceField.getText().toString();
		type(t, R.id.transfer_downline_amount, "999999");
		click(t, R.id.transfer_save_button);
		confirm("123456");
		assertTrue(dialogText().startsWith("Not enough balance"));
		// A refused transfer leaves the balance unchanged and starts no screen.
		assertEquals(balance, t.balanceField.getText().toString());
		assertFalse(shadowOf(t).peekNextStartedActivity() != null);
	}
}
