/*
 * On click, shows a loading dialog, resets the pending action and starts a scan, then rebuilds the
 * device list from scratch. Devices and rows are emptied and the saved printer settings are
 * cleared before owner.loadDevices refills the list. A toast reports an empty result, and a new
 * thread dismisses the dialog.
 */
package com.android.app;

import android.view.View;
import android.widget.Toast;

import com.android.d4.engine.ui.ProgressDialogs;
import com.android.win1222.R;

final class PrinterClickListener implements View.OnClickListener {
	final Printer owner;
	
	PrinterClickListener(Printer printer) {
		owner = printer;
	}
	
	public void onClick(View v) {
		ProgressDialogs.show(owner, "", owner.getResources().getString(R.string.dialog_loading));
		Printer.resetPendingAction(owner);
		owner.printerManager.startScan();
		
		owner.devices.clear();
		owner.rows.clear();
		com.android.d4.engine.bet.BluetoothPrinter.clearSettings(owner);
		owner.loadDevices();
		
		if (owner.devices.size() == 0) {
			Toast.makeText(owner, owner.getResources().getText(R.string.toast_no_printer_found), Toast.LENGTH_SHORT).show();
		}
		(new PrinterClickThread(this)).start();
	}
}
