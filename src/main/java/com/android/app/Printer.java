/*
 * Lists Bluetooth printers in a list screen and lets the user pick one, rescan, test-print or open
 * print settings. onCreate applies the session locale and fills the devices Vector. If a printer
 * name is saved, that printer becomes the only row and is checked. onCreate also wires the scan
 * and menu buttons to listener objects that receive this activity. When a result with request code
 * 1 comes back OK, pendingAction picks the branch: 0 rescans and rebuilds the list, and 1 runs a
 * test print. The static helpers reach the same devices list and pendingAction through the Printer
 * passed in.
 */
package com.android.app;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ParseException;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.android.win1222.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class Printer extends ListActivity 
{
	/**
	 * Scanner whose devices list holds the android BluetoothDevice objects read by loadDevices.
	 */
	com.android.d4.engine.bet.BluetoothScanner printerManager;
	
	/**
	 * Backing list of ListItem rows handed to ItemAdapter; its indexes match list positions, which
	 * uncheckOthers relies on when it maps them to visible rows.
	 */
	Vector devices;
	List rows;
	LayoutInflater inflater;
	private ListItem currentDevice;
	private Button scanButton;
	private Button settingButton;
	
	/**
	 * 0 makes an OK result for request code 1 rescan, and 1 makes it test-print; the test-print
	 * menu item sets it to 1 and resetPendingAction sets it back to 0.
	 */
	int pendingAction = 0;
	
    /**
     * Appends one unchecked ListItem per scanner device (name, an empty second field, address) and
     * then sets a new adapter, so calling it without clearing devices first adds the same printers
     * again.
     */
    final void loadDevices()
    {    	
        for (int i=0; i<printerManager.devices.size(); i++)
        { 
        	try
			{
				String name = ((android.bluetooth.BluetoothDevice)printerManager.devices.get(i)).getName();
				String address = ((android.bluetooth.BluetoothDevice)printerManager.devices.get(i)).getAddress();
				
				currentDevice = new ListItem(this,name,"",address,false);
			}
			catch (ParseException e) { }
			
			devices.add(currentDevice);
			currentDevice = null; 
		}

        ItemAdapter adapter = new ItemAdapter(this,this, devices);
        setListAdapter(adapter);
        ListView listView = getListView();
        listView.setTextFilterEnabled(true);
        
    }

    // Unchecks every row whose device address differs from the given one
    static void uncheckOthers(Printer printer, String address)
    {
        // Walks the devices; a device whose row is on screen is unchecked through its check box.
        for (int i=0; i<printer.devices.size(); i++)
        {
        	// getChildAt takes an index among the views on screen, so the adapter position is
        	// shifted by the first visible position; a row scrolled off screen yields null, and
        	// only its model flag is cleared.
        	View row = printer.getListView().getChildAt(i - printer.getListView().getFirstVisiblePosition());
        	
        	if (!((ListItem)printer.devices.get(i)).code.equals(address))
        	{
        		((ListItem)printer.devices.get(i)).checked = false;
        		if (row != null)
        			((ItemViewHolder)row.getTag()).getCheckBox().setChecked(false);
        	}
        }
    }

    /**
     * Returns pendingAction to 0, so the next OK result for request code 1 rescans instead of
     * test-printing.
     */
    static void resetPendingAction(Printer printer)
    {
    	printer.pendingAction = 0;
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		// Only request code 1 with RESULT_OK is acted on; any other result is ignored.
		if (requestCode == 1)
		{
			if (resultCode == RESULT_OK)
			{
				if (pendingAction == 0)
				{
					com.android.d4.engine.ui.ProgressDialogs.show(this, "", getResources().getString(R.string.progress_stop));
					printerManager.loadBondedDevices();
					printerManager.stopDiscovery();
					
					// Both lists are emptied and the saved printer settings cleared before
					// loadDevices, so the rebuilt list holds only the scanner's devices, none of
					// them checked.
					devices.clear();
					rows.clear();
					
					com.android.d4.engine.bet.BluetoothPrinter.clearSettings(this);
					
					loadDevices();
					
					new PrinterThread(this).start();
				}
				else if (pendingAction == 1)
				{
					com.android.d4.engine.bet.BluetoothPrinter.printAsync(this, "Test Print");
				}
			}
		}
	}
    
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		// The locale is set on the base resources before super.onCreate and setContentView, so the
		// inflated layout and the title use it.
		Configuration config = new Configuration();
        config.locale = com.android.d4.engine.bet.Session.settings.getLocale();
        getBaseContext().getResources().updateConfiguration(config, null); 
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.printer);
        setTitle(getResources().getString(R.string.menu_printer));
        
		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        
        devices = new Vector();
        rows = new ArrayList();
         
        printerManager = new com.android.d4.engine.bet.BluetoothScanner(this);
      
        scanButton = (Button) findViewById(R.id.printer_scan);
        scanButton.setOnClickListener(new PrinterClickListener(this));
        settingButton = (Button) findViewById(R.id.menuButton);
        settingButton.setOnClickListener(new PrinterMenuClickListener(this));
        
		// A non-empty saved name becomes a single checked row; with no saved name no adapter is
		// set and the empty-list toast is shown.
		if (!"".equals(com.android.d4.engine.bet.BluetoothPrinter.getName(this)))
		{
			String name = com.android.d4.engine.bet.BluetoothPrinter.getName(this);
			String address = com.android.d4.engine.bet.BluetoothPrinter.getAddress(this);
			ListItem defaultDevice = new ListItem(this,name,"",address,true);
			
			devices.add(defaultDevice);
			
	        ItemAdapter adapter = new ItemAdapter(this,this, devices);
	        setListAdapter(adapter);
	        ListView listView = getListView();
	        listView.setTextFilterEnabled(true);
		}

		if (devices.size() == 0)
			Toast.makeText(this, getResources().getText(R.string.message_empty_list), Toast.LENGTH_SHORT).show();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		switch (item.getItemId()) 
		{
		// Ids match those added in onPrepareOptionsMenu: 1 runs the test print and 2 opens
		// PrinterSetting.
		case 1:
				pendingAction = 1;
				com.android.d4.engine.bet.BluetoothPrinter.printAsync(this, "Test Print" );
				return true;
		case 2:
				startActivity(new Intent(this, PrinterSetting.class));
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
		// The menu is rebuilt on every preparation, and the test-print item appears only while
		// BluetoothPrinter.isUnavailable returns false.
		menu.clear();
		
		if (!com.android.d4.engine.bet.BluetoothPrinter.isUnavailable(this))
			menu.add(0,1,0,getResources().getText(R.string.list_printer_test_menu)).setIcon(null);
		
		menu.add(0,2,0,getResources().getText(R.string.menu_setting)).setIcon(null);
        
        return super.onPrepareOptionsMenu(menu);
	}
}
