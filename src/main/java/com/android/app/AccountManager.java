/*
 * Screen for editing one member account. It applies the session locale, reads an ItemList from the
 * "MENU" bundle of the launching intent, and lists its labels in one spinner. It also gives a
 * status spinner three fixed choices and preselects one from the first item's count. Item
 * selection goes to AccountItemSelectedListener and the save button to AccountUpdateClickListener.
 * Each listener, like the handler, is built with this activity so it can reach its package-visible
 * fields.
 */
package com.android.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;

import com.android.d4.engine.bet.ItemList;
import com.android.d4.engine.bet.ObjectSerializer;
import com.android.d4.engine.bet.Session;
import com.android.d4.engine.ui.droSpinner;
import com.android.win1222.R;

public class AccountManager extends Activity
{
    droSpinner statusSpinner;    
    droSpinner accountSpinner;
    EditText creditInput;
    EditText passwordInput;
    private Button saveButton;
    ItemList members; 
    
    Handler handler = new AccountUpdateHandler(this);
            
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The locale is written into the base context's resources before super.onCreate and
        // setContentView, so the layout and strings below resolve in the session's language.
        // Session.settings must already exist here.
        Configuration c = new Configuration();
        c.locale = Session.settings.getLocale();
        getBaseContext().getResources().updateConfiguration(c, null);
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_manager);
        setTitle(getResources().getString(R.string.account));

        Bundle extras = getIntent().getExtras();

        // The list arrives as a serialized byte array under "droDownline.Collection" inside the
        // nested "MENU" bundle. Both bundle levels are checked before it is read.
        if (extras != null && extras.getBundle("MENU") != null){
            members = (ItemList)ObjectSerializer.deserialize(extras.getBundle("MENU").getByteArray("droDownline.Collection"));
        }        

        accountSpinner = (droSpinner) findViewById(R.id.list);       
        creditInput = (EditText) findViewById(R.id.name);
        passwordInput = (EditText) findViewById(R.id.password);
        statusSpinner = (droSpinner) findViewById(R.id.role);
        saveButton = (Button) findViewById(R.id.button_ok);   
              
        accountSpinner.setItems(members.getLabels());        
        accountSpinner.setOnItemSelectedListener(new AccountItemSelectedListener(this));
        
        creditInput.requestFocus();
                
        // The order of these addItem calls fixes positions 0, 1 and 2, which the setSelection
        // calls below rely on.
        statusSpinner.addItem(getResources().getString(R.string.done));
        statusSpinner.addItem(getResources().getString(R.string.member));
        statusSpinner.addItem(getResources().getString(R.string.inactive));        
        statusSpinner.refresh();

        // A count of 0 picks position 1 and a count of 3 picks position 2. Any other count leaves
        // the spinner's selection as it is.
        if (members.getItem(0).count == 0) {
            statusSpinner.setSelection(1);
        } else if (members.getItem(0).count == 3) {
            statusSpinner.setSelection(2);
        }
        
        saveButton.setOnClickListener(new AccountUpdateClickListener(this));
    }
            
    @Override
    protected void onPause()
    {
        super.onPause();
    }
}
