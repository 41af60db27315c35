/*
 * Holds one device entry: the label shown in the row, the address code, a checked flag that row
 * binding reads and the check listener writes, plus a value string.
 */
package com.android.app;

final class ListItem {
	final Printer owner;
	
	protected boolean checked;
	protected String code;
	protected String label;
	protected String value;
	
	public ListItem(Printer printer, String name, String selected, String address, boolean isChecked) {
		owner = printer;
		label = name;
		value = selected;
		code = address;
		checked = isChecked;
	}
}
