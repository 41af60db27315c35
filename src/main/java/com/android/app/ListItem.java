package com.android.app;

final class ListItem {
	final Printer owner;
	
	protected boolean checked;
	protected String code;
	protected String label;
	protected String value;
	
	public ListItem(Printer printer, String item, String selected, String status, boolean isChecked) {
		owner = printer;
		label = item;
		value = selected;
		code = status;
		checked = isChecked;
	}
}
