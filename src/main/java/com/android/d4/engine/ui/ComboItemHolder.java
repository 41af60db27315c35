/*
 * Holds per-row data and child views for a combo_item row. The adapter stores a holder as the row
 * view's tag and refills its key, value and texts each time the row is bound. The title, subtitle
 * and icon views are looked up by id on first access and then reused for later binds.
 */
package com.android.d4.engine.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.win1222.R;

final class ComboItemHolder {
		
		private int position;
		private String key;
		private String value;
		private ImageView icon = null;
		private TextView titleView = null;
		private TextView subtitleView = null;
		private View itemView;
		
	public ComboItemHolder(View view)
	{
		this.itemView = view;
	}
	
	public final String getKey(){
		return this.key;
	}
	
	public final void setKey(String key){
		this.key = key;
	}

	public final void setPosition(int position){
		this.position = position;
	}

	public final String getValue() {
		return value;
	}

	public final void setValue(String value) {
		this.value = value;
	}

	public final TextView getTitleView()
	{
		if (titleView == null){
			titleView = (TextView) itemView.findViewById(R.id.title);
		}
		return titleView;
	}
	
	public final TextView getSubtitleView()
	{
		if (subtitleView == null){
			subtitleView = (TextView) itemView.findViewById(R.id.subtitle);
		}
		return subtitleView;
	}
	
	public final ImageView getIcon()
	{
		if (icon == null){
			icon = (ImageView) itemView.findViewById(R.id.icon);
		}
		return icon;
	}     
}
