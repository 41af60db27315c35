/*
 * Reacts to a device row's checkbox. Checking stores that device's label and code as the printer
 * through BluetoothPrinter and asks Printer to uncheck the others. Unchecking clears the stored
 * printer settings. The position captured at bind time indexes owner.devices, so that list must
 * still match the adapter's positions when the user taps.
 */
package com.android.app;

import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.android.win1222.R;

final class ItemCheckListener implements CompoundButton.OnCheckedChangeListener {
	private final int position;
	final ItemAdapter adapter;
	
	ItemCheckListener(ItemAdapter adapter_, int row) {
		adapter = adapter_;
		position = row;
	}
	
	public final void onCheckedChanged(CompoundButton button, boolean checked) {
		// Kept on the device, so the row shows it again when it is bound anew.
		((ListItem) adapter.owner.devices.get(this.position)).checked = checked;
		if (checked) {
			// The holder is reached through the checkbox's direct parent, whose tag ItemAdapter
			// set to the row's ItemViewHolder.
			ItemViewHolder holder = (ItemViewHolder) ((View) button.getParent()).getTag();
			holder.getLabel().setTextColor(Color.parseColor("#000000"));
			Printer.uncheckOthers(adapter.owner, ((ListItem) adapter.owner.devices.get(this.position)).code);
			com.android.d4.engine.bet.BluetoothPrinter.setName(adapter.owner, ((ListItem) adapter.owner.devices.get(this.position)).label);
			com.android.d4.engine.bet.BluetoothPrinter.setAddress(adapter.owner, ((ListItem) adapter.owner.devices.get(this.position)).code);
			Toast.makeText(adapter.owner, adapter.owner.getResources().getText(R.string.toast_printer_changed) + " " + holder.getLabel().getText().toString(), Toast.LENGTH_SHORT).show();
		} else {
			ItemViewHolder holder = (ItemViewHolder) ((View) button.getParent()).getTag();
			// Unchecked rows are shown grey, and checked rows are shown black.
			holder.getLabel().setTextColor(Color.parseColor("#D8D8D8"));
			com.android.d4.engine.bet.BluetoothPrinter.clearSettings(adapter.owner);
		}
	}
}
