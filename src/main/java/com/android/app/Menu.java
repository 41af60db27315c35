/*
 * List screen of functions supplied by MenuAdapter, where each row carries a code that
 * onListItemClick maps to an action. Most codes open another activity. Codes A7, A8, A9 and A11
 * instead start an asynchronous WebClient request with their own request number (3, 2, 1 and 0)
 * and return, leaving the reply to MenuHandler, which is bound to this activity. The title line
 * shows Session.token.
 */
package com.android.app;

import android.app.ListActivity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.d4.engine.bet.Session;
import com.android.d4.engine.bet.WebClient;
import com.android.d4.engine.ui.MenuAdapter;
import com.android.win1222.R;

public class Menu extends ListActivity {
    
    private Handler handler = new MenuHandler(this);
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        Configuration c = new Configuration();
        c.locale = Session.settings.getLocale();
        // The locale is applied before super.onCreate so the list and title use the session
        // language.
        getBaseContext().getResources().updateConfiguration(c, null);

        super.onCreate(savedInstanceState);            
        setContentView(R.layout.menu);
        setTitle(getResources().getString(R.string.function));
        
        setListAdapter(MenuAdapter.createAdapter(this));
        getListView().setTextFilterEnabled(true);
        
        TextView textView = (TextView)findViewById(R.id.title);                
        textView.setText(Session.token);
        textView.setSelected(true);        
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id){         
        Intent i = null;
        
        // The code comes from the clicked row's view, not from the position, so it follows
        // whatever the adapter bound to that row.
        String code = MenuAdapter.getValueOf(v);
        
        if(code.equals("B")){ // BUY
            // For "B", the row's key is passed on as "CURRENCY" inside a nested "MENU" bundle.
            String currency = MenuAdapter.getKeyOf(v);            
            
            i = new Intent(Menu.this, Buy.class);

            Bundle extras = new Bundle();       
            Bundle menuBundle = new Bundle();
            menuBundle.putString("CURRENCY", currency);

            extras.putBundle("MENU", menuBundle);
            i.putExtras(extras); 
        } else if (code.equals("A0")){ // A0 REPRINT
            i = new Intent(Menu.this, Reprint.class);      
        } else if (code.equals("A1")){ // A1 RESULT
            i = new Intent(Menu.this, Result.class);      
        } else if (code.equals("A2")){ // A2 STRIKE
            i = new Intent(Menu.this, Strike.class);      
        } else if (code.equals("A3")){ // A3 REPORT
            i = new Intent(Menu.this, Report.class);      
        } else if (code.equals("A4")){ // A4 STATISTICS
            i = new Intent(Menu.this, Statistics.class);      
        } else if (code.equals("A5")){ // A5 MEANS
            i = new Intent(Menu.this, Means.class);      
        } else if (code.equals("A6")){ // A6 PASSWORD
            i = new Intent(Menu.this, Password.class);      
        } else if (code.equals("A7")){ // A7 MEMBER BETS
            // A7 sends Session.buildQuery while the other requests send Session.buildBody.
            // Returning skips the startActivity step below.
            WebClient.fetchAsync(this, handler, 3, "member.aspx?bet=1", Session.buildQuery());            
            return;    
        } else if (code.equals("A8")){ // A8 MEMBER
            WebClient.fetchAsync(this, handler, 2, "member.aspx?", Session.buildBody());
            return;            
        } else if (code.equals("A9")){ // A9 TRANSFER MEMBER
            WebClient.fetchAsync(this, handler, 1, "transferMember.aspx?", Session.buildBody());
            return;            
        } else if (code.equals("A10")){ // A10 PRINTER
            i = new Intent(this, Printer.class);                  
        } else if (code.equals("A11")){ // A11 HELP
            WebClient.fetchAsync(this, handler, 0, "help.aspx?", Session.buildBody());
            return;
        }  
                        
        // A code not listed leaves i null, so the click does nothing.
        if (i != null){
            startActivity(i);    
        }            
    }
             
    @Override
    protected void onPause()
    {
        super.onPause();
    }
}
