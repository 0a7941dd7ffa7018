/*
 * Keeps a single BLE device address in a private SharedPreferences file named after the class,
 * behind a lazily created singleton. Save, get and clear each reopen that file and use one key, so
 * an address outlasts the process until it is cleared.
 */
package com.landicorp.android.landibandb3sdk.services;

import android.content.Context;
import android.content.SharedPreferences;

public class BleAddressStore {
    private final String TAG = BleAddressStore.class.getSimpleName();
    private final String prefsName = TAG;

    private Context context;

    private static BleAddressStore instance;

    private static Object LOCK = new Object();

    private BleAddressStore(Context context) {
        this.context = context;
    }

    /**
     * The first caller's context is kept for good; contexts passed on later calls are ignored.
     */
    public static BleAddressStore getInstance(Context context) {
        synchronized (LOCK) {
            if (instance != null) {
                return instance;
            }
            return instance = new BleAddressStore(context);
        }
    }

    public void saveAddress(String address) {
        SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("BLE_DEVICE_ADDRESS_KEY", address);
        // apply writes to disk in the background, but getAddress sees the new value at once.
        editor.apply();
    }

    public String getAddress() {
        SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // Gives null when nothing was saved or after clearAddress.
        return preferences.getString("BLE_DEVICE_ADDRESS_KEY",null);
    }

    public void clearAddress() {
        SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove("BLE_DEVICE_ADDRESS_KEY");
        editor.apply();
    }
}
