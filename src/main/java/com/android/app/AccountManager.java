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
    droSpinner roleSpinner;    
    droSpinner accountSpinner;
    EditText nameInput;
    EditText passwordInput;
    private Button saveButton;
    ItemList menu; 
    
    Handler handler = new AccountUpdateHandler(this);
            
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        Configuration c = new Configuration();
        c.locale = Session.settings.getLocale();
        getBaseContext().getResources().updateConfiguration(c, null);
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_manager);
        setTitle(getResources().getString(R.string.account));

        Bundle extras = getIntent().getExtras();

        if (extras != null && extras.getBundle("MENU") != null){
            menu = (ItemList)ObjectSerializer.deserialize(extras.getBundle("MENU").getByteArray("droDownline.Collection"));
        }        

        accountSpinner = (droSpinner) findViewById(R.id.list);       
        nameInput = (EditText) findViewById(R.id.name);
        passwordInput = (EditText) findViewById(R.id.password);
        roleSpinner = (droSpinner) findViewById(R.id.role);
        saveButton = (Button) findViewById(R.id.button_ok);   
              
        accountSpinner.setItems(menu.getLabels());        
        accountSpinner.setOnItemSelectedListener(new AccountItemSelectedListener(this));
        
        nameInput.requestFocus();
                
        roleSpinner.addItem(getResources().getString(R.string.done));
        roleSpinner.addItem(getResources().getString(R.string.member));
        roleSpinner.addItem(getResources().getString(R.string.inactive));        
        roleSpinner.refresh();

        if (menu.getItem(0).count == 0) {
            roleSpinner.setSelection(1);
        } else if (menu.getItem(0).count == 3) {
            roleSpinner.setSelection(2);
        }
        
        saveButton.setOnClickListener(new AccountUpdateClickListener(this));
    }
            
    @Override
    protected void onPause()
    {
        super.onPause();
    }
}
