/*
 * Fills a public list with the devices already bonded to the default Bluetooth adapter. startScan
 * sets the adapter field that the other two methods use, so it must run first. When Bluetooth is
 * off, it asks the activity to enable it with request code 1 and loads nothing.
 */
package com.android.d4.engine.bet;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class BluetoothScanner implements Serializable {

    private BluetoothAdapter adapter;
    private Activity activity;
    public List<BluetoothDevice> devices;
    
    public BluetoothScanner(final Activity activity) {
        this.activity = activity;
        devices = new ArrayList<BluetoothDevice>();
    }
    
    /**
     * On a device without Bluetooth the adapter is null and this call does nothing. In that case
     * the adapter field stays null, so the other methods must not be called.
     */
    public final void startScan() {
        adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            if (!adapter.isEnabled()) {
                Intent intent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
                activity.startActivityForResult(intent, 1);
            } else {
            	loadBondedDevices();
            	stopDiscovery();
            }
        }
    }
    
    public final void stopDiscovery() {
    	adapter.cancelDiscovery();
    }

    /**
     * The list is cleared and refilled only when at least one bonded device exists. An empty
     * bonded set leaves earlier entries in place.
     */
    public final void loadBondedDevices() { 
    	adapter.startDiscovery();
        Set pairedDevices = adapter.getBondedDevices();
        if ( pairedDevices.size() > 0 ) {
            devices.clear();
            for ( Object device : pairedDevices ) {
            	devices.add((BluetoothDevice) device);
            }
        }
    }
}
