/*
 * Builds a non-cancelable alert around the pin_confirm layout. setConfirmAction inflates that
 * layout and wires Save to run the given action and Exit to cancel. showDialog then creates and
 * shows the alert. setConfirmAction must be called first, because create applies the builder's
 * settings at that moment, and views or buttons added afterwards do not reach the shown dialog.
 */
package com.android.d4.engine.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.android.win1222.R;

import java.io.Serializable;

public final class InputDialog extends Dialog implements Serializable{

	public AlertDialog dialog;
	private Context context;
	public AlertDialog.Builder builder;
	public View contentView;
	
	public InputDialog(Context context)
	{
		super(context);
		
		this.context = context;
		
	    this.builder = new AlertDialog.Builder(context); 
		this.builder.setCancelable(false);
	} 
	
	public final void showDialog(){
	    this.dialog = this.builder.create();
	    this.dialog.show();
	}
	
	public final void setConfirmAction(Runnable action)
	{
		contentView = LayoutInflater.from(this.context).inflate(R.layout.pin_confirm, null);
		this.builder.setView(contentView); 
		
		this.builder.setPositiveButton(R.string.menu_save, new ConfirmClickListener(this, action))
		.setNegativeButton(R.string.menu_exit, new InputCancelClickListener(this)); 
	}
	
}
