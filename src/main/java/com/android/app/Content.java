/*
 * Viewer for a list of text pages passed as a serialized List under "ContentCollection", with a
 * text input and send, options, print and share actions. onCreate gives the pages and a page label
 * to a droViewPager, then wires the input and buttons to listener classes built with this
 * activity. onActivityResult handles request code 1 by looking up a returned contact's phone
 * number and placing it in the input. Print and share both take the pager's currentText with
 * "<br/>" turned into newlines.
 */
package com.android.app;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.d4.engine.bet.BluetoothPrinter;
import com.android.d4.engine.bet.Converter;
import com.android.d4.engine.bet.ObjectSerializer;
import com.android.d4.engine.bet.Session;
import com.android.d4.engine.ui.droViewPager;
import com.android.win1222.R;

import java.util.ArrayList;
import java.util.List;

public class Content extends Activity
{
    private List contents;
    droViewPager viewPager;
    Button sendButton;
    EditText contentInput;
    private Button optionsButton;    
    private TextView pageLabel;
    
    private WebView webView;    
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        // Only request 1 with RESULT_OK and non-null data is handled; any other result is ignored.
        if (requestCode == 1) {
            if(resultCode == Activity.RESULT_OK && data != null){         
                Uri contactData = data.getData();
                if (contactData != null) {
                    Cursor c = null;

                    try {
                        // The returned URI's last path segment is used as the contact id. The
                        // query binds it to Phone.CONTACT_ID "=?" to get that contact's phone
                        // rows.
                        String id = contactData.getLastPathSegment();

                        c = getContentResolver().query(
                            Phone.CONTENT_URI, 
                            null, 
                            Phone.CONTACT_ID + "=?",
                            new String[]{id}, null);

                        int phoneIdx = c.getColumnIndex(Phone.DATA);

                        // Only the first row is read, so a contact with several numbers yields the
                        // first one returned. With no rows the input is left unchanged.
                        if(c.moveToFirst()){                            
                            String num = c.getString(phoneIdx);

                            contentInput.setText(num);
                            // Moves the cursor to the end of the inserted number so further typing
                            // appends.
                            contentInput.setSelection(contentInput.getText().length());
                        }

                    } finally {
                        // Closing in finally releases the cursor even if a read throws. c stays
                        // null if the query call itself failed.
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
        c.locale = Session.settings.getLocale();
        getBaseContext().getResources().updateConfiguration(c, null);
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewer);

        Bundle extras = getIntent().getExtras();

        // Without extras a single empty page is used, so the pager always gets at least one page.
        if (extras != null) {
            contents = (List)ObjectSerializer.deserialize(extras.getByteArray("ContentCollection"));
        } else {
            contents = new ArrayList();    
            contents.add("");
        }

        pageLabel = (TextView) findViewById(R.id.pagelabel);
        // The label is shown only for two or more pages and starts at page 1. For example, 3 pages
        // give "1/3" followed by the localized pages word.
        if (contents.size() > 1) {
            pageLabel.setVisibility(View.VISIBLE);
            pageLabel.setText("1" + "/" + Converter.toText(contents.size()) + " " + getResources().getString(R.string.pages));
        }
            
        viewPager = (droViewPager) findViewById(R.id.viewpager);
        viewPager.setPages(contents, pageLabel);
        
        webView = (WebView) findViewById(R.id.webview);
        
        sendButton = (Button)findViewById(R.id.sendButton);        
        contentInput = (EditText)findViewById(R.id.contentInput);
        contentInput.addTextChangedListener(new ContentTextWatcher(this));
        contentInput.setOnLongClickListener(new ContentContactPickListener(this));

        sendButton.setOnClickListener(new ContentSmsClickListener(this));      
        
        optionsButton = (Button) findViewById(R.id.button_menu);   
        optionsButton.setOnClickListener(new ContentOptionsClickListener(this));        
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            event.getRepeatCount();
        }

        return super.onKeyDown(keyCode, event);            
    }

    @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu)
    {
        // The menu is rebuilt each time it is about to show. Ids 1 and 5 are the ones
        // onOptionsItemSelected handles.
        menu.clear();
        menu.add(0, 1, 0, getResources().getText(R.string.print)).setIcon(null);
        
        menu.add(0, 5, 1, "SHARE").setIcon(null);

        return super.onPrepareOptionsMenu(menu);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Handled ids return true; other ids take the superclass's answer.
        boolean rv = true;

        switch (item.getItemId()) {              
        case 1: // PRINT
            // "<br/>" breaks are turned into newlines because both printing and sharing take plain
            // text.
            BluetoothPrinter.printAsync(this, viewPager.currentText.replace("<br/>", "\n"));           
        break;
        case 5: // SHARE
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_TEXT, viewPager.currentText.replace("<br/>", "\n"));
            share.setType("text/plain");
            // A chooser with no title lets the user pick which app receives the text.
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
