/*
 * Writes the date chosen in the picker back into the owning droDateText as year, month and day
 * text joined by dashes.
 */
package com.android.d4.engine.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.android.d4.engine.bet.Converter;

final class DateSetListener implements DatePickerDialog.OnDateSetListener { 
	
	final DatePickerClickListener clickListener;
	
	/**
	 * @param clickListener
	 */
	DateSetListener(DatePickerClickListener clickListener) {
		this.clickListener = clickListener;
	}

    public final void onDateSet(DatePicker view, int year, int month, int day) {
        // The picker reports a 0-based month, so 1 is added before formatting; month and day both
        // go through padTwoDigits.
        String date = new StringBuilder()
        // Month is 0 based.
	    .append(Converter.toText(year)).append("-")
	    .append(Converter.padTwoDigits(month + 1)).append("-")
	    .append(Converter.padTwoDigits(day)).toString();
	    this.clickListener.dateText.setText(date);
    }
}
