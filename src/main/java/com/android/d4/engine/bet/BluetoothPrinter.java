/*
 * Prints text on a Bluetooth receipt printer whose address, model name and size setting are stored
 * under the PREF_PRINTER preferences. The constructor loads those settings into public fields.
 * print then opens an RFCOMM socket to the saved address and passes it to one of three output
 * routines, chosen from the model name. Each routine writes a reset, a character-size command, the
 * text and trailing line feeds. printAsync runs the job through PrintTask on a background thread,
 * so errors come back as toasts posted to the activity's UI thread.
 */
package com.android.d4.engine.bet;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import java.io.DataOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.UUID;

public final class BluetoothPrinter implements Serializable {
	// ESC @ : reset the printer
	private static final byte[] initCommand = { 27, 64 };
	/**
	 * A single zero byte, which printTypeI sends and flushes before the reset command.
	 */
	private static final byte[] nullByte = new byte[1];

	// Character size commands for the size settings "0", "1" and "2"
	private byte[] sizeCmd0 = { 29, 33, 1 };
	private byte[] sizeCmd1 = { 27, 33, 32 };
	private byte[] sizeCmd2 = { 27, 33, 48 };

	private Activity activity;
	public UUID uuid;
	public String address;
	public String name;
	public String size;
	public String autoStatus;
	private BluetoothAdapter adapter;

	public BluetoothPrinter(Activity activity) {
		uuid = null;
		address = "";
		name = "";
		size = "";
		autoStatus = "";
		this.activity = activity;
		uuid = UUID.randomUUID();
		address = getAddress(this.activity);
		name = getName(this.activity);
		size = getSize(this.activity);

		// An empty stored auto status becomes "0", the same fallback getSize applies to the size.
		String str = Converter.toText(PrefsStore.getPref(this.activity, "PREF_PRINTER", "item_auto_status"));
		if ("".equals(str)) {
			autoStatus = "0";
		} else {
			autoStatus = str;
		}

		// Null on a device without Bluetooth, in which case print does nothing.
		adapter = BluetoothAdapter.getDefaultAdapter();
	}

	public static String getAddress(Context context) {
		return PrefsStore.getPref(context, "PREF_PRINTER", "item_address");
	}

	public static void printAsync(Activity activity, String text) {
		PrintTask task = new PrintTask(activity, text);
		task.start();
	}

	public static void setAddress(Context context, String address) {
		PrefsStore.setPref(context, "PREF_PRINTER", "item_address", address);
	}

	/**
	 * The sleeps give the connection time to settle. Errors go to print, which shows them.
	 */
	private void printNormal(String text, BluetoothSocket socket) throws Exception {
		Thread.sleep(500);
		DataOutputStream stream = new DataOutputStream(socket.getOutputStream());
		Thread.sleep(500);
		stream.flush();
		stream.write(initCommand);

		// The size setting picks one of the three stored character-size commands, written right
		// after the reset.
		byte[] sizeCmd = null;
		if (size.equals("0")) {
			sizeCmd = sizeCmd0;
		} else if (size.equals("1")) {
			sizeCmd = sizeCmd1;
		} else if (size.equals("2")) {
			sizeCmd = sizeCmd2;
		}

		stream.write(sizeCmd);

		// Send the text in chunks of 512 bytes
		int length = text.length();
		int i = 0;

		// Offsets count characters but index the byte array; the two match when each character
		// encodes to one byte, as with the ASCII text PrintTask passes. For 1300 characters the
		// writes are 512, 512 and 276 bytes, each flushed and followed by a 500 ms pause.
		while (i < length) {
			if (length - i >= 512) {
				stream.write(text.getBytes(), i, 512);
			} else {
				stream.write(text.getBytes(), i, length - i);
			}

			stream.flush();
			Thread.sleep(500);
			i += 512;
		}

		// Three line feeds advance the paper past the last printed line before the stream is
		// closed.
		stream.write(new byte[] { 10, 10, 10 });
		stream.flush();
		stream.close();
	}

	public static String getName(Context context) {
		return PrefsStore.getPref(context, "PREF_PRINTER", "item_name");
	}

	public static void setName(Context context, String name) {
		PrefsStore.setPref(context, "PREF_PRINTER", "item_name", name);
	}

	private void printTypeI(String text, BluetoothSocket socket) throws Exception {
		OutputStream stream = socket.getOutputStream();
		// Unlike printTypeII, this routine starts with the zero byte and a 20 ms pause, and sends
		// a line feed right after the reset.
		stream.write(nullByte);
		stream.flush();
		Thread.sleep(20);

		stream.write(initCommand);
		stream.write(10);

		// Size "0" allows 21 columns and the other sizes 16; size "2" sets feed to 2, which drops
		// the third trailing line feed.
		int col = 16;
		int feed = 1;

		if (size.equals("0")) {
			stream.write(sizeCmd0);
			col = 21;
		} else if (size.equals("1")) {
			stream.write(sizeCmd1);
		} else if (size.equals("2")) {
			stream.write(sizeCmd2);
			feed = 2;
		}

		String list[] = StringUtils.split(text, "\n");
		// Each input line goes to Converter.wrapLines with the column width, and the loop below
		// writes the results with no separator added between them.
		list = Converter.wrapLines(list, col);

		for (int i = 0; i < list.length; i++) {
			stream.write(list[i].getBytes());
		}

		stream.write(10);
		stream.write(10);

		if (feed == 1) {
			stream.write(10);

		}

		stream.flush();

		if (stream != null) {
			stream.close();
		}
	}

	public static String getSize(Context context) {
		String s = Converter.toText(PrefsStore.getPref(context, "PREF_PRINTER", "item_size"));

		if ("".equals(s)) {
			return "0";
		} else {
			return s;
		}
	}

	public static void setSize(Context context, String size) {
		PrefsStore.setPref(context, "PREF_PRINTER", "item_size", size);
	}

	private void printTypeII(String text, BluetoothSocket socket) throws Exception {
		OutputStream stream = socket.getOutputStream();
		stream.write(initCommand);

		int col = 16;
		int feed = 1;

		if (size.equals("0")) {
			stream.write(sizeCmd0);
			col = 21;
		} else if (size.equals("1")) {
			stream.write(sizeCmd1);
		} else if (size.equals("2")) {
			stream.write(sizeCmd2);
			feed = 2;
		}

		String list[] = StringUtils.split(text, "\n");
		list = Converter.wrapLines(list, col);

		for (int i = 0; i < list.length; i++) {
			stream.write(list[i].getBytes());
		}

		stream.write(10);
		stream.write(10);

		if (feed == 1) {
			stream.write(10);
		}

		stream.flush();

		if (stream != null) {
			stream.close();
		}
	}

	/**
	 * Blanks every printer key, after which getSize and the constructor fall back to "0" for size
	 * and auto status.
	 */
	public static void clearSettings(Context context) {
		PrefsStore.setPref(context, "PREF_PRINTER", "item_uuid", "");
		setAddress(context, "");
		setName(context, "");
		setSize(context, "");
		PrefsStore.setPref(context, "PREF_PRINTER", "item_auto_status", "");
	}

	/**
	 * True when no printer address is saved or the device has no adapter; a switched-off adapter
	 * still counts as available.
	 */
	public static boolean isUnavailable(Context context) {
		if (getAddress(context).equals(""))
			return true;

		if (BluetoothAdapter.getDefaultAdapter() == null)
			return true;

		return false;
	}

	public final void print(String text) {
		BluetoothSocket sock = null;
		try {
			// With no adapter or no saved address the call returns without printing or reporting
			// anything.
			if (adapter != null && !address.equals("")) {
				if (!adapter.isEnabled()) {
					// If Bluetooth is off, only the enable request is started, with request code
					// 1; this text is not printed and has to be sent again.
					Intent intent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
					activity.startActivityForResult(intent, 1);
				} else {
					adapter.cancelDiscovery();

					BluetoothDevice dev = adapter.getRemoteDevice(address);

					// The socket comes from the device's createRfcommSocket method, called by
					// reflection on channel 1.
					sock = (BluetoothSocket) dev.getClass()
							.getMethod("createRfcommSocket", new Class[] { int.class })
							.invoke(dev, new Object[] { Integer.valueOf(1) });
					sock.connect();

					// Pick the output routine by printer model name
					String str = name.toUpperCase();

					// The checks run in this order, so a name containing both TIII and S30 goes to
					// printTypeI; any other name, including an empty one, uses printNormal.
					if (str.indexOf("TIII") != -1) {
						printTypeI(text, sock);
					} else if ((str.indexOf("PORTI") != -1) || (str.indexOf("S30") != -1) || (str.indexOf("WOOSIM") != -1)) {
						printTypeII(text, sock);
					} else {
						printNormal(text, sock);
					}
				}
			}

		} catch (final Throwable e) {
			// PrintTask runs this off the main thread, so the toast is shown on it.
			activity.runOnUiThread(new Runnable() {
				public void run() {
					Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
				}
			});
		} finally {
			// Closed on every path, also when connect throws.
			try {
				if (sock != null) {
					sock.close();
				}
			} catch (Exception e) {
			}
		}
	}
}
