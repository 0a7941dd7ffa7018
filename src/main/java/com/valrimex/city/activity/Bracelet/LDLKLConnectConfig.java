/*
 * Keeps one instance for the whole process, which writes, reads and removes a BLE device address
 * in a private SharedPreferences file named after the class. createInstance must run before
 * getInstance, which returns null until then. Both lock on the same static object, so two threads
 * cannot create two instances.
 */
package com.valrimex.city.activity.Bracelet;

import android.content.Context;
import android.content.SharedPreferences;

public class LDLKLConnectConfig {

    private static LDLKLConnectConfig mReconnectConfig;

    private static Object   mLock   =   new Object();

    private final String    TAG =   getClass().getSimpleName();

    private final String FILE_NAME  =   TAG;

    private final int mPreferencesModel =   Context.MODE_PRIVATE;

    private Context                                 mContext;

    private final String BLE_DEVICE_ADDRESS_KEY = "LD_LKL_DEVICE_ADDRESS_KEY";

    private LDLKLConnectConfig(Context context) {
        this.mContext = context;
    }

    /**
     * The context from the first call is kept for the life of the process; later calls return the
     * existing instance and ignore their context.
     */
    public static LDLKLConnectConfig createInstance(Context context) {
        synchronized (mLock) {
            if (mReconnectConfig != null) {
                return mReconnectConfig;
            }
            mReconnectConfig    =   new LDLKLConnectConfig(context);
            return  mReconnectConfig;
        }
    }

    public static LDLKLConnectConfig    getInstance() {
        synchronized (mLock) {
            return  mReconnectConfig;
        }
    }

    /**
     * apply writes to disk asynchronously, but the in-memory preferences are updated at once, so
     * an immediate readBLEDeviceAddress already sees the new value.
     */
    public void writeBLEDeviceAddress(String bleDeviceAddress) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(FILE_NAME, mPreferencesModel);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(BLE_DEVICE_ADDRESS_KEY,   bleDeviceAddress);
        editor.apply();
    }

    public String readBLEDeviceAddress() {
        final   SharedPreferences sharedPreferences =   mContext.getSharedPreferences(FILE_NAME,    mPreferencesModel);
        // Returns null when no address has been written or after removeBLEDeviceAddress.
        final   String bleDeviceAddress =   sharedPreferences.getString(BLE_DEVICE_ADDRESS_KEY,    null);
        return  bleDeviceAddress;
    }

    public void removeBLEDeviceAddress() {
        final   SharedPreferences sharedPreferences =   mContext.getSharedPreferences(FILE_NAME,    mPreferencesModel);
        sharedPreferences.edit().remove(BLE_DEVICE_ADDRESS_KEY).apply();
    }

}
