/*
 * A combobox built from an AutoCompleteTextView and a drop button placed side by side, with text
 * and hint colours read from XML attributes. Items are kept in a String array. Each drop-button
 * click first calls saveEntry to fold the typed text into that array and then rebuilds the adapter
 * from it. selectedIndex is set when a suggestion is tapped and tells saveEntry which entry to
 * remove.
 */
package com.android.d4.engine.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.android.d4.engine.bet.ArrayUtils;
import com.android.win1222.R;

import java.io.Serializable;
import java.util.Arrays;

public class droCombobox extends LinearLayout implements Serializable { 
    private Context context;
    private String[] items;
    private int selectedIndex;
    private ImageButton dropButton;
    public AutoCompleteTextView textInput;
    
    /*
     * constructor
     */
    public droCombobox(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        this.context = context;
        this.selectedIndex = 0;
        this.items = null;
               
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
        
        /*
         * construct the textInput component
         */
        this.textInput = new AutoCompleteTextView(this.context);
        this.textInput.setSingleLine();
        this.textInput.setInputType(InputType.TYPE_TEXT_VARIATION_URI);
        // The dropdown height is fixed at 210 pixels.
        this.textInput.setDropDownHeight(210);
        // With a threshold of 50 characters, typing rarely opens suggestions, so the list is
        // mainly shown through the drop button.
        this.textInput.setThreshold(50);
        
        this.textInput.setHint(R.string.enter_query_hint);
        this.textInput.setBackgroundResource(R.drawable.draw_field_combobox);
        this.textInput.setDropDownBackgroundResource(R.drawable.draw_dropdown_combox);
        this.textInput.setOnItemClickListener(new ComboItemClickListener(this));
        this.addView(this.textInput, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1.0f));
        
    
        /*
         * construct drop button component
         */
        this.dropButton = new ImageButton(this.context);
        this.dropButton.setImageResource(android.R.drawable.arrow_down_float);
        this.dropButton.setOnClickListener(new ComboDropClickListener(this));
        this.addView(this.dropButton, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        
        /* obtain the attributes and set values ****/
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.droCombobox);
        // Both colours default to black.
        int textColor = a.getColor(R.styleable.droCombobox_text_color, Color.BLACK);
        this.textInput.setTextColor(textColor);
        int hintColor = a.getColor(R.styleable.droCombobox_hint_color, Color.BLACK);
        this.textInput.setHintTextColor(hintColor);
        a.recycle();
        
    }
    
    /*
     * moves the typed entry to the second place of the sorted list,
     * dropping an earlier copy or the selected item first
     */
    public final void saveEntry(){
    	String value = this.textInput.getText().toString();
    	if(!value.equals("") && this.items != null){
	    	String[] list = this.items;
	    	// With index 0 selected, an entry equal to the typed text is removed so the value is
	    	// not listed twice. Otherwise the selected entry is removed whether or not it matches
	    	// the text.
	    	if(this.selectedIndex == 0){
		    	for(int i=0; i<list.length; i++){
		    		if(!list[i].toString().equals(value)){
		    			continue;
		    		}
		    		this.items = ArrayUtils.removeAt(this.items, i);
		    		break;
		    	}
	    	}else{
	    		this.items = ArrayUtils.removeAt(this.items, this.selectedIndex);
	    	}
	    	// After sorting, the typed value goes into slot 1 and slot 0 keeps whatever sorted
	    	// first. Example: items {c, a, b}, index 0 and text "b" give {c, a} after removal, {a,
	    	// c} after sorting, then {a, b, c} with index 1 selected.
	    	Arrays.sort(items);
	    	list = this.items;
	    	int length = list.length;
	    	String[] newList = new String[length+1];
    		// At least one item must remain at this point, because one element is copied from
    		// index 0.
    		System.arraycopy(list, 0, newList, 0, 1);
    		newList[1] = value;
    		// Items after the first move up one slot to make room for the typed value.
    		if(1 < length){
    			System.arraycopy(list, 1, newList, 2, length-1);
    		}
    		this.items = newList;
	    	this.setSelectedIndex(1);
    	}else if(selectedIndex > 0){
    		this.items = ArrayUtils.removeAt(this.items, this.selectedIndex);
    		Arrays.sort(this.items);
    		this.setSelectedIndex(0);
    	}
    }
    
    /**
     * Only the index is stored; the list and the text stay as they are until saveEntry runs.
     */
    public final void setSelectedIndex(int index){
    	this.selectedIndex = index;
    }
    
    /**
     * Refresh items list
     */
    public final void refreshAdapter()
    {
    	// A new adapter is built from the current array each time, so changes made by saveEntry
    	// appear only after this call.
    	ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(this.context, android.R.layout.simple_list_item_1, this.items);
	    this.textInput.setAdapter(adapter);
    }
}
