/*
 * Reads telephony and build data to tell whether the app runs on an emulator, and to build a
 * device key from the device id joined with the hardware serial.
 */
package com.dormelin.hohoda.datalayer.session;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

public class DeviceUtils {
    public static boolean isEmulator(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            // Returns true when the telephony device id equals the hard-coded comparison value,
            // ignoring case; otherwise the model name decides.
            if (imei != null && imei.equalsIgnoreCase("000000000000000")) {
                return true;
            }
            return (Build.MODEL.equals("sdk")) || (Build.MODEL.equals("google_sdk"));
        } catch (Exception ignored) {
        }
        return false;
    }

    public static String getDeviceKey(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Plain string concatenation, so a null device id appears as the text "null" before the
        // serial.
        return manager.getDeviceId() + Build.SERIAL;
    }
}
