/*
 * Stores the tapped dropdown position as the combobox's selected index, which saveEntry later uses
 * to decide which entry to remove.
 */
package com.android.d4.engine.ui;

import android.view.View;
import android.widget.AdapterView;

final class ComboItemClickListener implements AdapterView.OnItemClickListener
{ 
	final droCombobox combo;

	ComboItemClickListener(droCombobox combo) {
		this.combo = combo;
	}

	public final void onItemClick(AdapterView parent, View view, int position, long id)
	{
		this.combo.setSelectedIndex(position);
	}
}
