/*
 * RadioGroup that reports the checked button's child position instead of its view id. With nothing
 * checked the id is -1, the lookup returns null, and indexOfChild returns -1.
 */
package com.android.d4.engine.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.io.Serializable;

public class droRadioGroup extends RadioGroup implements Serializable {

	public droRadioGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public final int getCheckedIndex(){
		RadioButton checkedButton = (RadioButton) this.findViewById(this.getCheckedRadioButtonId());
		return this.indexOfChild(checkedButton);
	}
}
