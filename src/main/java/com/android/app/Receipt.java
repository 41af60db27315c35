/*
 * Shows one or more tickets passed in the launching Intent, paged in a ViewPager, with a phone
 * field and a menu of print, edit, rebuy, text-copy and share actions. onCreate takes the first
 * present bundle among "BUY", "REPRINT" and "RECEIPT". From it, onCreate deserializes the
 * ReceiptItemList and OperationType and takes item 0 as ticket, which the menu handlers later read
 * for amount, phone, bet string and currency. mode decides which menu items appear and whether the
 * phone and ticket code are posted to sms.aspx. A contact picked with request code 3 fills the
 * phone field, and Back sets RESULT_OK for the known modes.
 */
package com.android.app;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.d4.engine.ui.InputDialog;
import com.android.win1222.R;

public class Receipt extends Activity
{
	TextView pageIndicator;
	private ViewPager pager;
	Button sendButton;
	private Button shareButton;
	EditText phoneInput;
	
	com.android.d4.engine.bet.ReceiptItemList collection;
	com.android.d4.engine.bet.ReceiptItem ticket;
	com.android.d4.engine.bet.OperationType mode;
	
	View contentView;
	LinearLayout rootLayout;
	
	String uid, date, dateType, currency;
	private WebView webView;
	
	int maxPage = 0;
	int currentPage = 0;
	int count = 0;

    /**
     * A ticket whose name is "3" counts as not editable: onCreate gives it a different background
     * and onPrepareOptionsMenu removes the edit item.
     */
    final boolean canEdit() { return !(ticket.name.equals("3"));  }
	
    /**
     * Sets RESULT_OK with an empty Intent for BUY, REBUY and the four reprint modes; for any other
     * mode, or a null mode, no result is set here.
     */
    final void finishWithResult()
    {
		if (mode == com.android.d4.engine.bet.OperationType.BUY)
			setResult(Activity.RESULT_OK, new Intent());
		else if (mode == com.android.d4.engine.bet.OperationType.REPRINT || mode == com.android.d4.engine.bet.OperationType.REPRINT_VOID_HISTORY || mode == com.android.d4.engine.bet.OperationType.REPRINT_PAGE_HISTORY || mode == com.android.d4.engine.bet.OperationType.REPRINT_NUMBER_HISTORY)
			setResult(Activity.RESULT_OK, new Intent());
		else if (mode == com.android.d4.engine.bet.OperationType.REBUY)
			setResult(Activity.RESULT_OK, new Intent());
    }
    
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		Bundle extras;
		
		if (requestCode == 1)
		{
			if (resultCode == Activity.RESULT_OK)
				extras = data.getExtras();
		}
		else if (requestCode == 2)
		{
			if (resultCode == Activity.RESULT_OK)
				extras = data.getExtras();
		}
		else if (requestCode == 3)
		{
			// Only the contact-pick result needs both an OK code and non-null data and URI before
			// the phone is looked up.
			if (resultCode == Activity.RESULT_OK)
			{
				if (data != null)
				{
					Uri contactData = data.getData();
					if (contactData != null)
					{
						Cursor cursor = null;

						try
						{
							// The last path segment of the picked contact URI is used as the
							// contact id to query its phone rows; only the first row's number goes
							// into phoneInput, and no rows leaves the field unchanged.
							String id = contactData.getLastPathSegment();
							cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[] { id }, null);
							
							int columnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
							
							if (cursor.moveToFirst()) 
							{
								String phone = cursor.getString(columnIndex);
								phoneInput.setText(phone);
							}
						}
						finally
						{
							// Closed in finally, so the cursor is released even when the query or
							// read throws.
							if (cursor != null) cursor.close();
						}
					}
				}
			}
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		Configuration config = new Configuration();
        config.locale = com.android.d4.engine.bet.Session.settings.getLocale();
        getBaseContext().getResources().updateConfiguration(config, null); 
        
		super.onCreate(savedInstanceState);
		setContentView(R.layout.receipt_multimedia);
		setTitle(getResources().getString(R.string.menu_receipt));
		
		Bundle extras = getIntent().getExtras();
		
		if (extras != null)
		{
			// Bundles are tried in the order BUY, REPRINT, RECEIPT. The rest of onCreate reads
			// collection, ticket and mode without null checks, so one of these bundles must be
			// present.
			if (extras.getBundle("BUY") != null || extras.getBundle("REPRINT") != null || extras.getBundle("RECEIPT") != null)
			{
				Bundle bundle = null;
				
				if (extras.getBundle("BUY") != null) bundle = extras.getBundle("BUY");
				else if (extras.getBundle("REPRINT") != null) bundle = extras.getBundle("REPRINT"); 
				else if (extras.getBundle("RECEIPT") != null) bundle = extras.getBundle("RECEIPT");
				
				if (bundle != null)
				{
					// The byte arrays stored under "droResit.Collection" and "RESIT_MODE" are
					// deserialized back into the ticket list and the mode, and the first ticket
					// becomes ticket.
					collection = (com.android.d4.engine.bet.ReceiptItemList) com.android.d4.engine.bet.ObjectSerializer.deserialize(bundle.getByteArray("droResit.Collection"));
					ticket = collection.getItem(0);
					
					mode = (com.android.d4.engine.bet.OperationType) com.android.d4.engine.bet.ObjectSerializer.deserialize(bundle.getByteArray("RESIT_MODE"));
					
					uid = bundle.getString("UID");
					maxPage = bundle.getInt("MAX_PAGE");
					date = com.android.d4.engine.bet.Converter.toText(bundle.getString("DATE"));
					dateType = com.android.d4.engine.bet.Converter.toText(bundle.getString("DATE_TYPE"));
					currency = com.android.d4.engine.bet.Converter.toText(bundle.getString("CURRENCY"));
				}
			}
		}

        rootLayout = (LinearLayout)findViewById(R.id.rootLayout);
        
		// Tickets that canEdit rejects get a different background drawable.
		if (!canEdit())
			rootLayout.setBackgroundDrawable(getResources().getDrawable(2130903060));
		
		sendButton = (Button) findViewById(R.id.sendButton);
        phoneInput = (EditText) findViewById(R.id.phoneInput);
        phoneInput.addTextChangedListener(new AmountTextWatcher(this));
        phoneInput.setOnKeyListener(new BackKeyListener(this));
        phoneInput.setOnTouchListener(new GestureTouchListener(this));
        phoneInput.setOnLongClickListener(new ReceiptContactPickListener(this));
        // The phone field starts with ticket.detail, and the cursor is placed after its last
        // character.
        phoneInput.setText(ticket.detail);
        phoneInput.setSelection(phoneInput.getText().length());
        
        sendButton.setOnClickListener(new ReceiptSmsClickListener(this));

        shareButton = (Button) findViewById(R.id.menuButton);
        shareButton.setOnClickListener(new ReceiptMenuClickListener(this));
		
		pageIndicator = (TextView)findViewById(R.id.indicator); 
		// The indicator is shown only for two or more tickets; for example, with 3 tickets it
		// reads "1/3 " plus the ticket label, matching the pager starting at item 0.
		if (collection.size() > 1)
		{
			pageIndicator.setVisibility(View.VISIBLE);
			pageIndicator.setText("1/" + com.android.d4.engine.bet.Converter.toText(Integer.valueOf(collection.size())) + " " + getResources().getString(R.string.string_ticket));
		}
		
		ReceiptPagerAdapter pagerAdapter = new ReceiptPagerAdapter(this);
		pager = (ViewPager)findViewById(R.id.pager);
		pager.setAdapter(pagerAdapter);
		pager.setCurrentItem(0);
		pager.setOnPageChangeListener(new PageChangeListener(this));

		webView = (WebView)findViewById(R.id.webViewComponent);
        
		// For BUY or REBUY with a non-empty ticket.detail, the URL-encoded phone and the ticket
		// code go to sms.aspx with request code 4, and the reply is handled by handler.
		if (mode == com.android.d4.engine.bet.OperationType.BUY || mode == com.android.d4.engine.bet.OperationType.REBUY)
		{
			Log.v("dev", "fuck");
			Log.v("dev", ticket.detail);
			if (!("".equals(ticket.detail)))
				com.android.d4.engine.bet.WebClient.fetchAsync(this, handler , 4, "sms.aspx?smsno=" + com.android.d4.engine.bet.UrlEncoder.encode(ticket.detail) + "&orderId=" + ticket.code, com.android.d4.engine.bet.Session.buildQuery());
		}
	}
	
	/**
	 * Field initializers run when the activity object is built, before onCreate, so handler
	 * already exists when onCreate passes it to fetchAsync.
	 */
	Handler handler = new ReceiptHandler(this);
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{	
		// The result is set before super handles Back, so the caller gets it when the activity
		// finishes; repeated Back events do not set it again.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) 
		{ 
			finishWithResult();
		}
	
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		switch (item.getItemId()) 
		{
		// Ids match onPrepareOptionsMenu: item 1 prints ticket.amount on the Bluetooth printer.
		case 1:
				com.android.d4.engine.bet.BluetoothPrinter.printAsync(this, ticket.amount);
				
				return true;
		case 2:
				// Edit shows a password dialog given the session user's password, with a
				// VoidRunnable for this activity as its action.
				com.android.d4.engine.ui.DialogHelper.showPasswordDialog(this, new VoidRunnable(this), com.android.d4.engine.bet.Session.user.password);
				
				return true;
		case 3:
				// The input dialog is prefilled with ticket.detail, and a BetRunnable holding the
				// dialog is set as its confirm action.
				InputDialog inputDialog = new InputDialog(this);
				inputDialog.setConfirmAction(new BetRunnable(this,inputDialog));
				
				EditText input = (EditText)inputDialog.contentView.findViewById(R.id.confirmEditText);
				
				input.setText(ticket.detail);
				inputDialog.showDialog();
				
				return true;
		case 4:
			// Rebuy acts only when the session's rebuyEnabled is "1". It starts Buy for result
			// code 1 with a "RECEIPT" bundle holding mode REBUY, the bet string (ticket.unit),
			// phone (ticket.detail), currency (ticket.note) and uid. When disabled, the item is
			// still consumed.
			if (com.android.d4.engine.bet.Session.betSlip.rebuyEnabled.equals("1"))
			{
				Bundle extras = new Bundle();
				Bundle bundle = new Bundle();
				bundle.putByteArray("BET_MODE",com.android.d4.engine.bet.ObjectSerializer.serialize(com.android.d4.engine.bet.TicketMode.REBUY));
				bundle.putString("BetString",ticket.unit);
				bundle.putString("PhoneNo",ticket.detail);
				bundle.putString("CURRENCY",ticket.note);
				bundle.putString("UID",uid);
				
				extras.putBundle("RECEIPT", bundle);
				
				Intent intent = new Intent(this, Buy.class);
				intent.putExtras(extras);
				
				startActivityForResult(intent, 1);
			}
			
			return true;
		case 5:
				try
				{
					// Dispatches a left-Shift key-down to the WebView, then shows a hint whose
					// wording depends on whether the SDK level is exactly 10; any exception is
					// only logged.
					KeyEvent keyEventDown = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SHIFT_LEFT, 0, 0);
					keyEventDown.dispatch(webView);

					if (android.os.Build.VERSION.SDK_INT == 10)
						Toast.makeText(this, "Select Text then tap the text", Toast.LENGTH_LONG).show();
					else
						Toast.makeText(this, "Select Text", Toast.LENGTH_LONG).show();
				}
				catch (Exception e)
				{
					Log.e("dd", "Exception in emulateShiftHeld()", e);
				}
				
				return true;
		case 6:
				// Items 6 and 7 pass ticket.amount to Mailer.shareToApp, each with a fixed package
				// name; item 8 sends it as plain text through the system chooser.
				com.android.d4.engine.bet.Mailer.shareToApp(this,"com.whatsapp", ticket.amount);
				return true;
		case 7:
				com.android.d4.engine.bet.Mailer.shareToApp(this,"com.tencent.mm", ticket.amount);
				return true;
		case 8:
				Intent intent = new Intent();
			    intent.setAction(Intent.ACTION_SEND);
			    intent.putExtra(Intent.EXTRA_TEXT, ticket.amount);
			    intent.setType("text/plain");
			    startActivity(Intent.createChooser(intent,null));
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
		menu.clear();
		
		// Print (1), edit (2) and share (8) appear for BUY, REBUY and every reprint mode. Rebuy
		// (4) is added only in reprint modes with a non-empty ticket.unit. Any other mode leaves
		// the menu empty.
		if (mode == com.android.d4.engine.bet.OperationType.BUY || mode == com.android.d4.engine.bet.OperationType.REBUY)
		{
			menu.add(0,2,0,getResources().getText(R.string.menu_receipt_edit)).setIcon(null);
			menu.add(0,1,1,getResources().getText(2131165275)).setIcon(null);
			menu.add(0,8,2,"SHARE").setIcon(null);
		}
		else if (mode == com.android.d4.engine.bet.OperationType.REPRINT || mode == com.android.d4.engine.bet.OperationType.REPRINT_VOID_HISTORY || mode == com.android.d4.engine.bet.OperationType.REPRINT_PAGE_HISTORY || mode == com.android.d4.engine.bet.OperationType.REPRINT_NUMBER_HISTORY)
		{
			menu.add(0,2,0,getResources().getText(R.string.menu_receipt_edit)).setIcon(null);
			menu.add(0,1,1,getResources().getText(2131165275)).setIcon(null);
			menu.add(0,8,2,"SHARE").setIcon(null);
			
			if (!"".equals(ticket.unit))
				menu.add(0,4,5,getResources().getText(R.string.menu_receipt_buy)).setIcon(null);
		}
		
		// Items are pruned after being added: print when ticket.amount is empty, edit when canEdit
		// is false, and rebuy for a non-admin whose username equals the ticket's uid.
		if ("".equals(ticket.amount)) menu.removeItem(1);
		if (!canEdit()) menu.removeItem(2);
		if (!com.android.d4.engine.bet.Session.user.isAdmin() && uid.equals(com.android.d4.engine.bet.Session.user.username)) menu.removeItem(4);
		
        return super.onPrepareOptionsMenu(menu);
	}
}
