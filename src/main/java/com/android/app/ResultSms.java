/*
 * Lets the user pick which of nine result groups to send, then copies or shares them as one text.
 * onCreate rebuilds the date and result list from the extras Result put in, and binds each check
 * box and table row to its own listener. It also shows the send button when a box is already
 * checked. buildMessage joins the date with the raw text of every checked group the list holds.
 * The copy and share menu items both run it and turn each "@" into a line break. A contact picked
 * with request code 1 fills the phone box.
 */
package com.android.app;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import com.android.d4.engine.core.ClipboardHelper;
import com.android.d4.engine.bet.DateUtils;
import com.android.d4.engine.bet.GameResultList;
import com.android.d4.engine.bet.ObjectSerializer;
import com.android.d4.engine.bet.Session;
import com.android.win1222.R;

public class ResultSms extends Activity {

	private Button menuButton;
	private TextView dateView;
	private TableRow rowOne;
	private TableRow rowTwo;
	private TableRow rowThree;
	private TableRow rowFour;
	private TableRow rowFive;
	private TableRow rowSix;
	private TableRow rowSeven;
	private TableRow rowEight;
	private TableRow rowNine;
	CheckBox checkOne;
	CheckBox checkTwo;
	CheckBox checkThree;
	CheckBox checkFour;
	CheckBox checkFive;
	CheckBox checkSix;
	CheckBox checkSeven;
	CheckBox checkEight;
	CheckBox checkNine;

	private GameResultList resultCollection;
	private String date;
	Button smsButton;
	EditText phoneEdit;
	Button sendButton;

	@Override
    protected void onPause() {
        super.onPause();
    }
	
    /**
     * Send and copy appear only while at least one of the nine boxes is checked; onCreate and
     * onPrepareOptionsMenu both ask here.
     */
    private boolean shouldShowSend(){
    	return isAnyOptionChecked();
    }
	
	/**
	 * Returns true if any of the nine check boxes is checked; all nine fields must be bound by
	 * onCreate before this is called.
	 */
	final boolean isAnyOptionChecked(){    
		boolean anyChecked = false;
		if( checkOne.isChecked() || checkTwo.isChecked() || checkThree.isChecked() 
		|| checkFour.isChecked() || checkFive.isChecked() || checkSix.isChecked()
		|| checkSeven.isChecked() || checkEight.isChecked() || checkNine.isChecked() ){
			anyChecked = true;
		}
		return anyChecked;	
	}		
	
    /**
     * Starts with the long form of the date and one line break, then adds each group in the fixed
     * order M, P, T, S, B, K, W, H, E. A group is added only when its box is checked and
     * findByCode finds it, and each is followed by a blank line. With boxes one and three checked
     * and both codes present, the result is the date, the M text, a blank line, the T text and a
     * blank line. A checked code that the list lacks is skipped.
     */
    final String buildMessage(){
    	String msg = DateUtils.formatLongDate(date) + "\n";    	
	    if ( resultCollection.findByCode("M") != null && this.checkOne.isChecked() ) {
	    	msg = msg + resultCollection.findByCode("M").rawText + "\n\n";
	    }		
	    if ( resultCollection.findByCode("P") != null && this.checkTwo.isChecked() ) {
	    	msg = msg + resultCollection.findByCode("P").rawText + "\n\n";	 
	    }
	    if ( resultCollection.findByCode("T") != null && this.checkThree.isChecked() ) {
	    	msg = msg + resultCollection.findByCode("T").rawText + "\n\n";	 
	    }
	    if ( resultCollection.findByCode("S") != null && this.checkFour.isChecked() ) {
	    	msg = msg + resultCollection.findByCode("S").rawText + "\n\n";	 
	    }
	    if ( resultCollection.findByCode("B") != null && this.checkFive.isChecked() ) {			
	    	msg = msg + resultCollection.findByCode("B").rawText + "\n\n";	
	    }
	    if ( resultCollection.findByCode("K") != null && this.checkSix.isChecked() ) {			
	    	msg = msg + resultCollection.findByCode("K").rawText + "\n\n";	
	    }
	    if ( resultCollection.findByCode("W") != null && this.checkSeven.isChecked() ) {			
	    	msg = msg + resultCollection.findByCode("W").rawText + "\n\n";	
	    }
	    if ( resultCollection.findByCode("H") != null && this.checkEight.isChecked() ) {			
	    	msg = msg + resultCollection.findByCode("H").rawText + "\n\n";		    	
	    }
	    if ( resultCollection.findByCode("E") != null && this.checkNine.isChecked() ) {			
	    	msg = msg + resultCollection.findByCode("E").rawText + "\n\n";
	    }
	    return msg;     
    }		
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	        final Intent contactData) {
		
	    // Only request code 1 is handled here; the last path segment of the returned contact URI
	    // is used as the contact id for the phone lookup.
	    if (requestCode == 1) {
	    	
	        if (resultCode == RESULT_OK && contactData != null) {
	            Uri contactUri = contactData.getData();
	        
	            if(contactUri != null){
	            	
	                Cursor phone = null;
	                try {
					        
	                	String lastSegment = contactUri.getLastPathSegment();
		                ContentResolver cr = getContentResolver();
		                phone = cr.query(
		                         CommonDataKinds.Phone.CONTENT_URI, 
		                         null,
		                         CommonDataKinds.Phone.CONTACT_ID + "=?",
		                         new String[]{lastSegment},
		                         null);

		                int phoneIdx = phone.getColumnIndex(CommonDataKinds.Phone.NUMBER);
	                    // Only the first matching number is taken; if the contact has none,
	                    // moveToFirst is false and the phone box keeps its text.
	                    if (phone.moveToFirst()) {
	                        phoneEdit.setText(phone.getString(phoneIdx));
	                    }		
	                    
	                } finally {
	                    // The cursor is closed whether or not a number was found; the null check
	                    // covers a throw before the query assigned it.
	                    if (phone != null) {
	                        phone.close();
	                    }	                    
	                }
	            }	            
	        }
	    }
	}
 			
	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Applies the session locale before the layout is inflated, as the other screens do.
		Configuration newConfig = new Configuration();
		newConfig.locale = Session.settings.getLocale();
		getBaseContext().getResources().updateConfiguration(newConfig, null);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result_sms);
		setTitle(getResources().getString(R.string.title_issuedto));

		// DATE and mResultCollection are the keys Result writes; the date string is kept raw and
		// passed through formatLongDate wherever it is shown.
		Bundle b = getIntent().getExtras();
		date = b.getString("DATE");
		resultCollection = (GameResultList) ObjectSerializer.deserialize(b.getByteArray("mResultCollection"));		
				
		phoneEdit = (EditText) findViewById(R.id.txt_result_number);
		phoneEdit.addTextChangedListener(new SmsTextWatcher(this));
		phoneEdit.setOnLongClickListener(new ResultSmsContactPickListener(this));
		
		smsButton = (Button) findViewById(R.id.btn_result_number);
		smsButton.setOnClickListener( new SmsSendClickListener(this) );
		
		menuButton = (Button) findViewById(R.id.btn_result_close);
		menuButton.setOnClickListener( new SmsMenuClickListener(this) );
		
		dateView = (TextView) findViewById(R.id.txt_result_date);		
		dateView.setText("  " + DateUtils.formatLongDate(date) );		

		// Each of the nine boxes gets its own listener class, A to I, each built on this activity.
		checkOne = (CheckBox) findViewById(R.id.chb_result_opt_1);
		checkOne.setOnCheckedChangeListener(new SmsSendStateListenerA(this));
	
		checkTwo = (CheckBox) findViewById(R.id.chb_result_opt_2);
		checkTwo.setOnCheckedChangeListener(new SmsSendStateListenerB(this));

		checkThree = (CheckBox) findViewById(R.id.chb_result_opt_3);
		checkThree.setOnCheckedChangeListener(new SmsSendStateListenerC(this));
		
		checkFour = (CheckBox) findViewById(R.id.chb_result_opt_4);
		checkFour.setOnCheckedChangeListener(new SmsSendStateListenerD(this));
		
		checkFive = (CheckBox) findViewById(R.id.chb_result_opt_5);
		checkFive.setOnCheckedChangeListener(new SmsSendStateListenerE(this));	
		
		checkSix = (CheckBox) findViewById(R.id.chb_result_opt_6);
		checkSix.setOnCheckedChangeListener(new SmsSendStateListenerF(this));	

		checkSeven = (CheckBox) findViewById(R.id.chb_result_opt_7);
		checkSeven.setOnCheckedChangeListener(new SmsSendStateListenerG(this));	

		checkEight = (CheckBox) findViewById(R.id.chb_result_opt_8);
		checkEight.setOnCheckedChangeListener(new SmsSendStateListenerH(this));	

		checkNine = (CheckBox) findViewById(R.id.chb_result_opt_9);
		checkNine.setOnCheckedChangeListener(new SmsSendStateListenerI(this));
		
		// Each of the nine rows is bound to its own click listener, A to I, matching the box of
		// the same number.
		rowOne = (TableRow) findViewById(R.id.tbr_result_opt_1);
		rowOne.setOnClickListener( new ToggleOptionClickListenerA(this) );
		
		rowTwo = (TableRow) findViewById(R.id.tbr_result_opt_2);
		rowTwo.setOnClickListener( new ToggleOptionClickListenerB(this) );
		
		rowThree = (TableRow) findViewById(R.id.tbr_result_opt_3);
		rowThree.setOnClickListener( new ToggleOptionClickListenerC(this) );
		
		rowFour = (TableRow) findViewById(R.id.tbr_result_opt_4);
		rowFour.setOnClickListener( new ToggleOptionClickListenerD(this) );
		
		rowFive = (TableRow) findViewById(R.id.tbr_result_opt_5);
		rowFive.setOnClickListener( new ToggleOptionClickListenerE(this) );
		
		rowSix = (TableRow) findViewById(R.id.tbr_result_opt_6);
		rowSix.setOnClickListener( new ToggleOptionClickListenerF(this) );

		rowSeven = (TableRow) findViewById(R.id.tbr_result_opt_7);
		rowSeven.setOnClickListener( new ToggleOptionClickListenerG(this) );

		rowEight = (TableRow) findViewById(R.id.tbr_result_opt_8);
		rowEight.setOnClickListener( new ToggleOptionClickListenerH(this) );

		rowNine = (TableRow) findViewById(R.id.tbr_result_opt_9);
		rowNine.setOnClickListener( new ToggleOptionClickListenerI(this) );		
		
		sendButton = (Button) findViewById(R.id.btn_result_send);
		sendButton.setOnClickListener( new SmsPrintClickListener(this) );
		
		// The send button's starting visibility comes from the layout; here it is only made
		// visible, when a box is already checked at creation.
		if(shouldShowSend()){			
			sendButton.setVisibility(View.VISIBLE);			
		}
		
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// The menu is rebuilt on each preparation, so the copy item follows the current check box
		// state.
		menu.clear();

		if(shouldShowSend()){			
			menu.add(0, 1, 0, getResources().getText(R.string.menu_copy))
			.setIcon(getResources().getDrawable(R.drawable.ic_copy));		
		}	
		
		  // Share is added regardless of the boxes; with none checked it shares only the date
		  // line.
		  menu.add(0, 4, 1, "SHARE")
          .setIcon(getResources().getDrawable(R.drawable.ic_share));
		
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		boolean processed = true;
		
		switch (item.getItemId()) {
		case 1:
			// Both menu actions send the same text; each "@" inside the raw group texts becomes a
			// line break.
			ClipboardHelper.copy(this, buildMessage().replace("@", "\n")  );			
			break;
		case 4:				    		    	
		    Intent sendIntent = new Intent();
		    sendIntent.setAction(Intent.ACTION_SEND);
		    sendIntent.putExtra(Intent.EXTRA_TEXT, buildMessage().replace("@", "\n") );
		    sendIntent.setType("text/plain");
		    // Any app that accepts plain text can receive the message through the chooser.
		    startActivity(Intent.createChooser(sendIntent, null));
			break;
		default:			
        	// Unhandled items fall back to the base class, whose answer is returned.
        	processed = super.onOptionsItemSelected(item);
		}
		return processed;
		
	}

}
