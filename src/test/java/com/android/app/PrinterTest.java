/*
 * Tests printing to Bluetooth printers faked through Robolectric. Before each test, two named
 * devices are bonded. The Rfcomm shadow replaces createRfcommSocket and records the address it was
 * called on, and printer() resets shadow device state and attaches a buffering output stream to
 * the socket. Tests print a receipt or a test page and compare the buffer with a header, the ASCII
 * text and three line feeds. They also check the printer saved after a scan, the check boxes in a
 * long scrolled list, and the size set on PrinterSetting.
 */
package com.android.app;

import static com.android.app.ReceiptTest.menu;
import static com.android.app.ReceiptTest.reprint;
import static com.android.app.ReceiptTest.row;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.graphics.Color;
import android.view.KeyEvent;
import android.widget.ListView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PipedOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashSet;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBluetoothDevice;

import com.android.d4.engine.bet.BluetoothPrinter;
import com.android.d4.engine.bet.TextEncoder;
import com.android.win1222.R;

@Config(shadows = PrinterTest.Rfcomm.class)
public class PrinterTest extends AppRun {

	/**
	 * Addresses of the two bonded printers; B is the one saved and printed to.
	 */
	private static final String A = "00:11:22:33:44:55", B = "66:77:88:99:AA:BB";

	/** Bluetooth on, with two bonded printers. */
	@Before
	public void bluetooth() {
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		shadowOf(adapter).setEnabled(true);
		BluetoothDevice a = adapter.getRemoteDevice(A), b = adapter.getRemoteDevice(B);
		shadowOf(a).setName("Printer A");
		shadowOf(b).setName("Printer B");
		// A LinkedHashSet keeps A ahead of B, so the scan lists Printer A first.
		shadowOf(adapter).setBondedDevices(new LinkedHashSet<>(Arrays.asList(a, b)));
	}

	@Test
	public void receiptPrintSendsTheTicketInTheChosenSize() throws IOException {
		Receipt r = reprint(signIn("AG01", "123456"), 0, "2024-05-29", "1", "");
		// Saving the name, address and size 1 makes the receipt print go to B without a scan.
		BluetoothPrinter.setName(r, "Printer B");
		BluetoothPrinter.setAddress(r, B);
		BluetoothPrinter.setSize(r, "1");
		ByteArrayOutputStream out = printer();
		// Item 1 of the prepared options menu prints.
		r.onOptionsItemSelected(menu(r).findItem(1));
		// Expected bytes: the header for size 1, then the ticket text as TextEncoder.toAscii gives
		// it, then three line feeds.
		assertArrayEquals(bytes(new byte[] { 27, 64, 27, 33, 32 }, TextEncoder.toAscii(r.ticket.amount)), printed(out));
		// The socket was opened on B, the saved address.
		assertEquals(B, Rfcomm.address);
	}

	@Test
	public void scanListsBondedPrintersCheckingOneSavesItAndTheSizeIsPrinted() throws IOException {
		Printer p = row(signIn("AG01", "123456"), "A10", null, Printer.class);
		click(p, R.id.printer_scan);
		// The scan fills its rows asynchronously, so the test waits until both bonded printers
		// have one.
		await(() -> p.rows.size() == 2);
		assertEquals("Printer A", ((ItemViewHolder) p.rows.get(0)).getLabel().getText().toString());
		((ItemViewHolder) p.rows.get(0)).getCheckBox().performClick();
		((ItemViewHolder) p.rows.get(1)).getCheckBox().performClick();
		// Checking B unchecks A, so only one printer is saved at a time, and B's name and address
		// are stored.
		assertFalse(((ItemViewHolder) p.rows.get(0)).getCheckBox().isChecked());
		assertEquals("Printer B", BluetoothPrinter.getName(p));
		assertEquals(B, BluetoothPrinter.getAddress(p));
		ByteArrayOutputStream out = printer();
		p.onOptionsItemSelected(menu(p).findItem(1));
		// With no size chosen yet, the test page carries a different header from the one used
		// after size 2 is picked.
		assertArrayEquals(bytes(new byte[] { 27, 64, 29, 33, 1 }, "Test Print"), printed(out));
		p.onOptionsItemSelected(menu(p).findItem(2));
		PrinterSetting setting = next(p, PrinterSetting.class);
		click(setting, R.id.radio_print_size_2);
		// Leaving PrinterSetting with Back saves the checked radio as size 2.
		setting.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("2", BluetoothPrinter.getSize(p));
		// A fresh buffer, so the second print is compared on its own.
		out = printer();
		p.onOptionsItemSelected(menu(p).findItem(1));
		assertArrayEquals(bytes(new byte[] { 27, 64, 27, 33, 48 }, "Test Print"), printed(out));
	}

	@Test
	public void aLowerRowOfALongListIsChosenAndStaysChosenWhileScrolling() {
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		LinkedHashSet<BluetoothDevice> bonded = new LinkedHashSet<>();
		// Thirty devices whose addresses end in 00 to 1D in hex; the lower rows are reached by
		// scrolling through shown().
		for (int i = 0; i < 30; i++) {
			BluetoothDevice d = adapter.getRemoteDevice(String.format("00:00:00:00:00:%02X", i));
			shadowOf(d).setName("Printer " + i);
			bonded.add(d);
		}
		shadowOf(adapter).setBondedDevices(bonded);
		Printer p = row(signIn("AG01", "123456"), "A10", null, Printer.class);
		click(p, R.id.printer_scan);
		// Waits for all thirty devices and for at least one row to exist.
		await(() -> p.devices.size() == 30 && p.rows.size() > 0);
		ListView list = p.getListView();
		shown(list, 0).getCheckBox().performClick();
		shown(list, 29).getCheckBox().performClick();
		// Checking row 29 saves Printer 29 and leaves row 0 unchecked.
		assertEquals("Printer 29", BluetoothPrinter.getName(p));
		// The chosen row's label is drawn in black.
		assertEquals(Color.BLACK, shown(list, 29).getLabel().getCurrentTextColor());
		assertFalse(shown(list, 0).getCheckBox().isChecked());
		assertTrue(shown(list, 29).getCheckBox().isChecked());
		// The choice holds after scrolling between row 0 and row 29.
		assertEquals("Printer 29", BluetoothPrinter.getName(p));
	}

	/** The row of that position, scrolled into view. */
	private static ItemViewHolder shown(ListView list, int position) {
		// setSelection scrolls the list; the wait lets layout bring the position between the first
		// and last visible rows. The child index is then the position minus the first visible
		// position: with rows 20 to 29 shown, position 29 is child 9.
		list.setSelection(position);
		await(() -> position >= list.getFirstVisiblePosition() && position <= list.getLastVisiblePosition());
		return (ItemViewHolder) list.getChildAt(position - list.getFirstVisiblePosition()).getTag();
	}

	/** The printer's RFCOMM socket (Robolectric's shadow socket); records the device and the socket. */
	@Implements(BluetoothDevice.class)
	public static class Rfcomm extends ShadowBluetoothDevice {
		/**
		 * Address of the device the last print opened a socket on; it is static so a test can read
		 * it after printing.
		 */
		static String address;
		/**
		 * The last socket handed out by createRfcommSocket.
		 */
		static BluetoothSocket socket;
		@RealObject
		BluetoothDevice device;

		@Implementation
		protected BluetoothSocket createRfcommSocket(int channel) throws IOException {
			// Records the address, then returns the shadow's service-record socket, so the channel
			// is ignored and the bytes reach the stream set in printer().
			address = device.getAddress();
			return socket = createRfcommSocketToServiceRecord(null);
		}
	}

	/** A fresh printer socket; what the next print writes to it. */
	private static ByteArrayOutputStream printer() throws IOException {
		// Clears the shadow device state left by earlier prints before the next socket is made.
		ShadowBluetoothDevice.reset();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		BluetoothSocket socket = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(A).createRfcommSocketToServiceRecord(null);
		// The socket's stream is a PipedOutputStream subclass whose writes go to the buffer, while
		// flush and close do nothing, so the buffer stays readable after the print ends.
		shadowOf(socket).setOutputStream(new PipedOutputStream() {
			@Override
			public void write(int b) {
				out.write(b);
			}

			@Override
			public void write(byte[] b, int off, int len) {
				out.write(b, off, len);
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		});
		return out;
	}

	/** The bytes once the print has ended (with three line feeds). */
	private static byte[] printed(ByteArrayOutputStream out) {
		// Printing runs in the background. ISO-8859-1 maps each byte to one char, so endsWith
		// checks the raw trailing bytes.
		await(() -> out.toString(StandardCharsets.ISO_8859_1).endsWith("\n\n\n"));
		return out.toByteArray();
	}

	/**
	 * Header bytes, then the text as US-ASCII, then three line feeds (10), matching the end that
	 * printed() waits for.
	 */
	private static byte[] bytes(byte[] head, String text) {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		b.writeBytes(head);
		b.writeBytes(text.getBytes(StandardCharsets.US_ASCII));
		b.writeBytes(new byte[] { 10, 10, 10 });
		return b.toByteArray();
	}
}
