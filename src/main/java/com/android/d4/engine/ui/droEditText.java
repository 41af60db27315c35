/*
 * EditText that always reports itself as a text editor and carries public dirty and index fields
 * for its callers; dirty starts false.
 */
package com.android.d4.engine.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import java.io.Serializable;

public class droEditText extends EditText implements Serializable{ 
	public boolean dirty = false;
	public int index;
	public droEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onCheckIsTextEditor() {
		return true;
	}
}
