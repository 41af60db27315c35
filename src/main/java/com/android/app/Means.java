/*
 * Screen with a phone input, a number input and a preview line, plus send, mean and menu buttons.
 * Each watcher and click listener is a separate class built with this activity, reading and
 * setting its package-visible fields; a handler built with it is also kept. onActivityResult fills
 * the phone input from a picked contact for request code 1. The options menu prints or shares the
 * preview text.
 */
package com.android.app;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.d4.engine.bet.BluetoothPrinter;
import com.android.d4.engine.bet.Session;
import com.android.win1222.R;

public class Means extends Activity
{            
    EditText phoneInput;
    EditText numberInput;
    TextView preview;
    Button sendButton;
    Button meanButton;
    
    private Button menuButton;
    
    Handler handler = new MeansHandler(this);
                    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only request 1 with RESULT_OK and non-null data is handled; other results change
        // nothing.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK && data != null) {         
                Uri contactData = data.getData();
                if (contactData != null) {
                    Cursor c = null;

                    try {
                        // The URI's last path segment is the contact id, bound to Phone.CONTACT_ID
                        // "=?" to find that contact's phone rows.
                        String id = contactData.getLastPathSegment();

                        c = getContentResolver().query(
                            Phone.CONTENT_URI, 
                            null, 
                            Phone.CONTACT_ID + "=?",
                            new String[]{id}, null);

                        int phoneIdx = c.getColumnIndex(Phone.DATA);

                        // The first row's number replaces the phone input. A contact with no phone
                        // row leaves the input unchanged.
                        if (c.moveToFirst()) {                            
                            String num = c.getString(phoneIdx);
                            phoneInput.setText(num);
                        }

                    } finally {
                        // Closing in finally releases the cursor even if reading fails; c is null
                        // only when the query itself did not return.
                        if (c != null) {
                            c.close();
                        }
                    }
                }
            }
        }         
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        Configuration c = new Configuration();
        // The locale is set before super.onCreate so the layout and title come out in the session
        // language.
        c.locale = Session.settings.getLocale();
        getBaseContext().getResources().updateConfiguration(c, null);
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.means);
        setTitle(getResources().getString(R.string.means));

        preview = (TextView) findViewById(R.id.line);
        
        phoneInput = (EditText) findViewById(R.id.contentInput);
        phoneInput.addTextChangedListener(new MeansInputWatcher(this));
        phoneInput.setOnLongClickListener(new MeansContactPickListener(this));

        numberInput = (EditText) findViewById(R.id.input);
        numberInput.addTextChangedListener(new EnableOnTextWatcher(this));
        // Focus starts in the number field rather than the phone field.
        numberInput.requestFocus();

        sendButton = (Button) findViewById(R.id.sendButton);  
        sendButton.setOnClickListener(new SubmitClickListener(this));
        
        meanButton = (Button) findViewById(R.id.button_save);  
        meanButton.setOnClickListener(new MeanClickListener(this));
    
        menuButton = (Button) findViewById(R.id.button_menu);   
        menuButton.setOnClickListener(new MeansMenuClickListener(this));
    }
    
    @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu)
    {
        menu.clear();
        
        // Print is offered only when the preview holds text, while share is always added. Ids 1
        // and 4 match the cases in onOptionsItemSelected.
        if (!"".equals(preview.getText().toString()))
            menu.add(0, 1, 0, getResources().getText(R.string.print)).setIcon(null);
        
        menu.add(0, 4, 1, "SHARE").setIcon(null);        
        
        return super.onPrepareOptionsMenu(menu);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean rv = true;

        switch (item.getItemId()) {              
        case 1: // PRINT
            // The preview text is sent as shown, without the "<br/>" replacement Content does.
            BluetoothPrinter.printAsync(this, preview.getText().toString());
        break;
        case 4: // SHARE
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_TEXT, preview.getText().toString());
            share.setType("text/plain");
            startActivity(Intent.createChooser(share, null));
        break;
                   
        default:
            rv = super.onOptionsItemSelected(item);
        }
        return rv;
    }   
    
    @Override
    protected void onPause()
    {
        super.onPause();
    }
}
