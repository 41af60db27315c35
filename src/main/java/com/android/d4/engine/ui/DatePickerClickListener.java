/*
 * Opens a date picker preset to today when the date field is tapped; the chosen date comes back
 * through DateSetListener.
 */
package com.android.d4.engine.ui;

import android.app.DatePickerDialog;
import android.view.View;

import com.android.d4.engine.bet.DateUtils;

final class DatePickerClickListener implements View.OnClickListener { 

    final droDateText dateText;
    
	DatePickerClickListener(droDateText dateText) {
		this.dateText = dateText;
	}
	
	public final void onClick(View v) {
		// DatePickerDialog expects a 0-based month, so 1 is subtracted from
		// DateUtils.currentMonth.
		new DatePickerDialog(dateText.context, new DateSetListener(this), DateUtils.currentYear(), DateUtils.currentMonth()-1, DateUtils.currentDay()).show();
    }
}
