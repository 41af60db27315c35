/*
 * Plain holder for one menu row. MenuAdapter later copies its value into a row holder's key and
 * its extra into the holder's value.
 */
package com.android.d4.engine.ui;

final class ComboItem {
	
	protected int id;
	protected String title;
	protected String subtitle;
	protected String value; 
	protected String extra;
	protected int iconRes;
	
	public ComboItem(int id , int icon, String title, String subtitle, String value, String extra){
		this.id = id;
		this.iconRes = icon;
		this.title = title;
		this.subtitle = subtitle;
		this.value = value;
		this.extra = extra;
	}
	
}
