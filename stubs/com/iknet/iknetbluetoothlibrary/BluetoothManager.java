// Stand-in for the iknet Bluetooth library's manager (com.iknet.iknetbluetoothlibrary, the Maibobo
// blood-pressure cuff; not served). It finds the cuff by a Bluetooth LE scan (device name starting
// "RBP"), connects over GATT, listens on the cuff's notify characteristic and turns its frames into
// listener calls: 0x01 p_lo p_hi = cuff pressure while measuring; 0x02 sys_lo sys_hi dia_lo dia_hi
// pulse = result; 0x03 = measuring error; 0x04 level = battery. Listener calls come on the main thread.
package com.iknet.iknetbluetoothlibrary;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class BluetoothManager {
    public static final String DEVICE_NAME_PREFIX = "RBP";
    public static final UUID SERVICE_UUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY_UUID = UUID.fromString("0000fff4-0000-1000-8000-00805f9b34fb");
    private static final UUID CONFIG_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /** A scan that finds no cuff ends after this many milliseconds with an empty device list. */
    public static final long SCAN_TIMEOUT_MS = 10000;

    private static BluetoothManager sInstance;
    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnBTMeasureListener mListener;
    private BluetoothLeScanner mScanner;
    private BluetoothGatt mGatt;
    private boolean mConnected;

    public interface OnBTMeasureListener {
        void onConnected(boolean isConnected, BluetoothDevice device);

        void onFoundFinish(List<BluetoothDevice> deviceList);

        void onRunning(String running);

        void onPower(String power);

        void onMeasureError();

        void onMeasureResult(MeasurementResult result);

        void onDisconnected(BluetoothDevice device);
    }

    private BluetoothManager(Context context) {
        mContext = context.getApplicationContext();
    }

    /** One manager per application. */
    public static synchronized BluetoothManager getInstance(Context context) {
        if (sInstance == null || sInstance.mContext != context.getApplicationContext()) {
            sInstance = new BluetoothManager(context);
        }
        return sInstance;
    }

    /** Drops any earlier search or connection, then scans for a cuff and connects to the first found. */
    public void startBTAffair(OnBTMeasureListener listener) {
        stopBTAffair();
        mListener = listener;
        android.bluetooth.BluetoothManager manager =
                (android.bluetooth.BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        mScanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        if (mScanner == null) {
            deliverFound(Collections.<BluetoothDevice>emptyList());
            return;
        }
        mScanner.startScan(mScanCallback);
        if (mScanner != null) {
            // still searching: no cuff was in the results the scan started with
            mHandler.postDelayed(mScanTimeout, SCAN_TIMEOUT_MS);
        }
    }

    /** Stops scanning and closes the connection; the listener hears nothing more. */
    public void stopBTAffair() {
        stopScan();
        mListener = null;
        mConnected = false;
        BluetoothGatt gatt = mGatt;
        mGatt = null;
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
        }
    }

    private void stopScan() {
        mHandler.removeCallbacks(mScanTimeout);
        if (mScanner != null) {
            mScanner.stopScan(mScanCallback);
            mScanner = null;
        }
    }

    private final Runnable mScanTimeout = new Runnable() {
        @Override
        public void run() {
            stopScan();
            deliverFound(Collections.<BluetoothDevice>emptyList());
        }
    };

    private final ScanCallback mScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            BluetoothDevice device = result.getDevice();
            String name = device == null ? null : device.getName();
            if (mScanner == null || name == null || !name.startsWith(DEVICE_NAME_PREFIX)) {
                return;
            }
            stopScan();
            List<BluetoothDevice> found = new ArrayList<>();
            found.add(device);
            deliverFound(found);
            mGatt = device.connectGatt(mContext, false, mGattCallback);
        }

        @Override
        public void onScanFailed(int errorCode) {
            stopScan();
            deliverFound(Collections.<BluetoothDevice>emptyList());
        }
    };

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                final BluetoothDevice device = gatt.getDevice();
                final boolean wasConnected = mConnected;
                mConnected = false;
                gatt.close();
                if (mGatt == gatt) {
                    mGatt = null;
                }
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (mListener == null) {
                            return;
                        }
                        if (wasConnected) {
                            mListener.onDisconnected(device);
                        } else {
                            mListener.onConnected(false, device);
                        }
                    }
                });
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            BluetoothGattService service = gatt.getService(SERVICE_UUID);
            BluetoothGattCharacteristic notify = service == null ? null : service.getCharacteristic(NOTIFY_UUID);
            final boolean ok = notify != null && gatt.setCharacteristicNotification(notify, true);
            if (ok) {
                BluetoothGattDescriptor config = notify.getDescriptor(CONFIG_DESCRIPTOR_UUID);
                if (config != null) {
                    config.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    gatt.writeDescriptor(config);
                }
            }
            mConnected = ok;
            final BluetoothDevice device = gatt.getDevice();
            post(new Runnable() {
                @Override
                public void run() {
                    if (mListener != null) {
                        mListener.onConnected(ok, device);
                    }
                }
            });
            if (!ok) {
                gatt.disconnect();
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            final byte[] v = characteristic.getValue();
            if (v == null || v.length == 0) {
                return;
            }
            post(new Runnable() {
                @Override
                public void run() {
                    if (mListener == null) {
                        return;
                    }
                    if (v[0] == 0x01 && v.length >= 3) {
                        mListener.onRunning(String.valueOf(u16(v, 1)));
                    } else if (v[0] == 0x02 && v.length >= 6) {
                        mListener.onMeasureResult(new MeasurementResult(u16(v, 1), u16(v, 3), v[5] & 0xff));
                    } else if (v[0] == 0x03) {
                        mListener.onMeasureError();
                    } else if (v[0] == 0x04 && v.length >= 2) {
                        mListener.onPower(String.valueOf(v[1] & 0xff));
                    }
                }
            });
        }
    };

    private static int u16(byte[] v, int at) {
        return (v[at] & 0xff) | (v[at + 1] & 0xff) << 8;
    }

    private void deliverFound(final List<BluetoothDevice> devices) {
        post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onFoundFinish(devices);
                }
            }
        });
    }

    private void post(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mHandler.post(r);
        }
    }
}
