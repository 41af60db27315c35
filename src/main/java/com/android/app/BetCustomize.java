/*
 * Screen that edits per-record display choices for an ItemList passed in through the "MENU" extra.
 * setup fills five option spinners with fixed items and lists the records' codes in the account
 * spinner. showSelection turns one record's selection strings into spinner positions.
 * saveSelection does the reverse, turning positions back into those strings. Listeners for the
 * account spinner and the OK button are built with this activity, and tag choices come from the
 * shared Session.betSlip.tags array.
 */
package com.android.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;

import com.android.d4.engine.bet.BetRecord;
import com.android.d4.engine.bet.ItemList;
import com.android.d4.engine.bet.ObjectSerializer;
import com.android.d4.engine.bet.Session;
import com.android.d4.engine.ui.droSpinner;
import com.android.win1222.R;

public class BetCustomize extends Activity
{

    droSpinner firstSpinner;
    droSpinner secondSpinner;
    droSpinner tagSpinner;
    droSpinner thirdSpinner;
    droSpinner fourthSpinner;
    droSpinner accountSpinner;    

    private Button okButton;
        
    ItemList records;
    
    Handler handler = new BetCustomizeHandler(this);
    
    /**
     * Must run after setContentView, because every findViewById here depends on the bet_customize
     * layout being in place.
     */
    private void setup() {
        setTitle(getResources().getString(R.string.customize));

        Bundle extras = getIntent().getExtras();

        // Records arrive as a serialized byte array under "droDownline.Collection" in the nested
        // "MENU" bundle.
        if (extras != null && extras.getBundle("MENU") != null) {
            records = (ItemList)ObjectSerializer.deserialize(extras.getBundle("MENU").getByteArray("droDownline.Collection"));
        }        

        accountSpinner = (droSpinner) findViewById(R.id.list);       
        firstSpinner = (droSpinner) findViewById(R.id.first);
        secondSpinner = (droSpinner) findViewById(R.id.second);
        tagSpinner = (droSpinner) findViewById(R.id.tag);    
        thirdSpinner = (droSpinner) findViewById(R.id.third);
        fourthSpinner = (droSpinner) findViewById(R.id.fourth);        
        okButton = (Button) findViewById(R.id.button_ok);   
              
        accountSpinner.setItems(records.getCodes());        
        accountSpinner.setOnItemSelectedListener(new BetCustomizeSpinnerListener(this));
        
        firstSpinner.addItem(getResources().getString(R.string.number));
        firstSpinner.addItem(getResources().getString(R.string.alphabet));
        firstSpinner.refresh();

        secondSpinner.addItem(getResources().getString(R.string.first));
        secondSpinner.addItem(getResources().getString(R.string.last));
        secondSpinner.refresh();

        // Tags are added in array order, so spinner position j matches tags[j]. showSelection's
        // search depends on that.
        for (int i = 0; i < Session.betSlip.tags.length; i++) { 
            tagSpinner.addItem(Session.betSlip.tags[i]);
        }
        tagSpinner.refresh();
        
        thirdSpinner.addItem(getResources().getString(R.string.stop));
        thirdSpinner.addItem(getResources().getString(R.string.start));
        thirdSpinner.refresh();
        
        fourthSpinner.addItem(getResources().getString(R.string.hash));
        fourthSpinner.addItem(getResources().getString(R.string.tail));
        fourthSpinner.refresh();
                
        okButton.setOnClickListener(new BetCustomizeClickListener(this));

        // Loads record 0 into the spinners so the screen opens showing the first code's settings.
        showSelection(0);        
    }
    
    /**
     * Each field is compared to one marker string: a match selects position 0 and any other value
     * selects position 1. For example, id "#" shows position 0, while "D" or any unexpected string
     * shows 1.
     */
    final void showSelection(int i){        
        if (records.getItem(i).selection.id.equals("#")) {
            firstSpinner.setSelection(0);
        } else {
            firstSpinner.setSelection(1);
        }     
        
        if (records.getItem(i).selection.star.equals("*")) {
            secondSpinner.setSelection(0);
        } else {
            secondSpinner.setSelection(1);
        }     
        
        // The first tag equal to the record's digit wins. If none matches, the tag spinner keeps
        // its current selection.
        for (int j = 0; j < Session.betSlip.tags.length; j++){
            if (records.getItem(i).selection.digit.equals(Session.betSlip.tags[j])) {
                tagSpinner.setSelection(j);
                break;
            }
        }        
        
        if (records.getItem(i).selection.prefix.equals("*")) {
            thirdSpinner.setSelection(0);
        } else {
            thirdSpinner.setSelection(1);
        }     
        
        if (records.getItem(i).selection.tailSign.equals("#")) {
            fourthSpinner.setSelection(0);
        } else {
            fourthSpinner.setSelection(1);
        }     
    }
    
    // Writes the current spinner choices back into the record at index i
    static void saveSelection(BetCustomize customize, int i) {
        BetRecord record = customize.records.getItem(i);
        
        // Position 0 writes the same marker that showSelection tests for, so a saved record shows
        // back at the same positions. Position 1 writes "D", "/", "**" or "##" respectively.
        if (customize.firstSpinner.getSelectedItemPosition() == 0) {
            record.selection.id = "#";
        } else {
            record.selection.id = "D";
        }
        
        if (customize.secondSpinner.getSelectedItemPosition() == 0) {
            record.selection.star = "*";
        } else {
            record.selection.star = "/";
        }
        
        // The digit is the selected tag's text, which is one of Session.betSlip.tags, so
        // showSelection's loop finds it again.
        record.selection.digit = customize.tagSpinner.getSelectedItem().toString();
        
        if (customize.thirdSpinner.getSelectedItemPosition() == 0) {
            record.selection.prefix = "*";
        } else {
            record.selection.prefix = "**";
        }
        
        if (customize.fourthSpinner.getSelectedItemPosition() == 0) {
            record.selection.tailSign = "#";
        } else {
            record.selection.tailSign = "##";
        }
    }
            
    @Override
    public void onCreate(Bundle savedInstanceState)
    {            
        // The locale is set before super.onCreate so the inflated layout and the strings read in
        // setup use the session language.
        Configuration c = new Configuration();
        c.locale = Session.settings.getLocale();
        getBaseContext().getResources().updateConfiguration(c, null);
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bet_customize);       
        
        setup();
    }    
    
    @Override
    protected void onPause()
    {
        super.onPause();
    }
}
