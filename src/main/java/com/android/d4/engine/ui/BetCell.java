/*
 * Wraps one soft-keyboard key as a bet cell whose state picks the key's drawable. State -1 shows
 * the disabled icon, 0 the normal icon and 1 the active icon. setSelected moves a cell between -1
 * and 0, and activate forces 1. toggle flips between 0 and 1, but only for toggleable cells. Each
 * icon change clears the key's text label, so afterwards the key draws only its icon.
 */
package com.android.d4.engine.ui;

import android.content.Context;
import android.content.res.Resources;
import android.inputmethodservice.Keyboard;

import com.android.win1222.R;

import java.io.Serializable;

public final class BetCell implements Serializable{

	private int normalIcon;
	private int disabledIcon;
	private int activeIcon;
	private Context context = null;
	private Keyboard.Key key = null;
	private String label = "";
	/**
	 * Starts at -1, so a new cell counts as disabled until setSelected(true) or activate is
	 * called.
	 */
	private int state = -1;
	private int type = 0;
	private int value = 0;
	private int code = 0;
	private boolean toggleable = false;
	
	public BetCell(Context context, Keyboard.Key key){
		// Defaults give a non-toggleable cell with an empty label, value 0 and code 0, so its type
		// stays 0.
		this(context, key, R.drawable.sym_keyboard_tab, R.drawable.keycell_us, R.drawable.sym_keyboard_tab, false, "", 0, 0);
	}
	
	public BetCell(Context context, Keyboard.Key key, int normalIcon, int disabledIcon, int activeIcon, boolean toggleable, String label, int value, int specialCode){
		this.context = context;
		this.key = key;
		this.normalIcon = normalIcon;
		this.disabledIcon = disabledIcon;
		this.activeIcon = activeIcon;
		this.toggleable = toggleable;
		this.label = label.toUpperCase();
		// Type comes from the upper-cased label: B, S or 4A give 4, A or C give 3, and any other
		// label keeps 0. The label must be non-null because toUpperCase is called on it.
		if(this.label.equals("B") || this.label.equals("S") || this.label.equals("4A")){
			this.type = 4;
		}else if(this.label.equals("A") || this.label.equals("C")){
			this.type = 3;
		}
		this.value = value;
		this.code = specialCode;
	}
	
	private void applyIcon(int icon){
		Resources res = context.getResources();
		key.label = null;
		// An icon id of 0 leaves the previous drawable in place, but the label is still cleared.
		if(icon != 0) key.icon = res.getDrawable(icon);
	}
	
	public final int getState(){
		return this.state;
	}
	
	public final void setSelected(boolean selected){
		if(selected){
			this.state = 0;
			this.applyIcon(this.normalIcon);
		}else{
			this.state = -1;
			this.applyIcon(this.disabledIcon);
		}
	}
	
	public final void toggle() {
		// A disabled cell keeps state -1 and only reapplies its disabled icon. An enabled cell
		// that is not toggleable is left unchanged.
		if(this.state == -1){
			this.applyIcon(this.disabledIcon);
		}else{
			if(this.toggleable){
				if(this.state == 0){
					this.state = 1;
					this.applyIcon(this.activeIcon);
				}else{
					this.state = 0;
					this.applyIcon(this.normalIcon);
				}
			}
		}
	}
	
	public final void activate(){
		this.state = 1;
		this.applyIcon(this.activeIcon);
	}
	
	public final int getType(){
		return this.type;
	}

	public final int getCode() {
		return this.code;
	}
	
}
