/*
 * Handles the combobox drop button. It folds the typed text into the item list, rebuilds the
 * adapter from that list, then opens the suggestion dropdown and focuses the field.
 */
package com.android.d4.engine.ui;

import android.content.res.Configuration;
import android.view.View;

final class ComboDropClickListener implements View.OnClickListener
{
	final droCombobox combo;

	ComboDropClickListener(droCombobox combo) {
		this.combo = combo;
	}

	public final void onClick(View view)
	{
		this.combo.saveEntry();
		this.combo.refreshAdapter();
		Configuration config = this.combo.getResources().getConfiguration();
		// The dropdown is moved up by 200 pixels only when the screen is in landscape.
		if(config.orientation == Configuration.ORIENTATION_LANDSCAPE){
			this.combo.textInput.setDropDownVerticalOffset(-200);
		}
		this.combo.textInput.showDropDown();
		this.combo.textInput.requestFocus();
	}
}
