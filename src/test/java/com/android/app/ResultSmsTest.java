/*
 * Checks the screen that turns draw results into text. The Result screen loads a date's results,
 * and its menu opens ResultSms, where the ticked games make up the message. The same text is sent
 * by SMS, copied to the clipboard, shared through a chooser, and written to a Bluetooth printer
 * whose socket the PrinterTest.Rfcomm shadow captures. A second test shares before any result is
 * loaded.
 */
package com.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.TextView;

import java.io.InputStream;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;

import com.android.d4.engine.bet.BluetoothPrinter;
import com.android.d4.engine.bet.DateUtils;
import com.android.win1222.R;

@Config(shadows = PrinterTest.Rfcomm.class)
public class ResultSmsTest extends AppRun {

	/**
	 * Joins the parts of the last multipart SMS, so the message can be compared whole however it
	 * was split.
	 */
	private static String sms() {
		return String.join("", shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams().getParts());
	}

	@Test
	public void checkedGamesGoBySmsPrintCopyAndShare() throws Exception {
		Result result = ResultTest.row(signIn("AG01", "123456"), "A1", Result.class);
		ResultTest.pick(result, R.id.txt_statdate, 2024, 5, 29);
		click(result, R.id.btn_result_ok);
		// Results load in the background, and a count of nine pages means every game has arrived.
		await(() -> result.resultViewer.getAdapter().getCount() == 9);
		shadowOf(result).clickMenuItem(1); // val_sms_print
		ResultSms sms = next(result, ResultSms.class);
		String date = "Wed, May 29, 2024";
		assertEquals("  " + date, ((TextView) sms.findViewById(R.id.txt_result_date)).getText().toString());
		// The send button is invisible while no game is ticked and becomes visible once one is.
		assertEquals(View.INVISIBLE, sms.findViewById(R.id.btn_result_send).getVisibility());

		click(sms, R.id.tbr_result_opt_1); // the MAGNUM row
		click(sms, R.id.chb_result_opt_8); // the Grand Dragon box
		assertEquals(View.VISIBLE, sms.findViewById(R.id.btn_result_send).getVisibility());
		// The number button stays disabled until a number is typed.
		assertFalse(sms.findViewById(R.id.btn_result_number).isEnabled());
		type(sms, R.id.txt_result_number, "0123456789");
		click(sms, R.id.btn_result_number);
		String text = sms();
		assertEquals("0123456789", shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams().getDestinationAddress());
		// Only ticked games appear: first the date line, then each game's title and its numbered
		// prizes. Ticking box 8 also brings in that game's 6D and jackpot sections.
		assertTrue(text, text.startsWith(date + "\nMAGNUM\n1: 1234\n2: 8765\n3: 0429\nS:\n"));
		assertTrue(text, text.contains("\n\nGD\n1: ") && text.contains("\n\nGD 6D\n1: ") && text.contains("\n\nDRAGON JP"));
		assertFalse(text, text.contains("PMP") || text.contains("TOTO") || text.contains("9 LOTTO"));

		shadowOf(sms).clickMenuItem(1); // copy
		ClipboardManager clip = (ClipboardManager) sms.getSystemService(Activity.CLIPBOARD_SERVICE);
		assertEquals(text, clip.getPrimaryClip().getItemAt(0).getText().toString());
		shadowOf(sms).clickMenuItem(4); // share
		Intent chooser = shadowOf(sms).getNextStartedActivity();
		assertEquals(text, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

		// Setting a printer address and enabling the adapter lets the print button open a socket.
		// Clearing the captured socket first means the wait below only sees the socket this print
		// opens.
		BluetoothPrinter.setAddress(sms, "00:11:22:33:44:55");
		shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
		PrinterTest.Rfcomm.socket = null;
		click(sms, R.id.btn_result_send); // print
		await(() -> PrinterTest.Rfcomm.socket != null);
		InputStream printed = shadowOf(PrinterTest.Rfcomm.socket).getOutputStreamSink();
		// The bytes written to the socket contain the same text that went out by SMS.
		assertTrue(new String(printed.readAllBytes()).contains(text));

		// A long press on the number field asks for a contact. The fake cursor answers the phone
		// lookup for the contact URI that comes back, so the next send goes to that contact's
		// number.
		sms.findViewById(R.id.txt_result_number).performLongClick(); // pick a contact
		ShadowActivity.IntentForResult pickIntent = shadowOf(sms).getNextStartedActivityForResult();
		RoboCursor phones = new RoboCursor();
		phones.setColumnNames(Arrays.asList(Phone.NUMBER));
		phones.setResults(new Object[][] { { "0198765432" } });
		shadowOf(sms.getContentResolver()).setCursor(Phone.CONTENT_URI, phones);
		shadowOf(sms).receiveResult(pickIntent.intent, Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://com.android.contacts/contacts/7")));
		click(sms, R.id.btn_result_number);
		assertEquals("0198765432", shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams().getDestinationAddress());
	}

	@Test
	public void shareBeforeAnyResultSendsTheDateLine() {
		Result result = ResultTest.row(signIn("AG01", "123456"), "A1", Result.class);
		shadowOf(result).clickMenuItem(1);
		ResultSms sms = next(result, ResultSms.class);
		shadowOf(sms).clickMenuItem(4); // share
		Intent chooser = shadowOf(sms).getNextStartedActivity();
		// With no result loaded, the shared text is only the long form of the Result screen's date
		// followed by a newline.
		assertEquals(DateUtils.formatLongDate(result.dateText.getText().toString()) + "\n",
				((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
	}
}
