/*
 * Holds one Bluetooth scan entry, namely an id, an optional tag, the device and its signal
 * strength, read through getters. Values are set on a Builder, and build() wraps that same Builder
 * rather than copying it, so later setter calls on the Builder change every item it has built.
 */
package com.valrimex.city.activity.Bracelet;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import androidx.annotation.Nullable;

public class BluetoothDeviceListItem {
    /**
     * Unset values read as defaults: id 0, rssi 0, tag and device null.
     */
    private final Builder mBuilder;

    private BluetoothDeviceListItem(Builder builder) {
        super();
        mBuilder = builder;
    }

    /**
     * Retrieve ID
     */
    public long getId() {
        return mBuilder.mId;
    }

    /**
     * Retrieve tag
     */
    @Nullable
    public Object getTag() {
        return mBuilder.mTag;
    }


    /**
     * Retrieve bluetooth device
     */
    public BluetoothDevice getBluetoothDevice() {
        return mBuilder.mBluetoothDevice;
    }

    /**
     * Retrieve rssi
     */
    public int getRssi() {
        return mBuilder.mRssi;
    }



    public static class Builder {

        protected long mId;

        protected Object mTag;

        protected BluetoothDevice mBluetoothDevice;

        protected int mRssi;

        private final Context mContext;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder id(long id) {
            mId = id;
            return this;
        }

        public Builder tag(@Nullable Object tag) {
            mTag = tag;
            return this;
        }

        public Builder rssi(int rssi) {
            mRssi = rssi;
            return this;
        }

        public Builder bluetoothDevice(@Nullable BluetoothDevice bluetoothDevice) {
            mBluetoothDevice = bluetoothDevice;
            return this;
        }


        /**
         * Each call returns a new item, but all share this Builder's fields; for example build()
         * followed by rssi(-60) makes the earlier item report -60.
         */
        public BluetoothDeviceListItem build() {
            return new BluetoothDeviceListItem(this);
        }
    }
}
