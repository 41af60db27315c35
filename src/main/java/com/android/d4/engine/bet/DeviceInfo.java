/*
 * Reads the phone's device ID and line number once, when the object is constructed, from the
 * telephony service.
 */
package com.android.d4.engine.bet;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.io.Serializable;

public final class DeviceInfo implements Serializable {
    private String lineNumber;
    private String deviceId;

    public DeviceInfo(Context ctx) {
        try {
            TelephonyManager tManager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
            this.deviceId = tManager.getDeviceId();
            this.lineNumber = tManager.getLine1Number();
        } catch (Exception e) {
            this.deviceId = "0";
            this.lineNumber = "0";
        }

    }

    public final String getDeviceId() {
        return this.deviceId;
    }
}
