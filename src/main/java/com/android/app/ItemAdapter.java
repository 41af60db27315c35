/*
 * Binds the Printer screen's device list to rows of the control layout, each holding a label and a
 * checkbox. A new row is inflated through the owner's inflater, gets an ItemViewHolder as its tag
 * and is added to owner.rows. A recycled row reuses its tag. Every binding installs a fresh
 * ItemCheckListener for the current position, so a reused view reports changes for the item it now
 * shows.
 */
package com.android.app;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;

import com.android.win1222.R;

import java.util.List;

final class ItemAdapter extends ArrayAdapter {
	final Printer owner;
	
	public ItemAdapter(Printer owner_, Context context, List array) {
		super(context, R.layout.control, R.id.control_label, array);
		owner = owner_;
	}
	
	public final View getView(int position, View layout, ViewGroup group) {
		ListItem item = (ListItem) this.getItem(position);
		
		if (layout == null) {
			layout = owner.inflater.inflate(R.layout.control, null);
			ItemViewHolder holder = new ItemViewHolder(owner, layout);
			layout.setTag(holder);
			// Only newly inflated rows are recorded, so owner.rows grows by one holder per created
			// view, not per list item.
			owner.rows.add(holder);
		}
		
		ItemViewHolder holder = (ItemViewHolder) layout.getTag();
		holder.getLabel().setText(item.label);
		CheckBox checkBox = holder.getCheckBox();
		// The state is set with no listener attached, so binding a row changes no setting.
		checkBox.setOnCheckedChangeListener(null);
		checkBox.setChecked(item.checked);
		checkBox.setOnCheckedChangeListener(new ItemCheckListener(this, position));
		
		return layout;
	}
}
