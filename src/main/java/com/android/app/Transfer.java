/*
 * Builds an entry-selection and amount screen. It applies the session locale before creating
 * views, then fills the spinner with codes from the ItemList passed in the "MENU" bundle. It shows
 * the first item's amount in balanceField. The save button, the spinner and the menu button each
 * get a listener that holds this activity. Menu option 1 fetches the history for the selected
 * code, and TransferHandler handles that reply as code 1.
 */
package com.android.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;

import com.android.d4.engine.ui.droSpinner;
import com.android.win1222.R;

public class Transfer extends Activity {
	droSpinner spinner;
	com.android.d4.engine.bet.ItemList collection;
	EditText balanceField;
	EditText amountField;
	Handler handler = new TransferHandler(this);
	private Button saveButton;
	private Button menuButton;
	
	@SuppressWarnings("deprecation")
	public void onCreate(Bundle savedInstanceState) {
		// The locale is applied before super.onCreate and setContentView, so the layout and title
		// are resolved in the session's language.
		Configuration config = new Configuration();
		config.locale = com.android.d4.engine.bet.Session.settings.getLocale();
		getBaseContext().getResources().updateConfiguration(config, null);
		
		super.onCreate(savedInstanceState);     
        setContentView(R.layout.transfer);
        setTitle(getResources().getString(R.string.title_howmuch));
        
        Bundle bundle = getIntent().getExtras();
        // Without the MENU bundle, collection stays null while the lines below use it, so this
        // activity requires the bundle MenuHandler builds.
        if ((bundle != null) && (bundle.getBundle("MENU") != null)) {
        	this.collection = (com.android.d4.engine.bet.ItemList) com.android.d4.engine.bet.ObjectSerializer.deserialize(bundle.getBundle("MENU").getByteArray("droDownline.Collection"));
        }
  
        this.spinner = (droSpinner) findViewById(R.id.transfer_downline_spinner);
        this.balanceField = (EditText) findViewById(R.id.transfer_downline_name);
        this.amountField = (EditText) findViewById(R.id.transfer_downline_amount);
        this.saveButton = (Button) findViewById(R.id.transfer_save_button);
        
        spinner.setItems(collection.getCodes());
        spinner.setOnItemSelectedListener(new TransferSpinnerListener(this));
        // The balance starts from item 0, so the list must hold at least one entry.
        balanceField.setText(collection.getItem(0).amount);
        amountField.requestFocus();
        saveButton.setOnClickListener(new TransferClickListener(this));
        
        menuButton = (Button) findViewById(R.id.transfer_menu_bar_top_button);
        menuButton.setOnClickListener(new TransferMenuClickListener(this));
    }
	
	protected void onPause() {
		super.onPause();
	}
	
	public boolean onPrepareOptionsMenu(android.view.Menu menu) {
		// Clearing first rebuilds the menu each time it opens, leaving just the history item with
		// id 1 from this method.
		menu.clear();
		menu.add(0, 1, 0, getResources().getText(R.string.menu_transfer_history)).setIcon(null);
		return super.onPrepareOptionsMenu(menu);
	}
	
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		switch (item.getItemId()) {
			case 1:
				// Reply code 1 makes TransferHandler show the history in Content, and the id sent
				// is the spinner's selected text.
				com.android.d4.engine.bet.WebClient.fetchAsync(this, this.handler, 1, "transferhistory.aspx?id=" + this.spinner.getSelectedItem().toString(), com.android.d4.engine.bet.Session.buildQuery());
				break;
			default:
				result = super.onOptionsItemSelected(item);
				break;
		}
		return result;
	}
}
