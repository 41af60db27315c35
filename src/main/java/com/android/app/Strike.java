/*
 * Sets up the strike search screen with an account spinner, a date box and a currency spinner. The
 * account spinner holds the downline codes with the signed-in user's name inserted, and the
 * currency spinner takes the bet slip's currencies. The spinner and OK button listeners, and
 * StrikeHandler, all receive this activity.
 */
package com.android.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;

import com.android.d4.engine.bet.Session;
import com.android.d4.engine.ui.droDateText;
import com.android.d4.engine.ui.droSpinner;
import com.android.win1222.R;

/**
 * Same criteria layout and account/currency setup as Statistics, wired to the Strike handler and
 * listeners.
 */
public class Strike extends Activity {

	droSpinner accountSpinner;
	droSpinner currencySpinner;
	private Button okButton;
	droDateText dateText;

	/**
	 * The handler is created along with the activity, before onCreate runs, so it already exists
	 * for the listeners bound there.
	 */
	Handler handler = new StrikeHandler(this);

	@Override
    protected void onPause() {
        super.onPause();
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The session locale goes into the base resources before the layout is inflated.
		Configuration newConfig = new Configuration();
		newConfig.locale = Session.settings.getLocale();
		getBaseContext().getResources().updateConfiguration(newConfig, null);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_strike);
		setTitle(getResources().getString(R.string.title_strike));

		accountSpinner = (droSpinner) findViewById(R.id.cbx_statparent);
		accountSpinner.setItems(Session.downlines.getCodes());
		// The user's own name is inserted after the downline codes are set.
		accountSpinner.insertItem(Session.user.username);
		accountSpinner.setOnItemSelectedListener(new StrikeFirstSpinnerListener(this));
		
		dateText = (droDateText) findViewById(R.id.txt_statdate);

		currencySpinner = (droSpinner) findViewById(R.id.cbx_statdate);
		currencySpinner.setItems(Session.betSlip.currencies);
        // "Show all" is preselected only when there is more than one currency; a single currency keeps the
        // default choice.
        if( Session.betSlip.currencies.length > 1 ) {
        	currencySpinner.insertItem(getResources().getString(R.string.show_all));
        }		
        currencySpinner.setOnItemSelectedListener(new StrikeSecondSpinnerListener(this));		
		
		okButton = (Button) findViewById(R.id.btn_statok);
		okButton.setOnClickListener(new StrikeSearchClickListener(this));

	}

}
