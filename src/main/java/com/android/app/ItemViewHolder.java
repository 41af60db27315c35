/*
 * Caches a row's label and checkbox. Each view is looked up by id inside the row only on first
 * request, and the stored reference is returned after that, so rebinding a row skips repeated
 * findViewById calls.
 */
package com.android.app;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.android.win1222.R;

final class ItemViewHolder {
	private CheckBox checkBox;
	final Printer owner;
	private TextView textView;
	private View view;
	
	public ItemViewHolder(Printer owner_, View view_) {
		owner = owner_;
		textView = null;
		checkBox = null;
		view = view_;
	}
	
	public final TextView getLabel() {
		if (this.textView == null) {
			this.textView = (TextView) this.view.findViewById(R.id.control_label);
		}
		return this.textView;
	}
	
	public final CheckBox getCheckBox() {
		if (this.checkBox == null) {
			this.checkBox = (CheckBox) this.view.findViewById(R.id.control_checkbox);
		}
		return this.checkBox;
	}
}
