/*
 * Shows the printer size setting as a radio group and stores the chosen value when Back is
 * pressed. onCreate applies the session locale, then checks the radio button whose resource id is
 * looked up by name from "radio_print_size_" plus the stored size. onKeyDown writes the checked
 * index back as a string, so those button names must be numbered to match their indices.
 */
package com.android.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import com.android.d4.engine.ui.droRadioGroup;
import com.android.win1222.R;

public class PrinterSetting extends Activity 
{
	private TextView description;
	private droRadioGroup sizeGroup;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		Configuration config = new Configuration();
        config.locale = com.android.d4.engine.bet.Session.settings.getLocale();
        getBaseContext().getResources().updateConfiguration(config, null); 
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.printer_setting);
        setTitle(getResources().getString(R.string.menu_setting));
        
        description = (TextView) findViewById(R.id.textPrinterSetting);
        sizeGroup = (droRadioGroup) findViewById(R.id.radioSize);
        
        description.setText(getResources().getString(R.string.list_printer_gap_label));
        
        int id = com.android.d4.engine.bet.Converter.getIdResource( "radio_print_size_" + com.android.d4.engine.bet.BluetoothPrinter.getSize(this));
    	sizeGroup.check(id);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{	
		// Saved only on the first Back event, not on key repeats. For example, index 2 is stored
		// as "2" and next time looks up radio_print_size_2. The event still goes to super, so the
		// screen closes as usual.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) 
		{ 
			com.android.d4.engine.bet.BluetoothPrinter.setSize(this,Integer.toString(sizeGroup.getCheckedIndex()));
		}
	
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onPause() 
	{ 
		super.onPause(); 
	}
}
