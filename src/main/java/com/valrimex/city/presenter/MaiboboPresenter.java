/*
 * A screen calls startBTAffair, which checks the adapter and location permission before
 * searchBluetooth hands mListener to the library. The listener's callbacks update the fields and
 * call notifyDeviceStateChange, which stores the new state and posts it on the main thread. A
 * finished measurement is kept and uploaded at once, moving the state through UPLOADING to
 * UPLOAD_SUCCESS or UPLOAD_FAILED. Screens read the getters when an event arrives, and dispose
 * stops the library's work.
 */
package com.valrimex.city.presenter;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import com.iknet.iknetbluetoothlibrary.BluetoothManager;
import com.iknet.iknetbluetoothlibrary.MeasurementResult;
import com.iknet.iknetbluetoothlibrary.util.PermissionUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.valrimex.city.App;
import com.valrimex.city.bean.BtUploadData;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.entity.response.ResImageUpload;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.UserUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 脉搏波血压计: drives the Maibobo blood-pressure cuff through the iknet library (Bluetooth on,
 * location permission, search, connect, measure) and uploads each result. Every state change is
 * posted on "event_blood_device_state_change", on the main thread.
 */
public class MaiboboPresenter {

    /**
     * Supplies the screen's Activity, which is used for the library, system services, permission
     * requests and main-thread posting, and turns Bluetooth on when asked.
     */
    public interface MaiboboInterface {
        Activity getActivity();

        void openBluetooth();
    }

    /**
     * A measured round posts MEASURE_RUNNING once per reading, then MEASURE_FINISHED, UPLOADING
     * and one of UPLOAD_FAILED or UPLOAD_SUCCESS.
     */
    public enum MaiboboDeviceState {
        STATUS_WAIT_CONNECT,//等待连接
        STATUS_CONNECTED,//链接成功
        STATUS_DISCONNECTED,//断开链接
        STATUS_CONNECT_FAILED,//链接失败
        STATUS_MEASURE_RUNNING,//测量中
        STATUS_MEASURE_ERROR,//测量错误
        STATUS_MEASURE_FINISHED,//测量结束
        STATUS_UPLOADING,//上传
        STATUS_UPLOAD_FAILED,//上传失败
        STATUS_UPLOAD_SUCCESS,//上传成功
    }

    private final MaiboboInterface mMaiboboInterface;
    private final BluetoothManager mBluetoothManager;
    private MaiboboDeviceState mDeviceState = MaiboboDeviceState.STATUS_WAIT_CONNECT;
    private String mRunningValue = "-";
    /**
     * Null until the first measurement, then the latest one; a new search does not clear it.
     */
    private MeasurementResult mMeasureResult;
    /**
     * Set from every onConnected call, even a failed one; upload falls back to an empty name and
     * address while it is null.
     */
    private BluetoothDevice mDevice;

    public MaiboboPresenter(MaiboboInterface maiboboInterface) {
        mMaiboboInterface = maiboboInterface;
        // The library's own BluetoothManager, built from the screen's Activity, and distinct from
        // the android.bluetooth.BluetoothManager used in startBTAffair.
        mBluetoothManager = BluetoothManager.getInstance(maiboboInterface.getActivity());
    }

    public MaiboboDeviceState getDeviceState() {
        return mDeviceState;
    }

    /**
     * Cuff pressure while measuring, "-" before the first reading.
     */
    public String getRunningValue() {
        return mRunningValue;
    }

    public MeasurementResult getMeasureResult() {
        return mMeasureResult;
    }

    /**
     * Bluetooth off asks the screen to turn it on; without location permission it is asked for
     * (request code 101); otherwise the search starts.
     */
    public void startBTAffair() {
        Activity activity = mMaiboboInterface.getActivity();
        android.bluetooth.BluetoothManager manager =
                (android.bluetooth.BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE);
        // A device without the Bluetooth service or an adapter is treated the same as Bluetooth
        // turned off.
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            mMaiboboInterface.openBluetooth();
            return;
        }
        if (!PermissionUtil.checkLocationPermission(activity)) {
            // Both location permissions are requested and nothing here resumes after the answer,
            // so the screen's result handler has to call searchBluetooth after a grant.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, 101);
            return;
        }
        searchBluetooth();
    }

    public void searchBluetooth() {
        // Posting WAIT_CONNECT first resets the screen for each new search.
        notifyDeviceStateChange(MaiboboDeviceState.STATUS_WAIT_CONNECT);
        mBluetoothManager.startBTAffair(mListener);
    }

    public void dispose() {
        mBluetoothManager.stopBTAffair();
    }

    private final BluetoothManager.OnBTMeasureListener mListener = new BluetoothManager.OnBTMeasureListener() {
        @Override
        public void onConnected(boolean isConnected, BluetoothDevice device) {
            mDevice = device;
            notifyDeviceStateChange(isConnected ? MaiboboDeviceState.STATUS_CONNECTED
                    : MaiboboDeviceState.STATUS_CONNECT_FAILED);
        }

        @Override
        public void onFoundFinish(List<BluetoothDevice> deviceList) {
            // the library connects to the cuff it found; none found is a failed connection
            if (deviceList == null || deviceList.isEmpty()) {
                notifyDeviceStateChange(MaiboboDeviceState.STATUS_CONNECT_FAILED);
            }
        }

        @Override
        public void onRunning(String running) {
            mRunningValue = running;
            notifyDeviceStateChange(MaiboboDeviceState.STATUS_MEASURE_RUNNING);
        }

        @Override
        public void onPower(String power) {

        }

        @Override
        public void onMeasureError() {
            notifyDeviceStateChange(MaiboboDeviceState.STATUS_MEASURE_ERROR);
        }

        @Override
        public void onMeasureResult(MeasurementResult result) {
            // Stored before the state is posted, so a reader reacting to MEASURE_FINISHED finds
            // the result; upload then posts UPLOADING straight after.
            mMeasureResult = result;
            notifyDeviceStateChange(MaiboboDeviceState.STATUS_MEASURE_FINISHED);
            upload(result);
        }

        @Override
        public void onDisconnected(BluetoothDevice device) {
            notifyDeviceStateChange(MaiboboDeviceState.STATUS_DISCONNECTED);
        }
    };

    /**
     * Every change is posted, also a repeated one (each running pressure redraws the screen).
     */
    private void notifyDeviceStateChange(final MaiboboDeviceState newState) {
        // Stored on the calling thread before the post is queued, so getDeviceState already
        // returns the new state while the event waits for the main thread.
        mDeviceState = newState;
        mMaiboboInterface.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The event carries only the state; values are read back through the getters.
                LiveEventBus.get().with("event_blood_device_state_change", MaiboboDeviceState.class).post(newState);
            }
        });
    }

    /**
     * Sends "systolic,diastolic,pulse" with the cuff's name and MAC, like the other meters'
     * bht_data_upload_app; on success the same JSON goes to the web page.
     */
    private void upload(MeasurementResult result) {
        notifyDeviceStateChange(MaiboboDeviceState.STATUS_UPLOADING);
        // For a reading of 120/80 with pulse 72 the text is "120,80,72"; it goes into BtUploadData
        // with the cuff's name, its address and DEVICE_TYPE_MAIBOBO.
        BtUploadData data = new BtUploadData(result.getCheckShrink() + "," + result.getCheckDiastole()
                + "," + result.getCheckHeartRate(), 0,
                mDevice == null ? "" : mDevice.getName(),
                mDevice == null ? "" : mDevice.getAddress(),
                BtUploadData.DEVICE_TYPE_MAIBOBO);
        final String uploadData = HttpUtils.getInstance().toJson(data);
        Map<String, String> map = new HashMap<String, String>();
        // The account id comes from the logged-in user here rather than from the stored "aid", and
        // the community is read with "1" passed as the default.
        map.put("aid", UserUtils.getUserInfo().getUser_id());
        map.put("community_id", PreferenceUtil.getObject(App.getInst(), "user_cmid", "1").toString());
        map.put("biz", "bht_data_upload_app");
        map.put("data", uploadData);
        // ResImageUpload is only the parse target; its content is not read, and success alone
        // decides the state.
        HttpUtils.getInstance().postRequestInfoNew("https://api.example", map, ResImageUpload.class, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onNetworkError() {
                notifyDeviceStateChange(MaiboboDeviceState.STATUS_UPLOAD_FAILED);
            }

            @Override
            public void onHttpRequestFail(int requestCode, String errMsg) {
                notifyDeviceStateChange(MaiboboDeviceState.STATUS_UPLOAD_FAILED);
            }

            @Override
            public void onHttpRequestSuccess(Object object) {
                notifyDeviceStateChange(MaiboboDeviceState.STATUS_UPLOAD_SUCCESS);
                // The exact JSON that was uploaded is forwarded, so the page sees the same values
                // as the server.
                LiveEventBus.get().with("event_send_to_webview").post(uploadData);
            }
        });
    }
}
