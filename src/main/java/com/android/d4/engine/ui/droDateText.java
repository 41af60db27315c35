/*
 * Date field that starts out showing DateUtils.today() and opens a date picker when tapped. Its
 * context is package-visible so DatePickerClickListener can build the dialog.
 */
package com.android.d4.engine.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.android.d4.engine.bet.DateUtils;

import java.io.Serializable;

public class droDateText extends EditText implements Serializable{
   
	Context context;
    
    public droDateText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.setText(DateUtils.today());
        this.setOnClickListener(new DatePickerClickListener(this));
    }
    
}
