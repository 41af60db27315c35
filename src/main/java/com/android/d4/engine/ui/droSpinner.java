/*
 * Spinner backed by an ArrayAdapter of strings, with items and history lists that mirror what
 * addItem, setItems and insertItem add. setItems and setItemsWithHeader clear all three lists
 * first and then attach the adapter. The header variant fills only the adapter, so items and
 * history stay empty after it. getItemCount counts adapter entries, so a header counts as one
 * item.
 */
package com.android.d4.engine.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class droSpinner extends Spinner implements Serializable{
	
	private Context context;
	private ArrayAdapter adapter;
	private List items = new ArrayList();
	private List history = new ArrayList();
	
	public droSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.adapter = new ArrayAdapter(this.context, android.R.layout.simple_spinner_item);
		// The adapter is not attached to the spinner until setItems, setItemsWithHeader or refresh
		// runs.
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
	}
	
	private void clearAll(){
		this.adapter.clear();
		this.items.clear();
		this.history.clear();
	}
	
	public final int getItemCount(){
		return this.adapter.getCount();
	}
	
	public final void addItem(String val){
		this.adapter.add(val);
		this.items.add(val);
		this.history.add(val);
	}
	
	/**
	 * @param itemList
	 */
	public final void setItems(String[] itemList){
		clearAll();
		for(int i=0;i<itemList.length;i++){
			this.adapter.add(itemList[i]);
			this.items.add(itemList[i]);
			this.history.add(itemList[i]);
		}
		this.setAdapter(this.adapter);
	}
	
	/**
	 * @param items
	 * @param headerText
	 */
	public final void setItemsWithHeader(String[] items, String headerText){
		clearAll();
		this.adapter.add(headerText);
		for(int i=0;i< items.length;i++){
			this.adapter.add(items[i]);
		}
		this.setAdapter(this.adapter);
	}
	
	public final void refresh(){
		this.setAdapter(adapter);
	}
	
	/**
	 * @param string
	 */
	public final void insertItem(String string) {
		// The string goes first in all three lists, so it becomes position 0.
		this.adapter.insert(string, 0);
		this.items.add(0, string);
		this.history.add(0, string);
	}
}
