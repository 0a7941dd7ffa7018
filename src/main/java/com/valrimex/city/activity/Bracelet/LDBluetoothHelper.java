/*
 * Scans for nearby Bluetooth Low Energy devices in two ways and passes each newly seen device to
 * SearchResultListener. searchBluetoothDevice uses the adapter-level LE scan with a callback
 * created for each call. startScanDevice uses BluetoothLeScanner and keeps the scanner and the
 * current callback in static fields, so stopScan can end that scan from anywhere. Both take a
 * timeout in seconds and post the stop to a Handler on the context's main looper, so the stop runs
 * on the main thread.
 */
package com.valrimex.city.activity.Bracelet;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.valrimex.city.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class LDBluetoothHelper {

    /**
     * 手机内置蓝牙搜索手环设备方法。
     * @param time 设置超时时间
     * @param listener 搜索设备的回调接口
     * @param context 手机
     */
    @RequiresApi(api    =   Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static void  searchBluetoothDevice(int time,   Context context,    final  SearchResultListener listener) {

        // The seen-list is local to this call, so a device is reported once per scan, and a later
        // call reports it again. The time is in seconds: a value of 10 becomes a 10000 ms delay
        // before stopLeScan.
        final  ArrayList<BluetoothDevice> devices = new ArrayList<BluetoothDevice>();

        BluetoothManager mBluetoothManager = (BluetoothManager) context
                .getApplicationContext().getSystemService(Context.BLUETOOTH_SERVICE);

        final  BluetoothAdapter adapter = mBluetoothManager.getAdapter();


        Handler mHandler = new  Handler(context.getMainLooper());

        final  BluetoothAdapter.LeScanCallback bleScanCallback = new BluetoothAdapter.LeScanCallback() {
            @Override
            public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                Logger.i("2018.8", "retry set mobile device>>>" + device);
                Logger.i("2018.8", "retry set mobile rssi>>>" + rssi);
                // contains uses BluetoothDevice.equals, so only the first sighting of a device
                // reaches the listener; later sightings with newer rssi values are dropped.
                if  (!devices.contains(device)) {
                    devices.add(device);
                    listener.onSearchOneDevice(device, rssi);
                }
            }
        };
        adapter.startLeScan(bleScanCallback);
        // stopLeScan needs the same callback instance that was given to startLeScan, which is why
        // bleScanCallback is captured here.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.stopLeScan(bleScanCallback);
            }
        }, time * 1000);
    }

    /**
     * 调用BluetoothLeScanner的startScan扫描外围设备时，此回调负责接收扫描到的设备。
     */
    private static  ScanCallback mScanCallback;

    /**
     * The scanner is fetched once from the default adapter and reused. mScanCallback marks the
     * scan that is currently running, and null means no scan is running.
     */
    private static  BluetoothLeScanner  mBluetoothLeScanner;

    /**
     * Stops the scan only when both the scanner and the callback exist, but clears the callback in
     * every case. A second call therefore does nothing, and the pending timeout of a cleared scan
     * no longer matches.
     */
    public  static  void    stopScan() {
        if  (mScanCallback !=   null    &&  mBluetoothLeScanner !=  null) {
            mBluetoothLeScanner.stopScan(mScanCallback);
        }
        mScanCallback   =   null;
    }

    @RequiresApi(api    =   Build.VERSION_CODES.LOLLIPOP)
    public  static  void    startScanDevice(int timeoutTime, Context    context,    final  SearchResultListener listener) {
        // Unlike the static callback, this seen-list belongs to one call, so each scan reports
        // devices afresh.
        final  ArrayList<BluetoothDevice> devices = new ArrayList<BluetoothDevice>();
        if  (mBluetoothLeScanner    ==  null) {
            mBluetoothLeScanner =   BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
        }
        // Any earlier scan is ended before its callback is overwritten. After the overwrite, the
        // old callback could no longer be passed to stopScan.
        stopScan();

        mScanCallback   =   new    ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {

                super.onScanResult(callbackType, result);

                BluetoothDevice  device   =   result.getDevice();
                int  rssi   =   result.getRssi();
                Log.e("search device ", "device mac address " + device.getAddress());
                Log.e("search devcie ", "device name is : " + device.getName());
                Log.e("search devcie ", "scanrecord device name is : " + result.getScanRecord().getDeviceName());

                // Same first-sighting rule as searchBluetoothDevice: the listener is called once
                // per device per scan.
                if  (!devices.contains(device)) {
                    devices.add(device);
                    listener.onSearchOneDevice(device,  rssi);
                }
            }

            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                super.onBatchScanResults(results);
            }

            @Override
            public void onScanFailed(int errorCode) {
                super.onScanFailed(errorCode);
            }
        };

        // If startScan throws, the exception is printed and swallowed. No timeout is posted, the
        // listener is never called, and mScanCallback stays set until the next stopScan.
        try {
            mBluetoothLeScanner.startScan(mScanCallback);
            // The callback is copied to a local so the delayed task can compare it with whatever
            // mScanCallback holds when the timeout fires.
            final  ScanCallback scanCallback   =   mScanCallback;
            Handler mHandler    =   new Handler(context.getMainLooper());
            // The timeout calls stopScan only if this call's callback is still current; if a
            // newer scan started in between, that newer one keeps running.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if  (mScanCallback ==  scanCallback) {
                        stopScan();
                    }
                }
            }, timeoutTime * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called once per newly seen device, with the signal strength of that sighting.
     */
    public interface  SearchResultListener {
        void  onSearchOneDevice(BluetoothDevice device, int    rssi);
    }
}
