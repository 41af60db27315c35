/*
 * ImageView that switches between an on icon and an off icon. The state flips on every
 * onTouchEvent call, whatever the event's action, and the event is then passed on to ImageView's
 * own handling. No icon is applied until the first touch, so the starting image is whatever the
 * layout sets.
 */
package com.android.d4.engine.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.android.win1222.R;

import java.io.Serializable;

public class droToggle extends ImageView implements Serializable {
   
	private boolean on = false;
	
	private int offIcon = R.drawable.draw_setting_neutral;
	private int onIcon = R.drawable.draw_setting_flag;
	
    public droToggle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

	@Override
	public boolean onTouchEvent(MotionEvent motionEvent) {
		if(!this.on){
			this.on = true;
			this.setImageResource(this.onIcon);
		}else{
			this.on = false;
			this.setImageResource(this.offIcon);
		}
		return super.onTouchEvent(motionEvent);
	}
	 
}
