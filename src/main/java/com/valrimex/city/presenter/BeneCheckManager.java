/*
 * Drives one Bluetooth LE measuring session: a scan filtered by a service UUID, a GATT connection
 * to the first device found, notifications on one characteristic, and an HTTP upload of the
 * reading. prepareBtConnect starts the chain, which then runs on through the scan and GATT
 * callbacks. upload is called separately with a parsed result, such as the one from getBeneResult.
 * Each step reports progress through notifyDeviceStateChange, which keeps the current state in a
 * field and forwards changes on the UI thread to both the provider callback and a BehaviorSubject.
 */
package com.valrimex.city.presenter;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.ParcelUuid;
import android.util.Log;

import cn.lorleren.app.utils.ToastUtil;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.valrimex.city.App;
import com.valrimex.city.bean.BtUploadData;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.entity.response.ResImageUpload;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.SimpleObserver;
import com.valrimex.city.utils.UserUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * BeneCheckManager 管理类，提供蓝牙设备的搜索、连接、测量数据接收与上传; 在主线程通知状态改变
 */
public class BeneCheckManager {

    /**
     * Non-null only while a scan may be running; it is cleared whenever the scan is stopped.
     */
    private BluetoothLeScanner mBluetoothLeScanner;
    /**
     * Handle of the current connection, set by connect and again in onServicesDiscovered, and
     * nulled once the link drops.
     */
    private BluetoothGatt mGatt;
    private ScanCallback mScanCallback;

    /**
     * Written on the calling thread before listeners are told, so getBeneDeviceState can run ahead
     * of the UI-thread notification.
     */
    private BeneDeviceState mBeneDeviceState = BeneDeviceState.STATUS_WAIT_CONNECT;
    private BeneCheckManagerProvider mBeneCheckManagerProvider;

    private BehaviorSubject<BeneDeviceState> mBeneDeviceStateBehaviorSubject;

    public BeneCheckManager(BeneCheckManagerProvider provider) {
        mBeneCheckManagerProvider = provider;
        mBeneDeviceStateBehaviorSubject = BehaviorSubject.create();
        // Seeds the subject directly, since notifyDeviceStateChange would ignore a state equal to
        // the current one.
        mBeneDeviceStateBehaviorSubject.onNext(mBeneDeviceState);
        mScanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                super.onScanResult(callbackType, result);
                if(mBluetoothLeScanner != null && mScanCallback != null) {
                    mBluetoothLeScanner.stopScan(mScanCallback);
                    mBluetoothLeScanner = null;
                }
                mBluetoothLeScanner = null;
                BluetoothDevice dev = result.getDevice();
                if(dev != null) {
                    connect(dev);
                }else {
                    notifyDeviceStateChange(BeneDeviceState.STATUS_CONNECT_FAILED);
                }
            }

            @Override
            public void onScanFailed(int errorCode) {
                // A scan that cannot start ends in STATUS_CONNECT_FAILED; the error code is not
                // examined.
                super.onScanFailed(errorCode);
                //链接失败
                notifyDeviceStateChange(BeneDeviceState.STATUS_CONNECT_FAILED);
            }
        };
    }

    /**
     * Tears down any previous session, then checks BLE support and permission before scanning. A
     * missing BLE feature or a false permission result ends in STATUS_CONNECT_FAILED. A null
     * scanner, as when Bluetooth is off, hands over to openBluetooth, and no scan starts here.
     */
    public void prepareBtConnect() {
        stopScanAndWatch();
        // Lets a rerun after a failure or disconnect signal waiting again; it does nothing if the
        // state is already waiting.
        notifyDeviceStateChange(BeneDeviceState.STATUS_WAIT_CONNECT);
        boolean hasBt = mBeneCheckManagerProvider.getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
        if(!hasBt) {
            ToastUtil.showToast(mBeneCheckManagerProvider.getActivity(), "当前手机不支持蓝牙功能");
            notifyDeviceStateChange(BeneDeviceState.STATUS_CONNECT_FAILED);
            return;
        }
        mBeneCheckManagerProvider.checkBluetoothPermission().subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                super.onNext(aBoolean);
                if(!aBoolean) {
                    notifyDeviceStateChange(BeneDeviceState.STATUS_CONNECT_FAILED);
                    return;
                }
                BluetoothManager manager=(BluetoothManager) mBeneCheckManagerProvider.getActivity().getSystemService(Context.BLUETOOTH_SERVICE);
                if (manager != null){
                    BluetoothAdapter adapter = manager.getAdapter();
                    mBluetoothLeScanner = adapter.getBluetoothLeScanner();
                }
                if(mBluetoothLeScanner == null) {
                    //打开蓝牙
                    mBeneCheckManagerProvider.openBluetooth();
                }else {
                    //搜索设备
                    searchDevice();
                }

            }
        });
    }

    /**
     * Drops a repeat of the current state; for example, the STATUS_WAIT_CONNECT from searchDevice
     * right after prepareBtConnect set it is ignored. The field changes at once, while the
     * provider callback and then the subject emission are posted to the UI thread.
     */
    private void notifyDeviceStateChange(final BeneDeviceState newState) {
        if(newState == mBeneDeviceState) {
            return;
        }
        Log.e("notifyDeviceStateChange", "" + newState);
        mBeneDeviceState = newState;
        mBeneCheckManagerProvider.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBeneCheckManagerProvider.onDeviceStateChange(newState);
                mBeneDeviceStateBehaviorSubject.onNext(newState);
            }
        });
    }

    public Observable<BeneDeviceState> observerDeviceStateChange() {
        // skip(1) drops the value the BehaviorSubject replays on subscription, so observers see
        // only later changes; share() gives concurrent observers one upstream subscription.
        return mBeneDeviceStateBehaviorSubject.skip(1).distinctUntilChanged().share().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public BeneDeviceState getBeneDeviceState() {
        return mBeneDeviceState;
    }

    /**
     * Last distinct reading received; null until the first notification arrives.
     */
    private BtUploadData.ParsedBeneResult mBeneResult;
    public BtUploadData.ParsedBeneResult getBeneResult() {
        return mBeneResult;
    }

    /**
     * Needs mBluetoothLeScanner already set by prepareBtConnect, and matches only devices
     * advertising the filter's service UUID, with default scan settings.
     */
    private void searchDevice() {
        notifyDeviceStateChange(BeneDeviceState.STATUS_WAIT_CONNECT);
        List<ScanFilter> filters = new ArrayList<>();
        ScanFilter filter = new ScanFilter.Builder()
                .setServiceUuid(new ParcelUuid(UUID.fromString("00001808-0000-1000-8000-00805f9b34fb")))
                .build();
        filters.add(filter);
        ScanSettings settings = new ScanSettings.Builder().build();
        mBluetoothLeScanner.startScan(filters, settings, mScanCallback);
    }

    private void connect(BluetoothDevice bluetoothDevice) {
        // autoConnect is true, so Android waits for the device to become available instead of
        // failing at once when it is out of range.
        mGatt = bluetoothDevice.connectGatt(mBeneCheckManagerProvider.getActivity(), true, new BluetoothGattCallback() {
            @Override
            public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                super.onCharacteristicRead(gatt, characteristic, status);
            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                super.onCharacteristicChanged(gatt, characteristic);
                // Notifications are switched off before the value is handled, so one reading
                // normally ends the exchange.
                stopBleNotify();
                byte[] values = characteristic.getValue();
                BluetoothDevice bluetoothDevice = gatt.getDevice();
                BtUploadData.ParsedBeneResult br = new BtUploadData.ParsedBeneResult(values,
                        bluetoothDevice == null ? "" : bluetoothDevice.getName(),
                        bluetoothDevice == null ? "" : bluetoothDevice.getAddress());
                //  防止 收到 多条完全相同的数据
                if(mBeneResult == null || mBeneResult.rawValueStr == null || !mBeneResult.rawValueStr.equalsIgnoreCase(br.rawValueStr)) {
                    // The check ignores case. A different reading arriving while the state is
                    // already STATUS_MEASURE_FINISHED still replaces mBeneResult, but no listener
                    // hears of it because the state does not change.
                    mBeneResult = br;
                    notifyDeviceStateChange(BeneDeviceState.STATUS_MEASURE_FINISHED);
                }
            }

            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                super.onConnectionStateChange(gatt, status, newState);
                Log.e("onConnectionStateChange", "" + newState);
                // Any state other than connected or disconnected is only logged.
                if(newState == BluetoothProfile.STATE_CONNECTED) {
                    //链接后  监测服务
                    gatt.discoverServices();
                }else if(newState == BluetoothProfile.STATE_DISCONNECTED) {
                    // mGatt is nulled before stopScanAndWatch, so that call only stops a scan and
                    // does not disconnect again.
                    gatt.close();
                    mGatt = null;
                    stopScanAndWatch();
                    notifyDeviceStateChange(BeneDeviceState.STATUS_DISCONNECTED);
                }

            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                super.onServicesDiscovered(gatt, status);
                mGatt = gatt;
                boolean isSuccess = startBleNotify();
                // If the characteristic is missing or cannot be enabled, no state is reported and
                // the session stays where it was.
                if(isSuccess) {
                    notifyDeviceStateChange(BeneDeviceState.STATUS_CONNECTED);
                }
            }
        });
    }

    /**
     * Each step checks for null, so it may run with no scan or connection active. disconnect only
     * starts teardown; close and STATUS_DISCONNECTED follow in onConnectionStateChange.
     */
    public synchronized void stopScanAndWatch() {
        if(mBluetoothLeScanner != null && mScanCallback != null) {
            mBluetoothLeScanner.stopScan(mScanCallback);
            mBluetoothLeScanner = null;
        }
        mBluetoothLeScanner = null;
        //停止监测服务
        stopBleNotify();
        if(mGatt != null) {
            mGatt.disconnect();
        }

    }

    /*监测服务*/
    private synchronized boolean startBleNotify() {
        boolean result = false;
        if(mGatt != null) {
            List<BluetoothGattService> ls = mGatt.getServices();
            for(BluetoothGattService s : ls) {
                if(s.getUuid().toString().equalsIgnoreCase("00001000-0000-1000-8000-00805f9b34fb")) {
                    List<BluetoothGattCharacteristic> cs = s.getCharacteristics();
                    for(BluetoothGattCharacteristic c : cs) {
                        if(c.getUuid().toString().equalsIgnoreCase("00001002-0000-1000-8000-00805F9B34FB")) {
                            boolean cSet = mGatt.setCharacteristicNotification(c, true);
                            if(cSet) {
                                for(BluetoothGattDescriptor des : c.getDescriptors()) {
                                    // Writes the enable value to every descriptor of the
                                    // characteristic, in addition to the local registration above.
                                    des.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                                    mGatt.writeDescriptor(des);
                                }
                                result = true;
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    /*停止监测服务*/
    private synchronized void stopBleNotify() {
        if(mGatt != null) {
            List<BluetoothGattService> ls = mGatt.getServices();
            for(BluetoothGattService s : ls) {
                if(s.getUuid().toString().equalsIgnoreCase("00001000-0000-1000-8000-00805f9b34fb")) {
                    List<BluetoothGattCharacteristic> cs = s.getCharacteristics();
                    for(BluetoothGattCharacteristic c : cs) {
                        if(c.getUuid().toString().equalsIgnoreCase("00001002-0000-1000-8000-00805F9B34FB")) {
                            mGatt.setCharacteristicNotification(c, false);
                            for(BluetoothGattDescriptor des : c.getDescriptors()) {
                                des.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
                                mGatt.writeDescriptor(des);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the parsed raw value with the caller's physical_type and the device name and MAC. A
     * success, a request failure or a network error moves the state on from STATUS_UPLOADING.
     */
    public void upload(final int physical_type, BtUploadData.ParsedBeneResult parsedBeneResult){
        // parsedBeneResult must be non-null, since its rawValueStr, deviceName and deviceMac are
        // read directly.
        notifyDeviceStateChange(BeneDeviceState.STATUS_UPLOADING);
        final BtUploadData data = new BtUploadData(parsedBeneResult.rawValueStr,
                physical_type,
                parsedBeneResult.deviceName,
                parsedBeneResult.deviceMac,
                "benecheck");

        // Kept as a final string because the success callback rebroadcasts exactly this uploaded
        // JSON.
        final String uploadData = HttpUtils.getInstance().toJson(data);
        String api = "https://api.example";
        Map<String, String> map = new HashMap<String, String>();
        map.put("aid",UserUtils.getUserInfo().getUser_id());
        // Read from preferences under user_cmid, falling back to "1" when nothing is stored.
        map.put("community_id",PreferenceUtil.getObject(App.getInst(), "user_cmid", "1").toString());
        map.put("biz", "bht_data_upload_app");
        map.put("data",uploadData);
        HttpUtils.getInstance().postRequestInfoNew(api, map, ResImageUpload.class, new HttpUtils.OnHttpRequestCallBack() {

            @Override
            public void onNetworkError(){
                notifyDeviceStateChange(BeneDeviceState.STATUS_UPLOAD_FAILED);
            }

            @Override
            public void onHttpRequestFail(int requestCode, String errMsg){
                notifyDeviceStateChange(BeneDeviceState.STATUS_UPLOAD_FAILED);
            }

            @Override
            public void onHttpRequestSuccess(Object object) {
                notifyDeviceStateChange(BeneDeviceState.STATUS_UPLOAD_SUCCESS);
                // Only a successful upload forwards the JSON on the event_send_to_webview channel.
                LiveEventBus.get().with("event_send_to_webview").post(uploadData);
            }
        });
    }

    /**
     * States usually run WAIT_CONNECT, CONNECTED, MEASURE_FINISHED, UPLOADING, then UPLOAD_SUCCESS
     * or UPLOAD_FAILED; CONNECT_FAILED or DISCONNECTED can end the chain earlier.
     */
    public enum BeneDeviceState {
        STATUS_WAIT_CONNECT,//等待连接
        STATUS_CONNECTED,//链接成功
        STATUS_DISCONNECTED,//断开链接( 提示 ，没有链接设备了)
        STATUS_CONNECT_FAILED,//链接失败
        STATUS_MEASURE_FINISHED,//测量结束
        STATUS_UPLOADING,//上传
        STATUS_UPLOAD_FAILED,//上传失败
        STATUS_UPLOAD_SUCCESS,//上传成功
    }

    /**
     * getActivity supplies the context, package manager, system service and UI thread. Only onNext
     * values from checkBluetoothPermission are acted on, and false fails the connection.
     * onDeviceStateChange runs on the UI thread, before the subject emits.
     */
    public interface BeneCheckManagerProvider {
        Activity getActivity();
        void openBluetooth();
        Observable<Boolean> checkBluetoothPermission();
        void onDeviceStateChange(BeneDeviceState result);

        BeneCheckManager getBeneCheckManager();
    }
}
