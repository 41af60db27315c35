/*
 * Reprint search screen that builds history queries and sends them with WebClient.fetchAsync to
 * handler. The options menu offers three searches. Void history (id 1) is sent at once. Page
 * history (2) and number history (3) store their id in mode and open the search button's context
 * menu so a currency can be chosen first. onContextItemSelected then sends the query for the
 * stored mode, with the chosen account, the draw date, the currency and the checked date-type
 * index. Each request carries Session.buildQuery() and a request code equal to its menu id.
 */
package com.android.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.android.d4.engine.ui.droDateText;
import com.android.d4.engine.ui.droRadioGroup;
import com.android.d4.engine.ui.droSpinner;
import com.android.win1222.R;

public class Reprint extends Activity
{
	droSpinner accountSpinner;
	EditText numberInput, pageInput;
	droDateText dateText;
	droRadioGroup dateTypeGroup;
    private Button menuButton, searchButton;
    
    /**
     * Set only by options items 2 and 3 and read when a context item is picked; while it is still
     * 0, a pick sends no request.
     */
    private int mode;
    /**
     * Reset to empty on every context pick, and set to the picked item's title for any item other
     * than id 0.
     */
    String currency = ""; 
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		Configuration config = new Configuration();
        config.locale = com.android.d4.engine.bet.Session.settings.getLocale();
        getBaseContext().getResources().updateConfiguration(config, null); 
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reprint);
        setTitle(getResources().getString(R.string.menu_reprint));

        accountSpinner = (droSpinner) findViewById(R.id.draw_spinner);
        // The spinner lists the downline ids and starts on the current user.
        accountSpinner.setItems(com.android.d4.engine.bet.Session.downlines.getCodes());
        accountSpinner.insertItem(com.android.d4.engine.bet.Session.user.username);
        accountSpinner.setOnItemSelectedListener(new ReprintSelectionListener(this));
        dateText= (droDateText) findViewById(2131362044);
        dateTypeGroup = (droRadioGroup) findViewById(R.id.radioDate);
        
        pageInput = (EditText) findViewById(R.id.pageInput);
        // A page number of 0 falls back to "1" for the page field; any other value is shown as
        // it is.
        pageInput.setText(com.android.d4.engine.bet.Session.pageNo == 0 ? "1" : Integer.toString(com.android.d4.engine.bet.Session.pageNo));
        
        numberInput = (EditText) findViewById(R.id.numberInput);
        
        searchButton = (Button) findViewById(R.id.SubmitButton);
        searchButton.setOnClickListener(new ReprintSearchClickListener(this));
        // Registering the search button lets showContextMenu open the currency menu from options
        // items 2 and 3; a long press on the button opens it as well.
        registerForContextMenu(searchButton);
        
        menuButton = (Button) findViewById(R.id.menuButton);
        menuButton.setOnClickListener(new ReprintMenuClickListener(this));
	}
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,ContextMenu.ContextMenuInfo menuInfo) 
	{
	    super.onCreateContextMenu(menu, v, menuInfo);
	    
	    menu.setHeaderTitle(getResources().getString(R.string.box_draw_type));
	    // Item 0 is the prompt entry and each currency gets id i+1; for example, with two
	    // currencies, ids 1 and 2 put that currency into the query.
	    menu.add(0, 0, 0, getResources().getString(R.string.prompt_report_draw));
	    for (int i=0;i<com.android.d4.engine.bet.Session.betSlip.currencies.length;i++)
	    	menu.add(0, i+1, i+1, com.android.d4.engine.bet.Session.betSlip.currencies[i]);
	}
	
	Handler handler = new ReprintHandler(this);
	
	@Override
	public boolean onContextItemSelected(MenuItem item) 
	{
		int id = item.getItemId();
		currency = "";
		
		// Id 0 leaves currency empty in the query, while any higher id uses the item's title text.
		if (id > 0) 
			currency = item.getTitle().toString();
		
		// Both queries start at index 0 with an empty page number, or an empty number and draw
		// type, and send the date type as the checked radio index.
		if (mode == 2)
			com.android.d4.engine.bet.WebClient.fetchAsync(this, handler , 2, "lastTicket2.aspx?id=" + accountSpinner.getSelectedItem().toString() + "&drawDate=" + dateText.getText().toString() + "&currency=" + currency + "&index=0&pageNo=&dateType=" + Integer.toString(dateTypeGroup.getCheckedIndex()), com.android.d4.engine.bet.Session.buildQuery());
		else if (mode == 3)
			com.android.d4.engine.bet.WebClient.fetchAsync(this, handler , 3, "searchNumber2.aspx?id=" + accountSpinner.getSelectedItem().toString() + "&drawDate=" + dateText.getText().toString() + "&drawType=&currency=" + currency + "&number=&index=0&dateType=" + Integer.toString(dateTypeGroup.getCheckedIndex()), com.android.d4.engine.bet.Session.buildQuery());

		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		switch (item.getItemId()) 
		{
		case 1:
				// Void history skips the currency menu and is sent at once with an empty currency
				// and request code 1.
				com.android.d4.engine.bet.WebClient.fetchAsync(this, handler , 1, "voidHistory2.aspx?id=" + accountSpinner.getSelectedItem().toString() + "&drawDate=" + dateText.getText().toString() + "&currency=&index=0&pageNo=&dateType=" + Integer.toString(dateTypeGroup.getCheckedIndex()), com.android.d4.engine.bet.Session.buildQuery());
				return true;
		case 2:
				mode = 2;
				// Only the mode is recorded here; the request is sent later, from
				// onContextItemSelected, once a currency item is picked.
				searchButton.showContextMenu();
				return true;
		case 3:
				mode = 3;
				searchButton.showContextMenu();
				return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

    @Override
    protected void onPause() 
    { 
    	super.onPause(); 
    }

	@Override
	public boolean onPrepareOptionsMenu(Menu menu)
	{
		// The menu is rebuilt on every preparation, with ids 1 to 3 matching the cases in
		// onOptionsItemSelected.
		menu.clear();
		menu.add(0,1,0,getResources().getText(R.string.menu_reprint_void_history)).setIcon(null);
		menu.add(0,2,1,getResources().getText(R.string.menu_reprint_page_history)).setIcon(null);
		menu.add(0,3,2,getResources().getText(R.string.menu_reprint_number_history)).setIcon(null);
		
        return super.onPrepareOptionsMenu(menu);
	}
}
