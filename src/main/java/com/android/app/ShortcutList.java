/*
 * Lists the named shortcuts with their stored codes and returns the one the user taps. loadItems
 * reads the saved codes, pairs each with a title from the shortcuts array and binds the entries to
 * the list. onListItemClick hands the chosen code back to the caller and closes the screen.
 */
package com.android.app;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.net.ParseException;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.android.d4.engine.bet.Session;
import com.android.d4.engine.bet.ShortcutItem;
import com.android.win1222.R;

import java.util.Vector;

public class ShortcutList extends ListActivity { 
	
    private TypedArray titles;
    LayoutInflater inflater;
    private Vector items;
    private ShortcutEntry item;
    private com.android.d4.engine.bet.ShortcutList loader;

    private void loadItems(){
    	
        setTitle(getResources().getString(R.string.title_select_shortcut));
        ShortcutItem si = new ShortcutItem();		
		loader = new com.android.d4.engine.bet.ShortcutList(si, this);
		loader.loadFromPrefs();
		
        titles = getResources().obtainTypedArray( R.array.shortcuts );
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        
        items = new Vector();
        // Titles drive the loop, so position i in items matches title i and stored item i; an
        // empty stored value is shown as the dash separator.
        for(int i  = 0; i < titles.length(); i++){            	      	     	
        	 try {
        		 if( "".equals(loader.getItem(i).value) ){        			 
					 item = new ShortcutEntry(this, titles.getString(i),  getResources().getString(R.string.separator_dash));
        		 }else{
        			 item = new ShortcutEntry(this, titles.getString(i),  loader.getItem(i).value);
        		 }				
			 } catch (ParseException e) {
				e.printStackTrace();
			 }
        	 items.add(item);     	
        	 item = null;
        }
        // The typed array is recycled only after the last getString call, as it cannot be read
        // afterwards.
        titles.recycle();
        
		ShortcutListAdapter adapter = new ShortcutListAdapter(this, this, items);
		this.setListAdapter(adapter);
        
        getListView().setTextFilterEnabled(true);
    }
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	
		Configuration newConfig = new Configuration();
		newConfig.locale = Session.settings.getLocale();
		getBaseContext().getResources().updateConfiguration(newConfig, null);
		
        super.onCreate(savedInstanceState);
               
        setContentView(R.layout.activity_shortcut_list);
        
        
        loadItems();
     
    }
        
    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
         	                
         // The dash shown for an empty slot is turned back into an empty code, so a stored value
         // equal to the dash also comes back empty.
         String code = ((ShortcutEntry) items.get(position)).value;
         if( code.equals( getResources().getString(R.string.separator_dash) ) )
        	 code = "";         
         Bundle bundle1 = new Bundle();
         Bundle bundle2 = new Bundle();
         // The code is nested as CODE inside a SHORTCUT bundle within the result extras.
         bundle2.putString("CODE", code );
         bundle1.putBundle("SHORTCUT", bundle2);
         Intent mIntent = new Intent();
         mIntent.putExtras(bundle1);	    
		 setResult(RESULT_OK, mIntent);
		 finish();
    }
    
    @Override
    protected void onPause() {
        super.onPause();
    }

}
