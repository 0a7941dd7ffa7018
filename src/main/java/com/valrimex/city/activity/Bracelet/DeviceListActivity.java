/*
 * Shows a device screen whose two buttons either connect to a bracelet at a stored Bluetooth
 * address or run a batch of queries against it, with each result appended to a shared text log.
 * onCreate creates the connection config and fetches the shared watch controller manager, counting
 * live instances so that onDestroy clears the static manager only when the last one goes. Each
 * query method builds an action, gives it the static manager through setDevice, and runs it
 * through execAction, which starts it only if its validation passes. Results and failures come
 * back through listener callbacks that feed appendInteractiveInfoAndShow; the large watch listener
 * handed to the manager ignores every event.
 */
package com.valrimex.city.activity.Bracelet;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.util.BegPermissionsUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import androidx.core.app.NotificationManagerCompat;
import com.landicorp.android.landibandb3sdk.bean.LDHeartRateRecord;
import com.landicorp.util.BcdCodec;
import com.valrimex.city.R;
import com.valrimex.city.activity.BaseActivity;
import com.valrimex.city.activity.Bracelet.action.AbstractAction;
import com.valrimex.city.activity.Bracelet.action.ActionResultListener;
import com.valrimex.city.activity.Bracelet.action.BaseAction;
import com.valrimex.city.activity.Bracelet.action.GetBatteryAction;
import com.valrimex.city.activity.Bracelet.action.GetDeviceInfoAction;
import com.valrimex.city.activity.Bracelet.action.GetHeartRateAction;
import com.valrimex.city.activity.Bracelet.action.GetHistorySportRecordIndexAction;
import com.valrimex.city.activity.Bracelet.action.GetTodaySleepRecordAction;
import com.valrimex.city.activity.Bracelet.action.GetTodaySportRecordAction;
import com.valrimex.city.activity.Bracelet.entity.SleepNewRecord;
import com.valrimex.city.activity.Bracelet.entity.SportsRecord;
import com.valrimex.city.activity.Bracelet.watch.LKLDeviceInfo;
import com.valrimex.city.activity.Bracelet.watch.WatchControllerListener;
import com.valrimex.city.activity.Bracelet.watch.WatchControllerManager;
import com.valrimex.city.activity.Bracelet.watch.WatchType;
import com.valrimex.city.bean.Device;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DeviceListActivity extends BaseActivity {
    /**
     * Static, so it outlives this object. onCreate assigns it and the onDestroy of the last live
     * instance sets it to null, and each action reads it when it is built, so actions must only be
     * created between those two calls.
     */
    public static WatchControllerManager mWatchControllerManager;
    /**
     * Number of instances between onCreate and onDestroy. It rises after the manager is assigned
     * and falls in onDestroy, where a result of zero or less resets it to zero and clears the
     * manager. For example, two instances created and one destroyed leaves 1, and the manager
     * stays set.
     */
    private static int sLiveInstanceCount;

    @BindView(R.id.filial_bracelet)
    TextView filial_bracelet;
    @BindView(R.id.sport_bracelet)
    TextView sport_bracelet;

    /**
     * Last device handed to connectDevice. The callback in connectBluetoothDevice reads its
     * address when the callback runs, so starting a second connection before the first reply would
     * make the first reply store the second device's address.
     */
    private Device mLKLDevice;
    /**
     * Created in onCreate from the application context. ConnectBle reads the saved BLE address
     * from it, and connectBluetoothDevice writes that address back.
     */
    private LDLKLConnectConfig mLDLKLConnectConfig;

    private static final int MY_PERMISSION_ACCESS_FINE_LOCATION = 12;

    private static final int MY_PERMISSION_ACCESS_COARSE_LOCATION = 11;

    private static final int PERMISSION_REQUEST_COARSE_LOCATION = 1;

    /**
     * Shared target for the progress and failure callbacks of the sleep, sport, history and
     * battery queries, so each of those failures logs the same line; progress is ignored.
     */
    private ActionResultListener mResultListener = new ActionResultListener() {
        @Override
        public void onActionProgress() {
        }

        @Override
        public void onActionFailed() {
            appendInteractiveInfoAndShow("操作失败");
        }
    };
    /**
     * Holds every logged line, each ending in a newline, in call order. StringBuffer methods are
     * synchronized, and each line is joined with its newline before the single append, so lines
     * from different threads never split.
     */
    private StringBuffer mLoggerBuffer = new StringBuffer();
    /**
     * Passed to WatchControllerManager.getInstance in onCreate. Every callback is empty, so
     * manager events add nothing to the log; connection outcomes are seen only through the
     * per-call listeners in ConnectBle and connectBluetoothDevice.
     */
    private WatchControllerListener mWatchControllerListener = new WatchControllerListener() {
        @Override
        public void onDevicePlugged() {
        }

        @Override
        public void onDeviceUnplugged() {
        }

        @Override
        public void onWaitingForDevice() {
        }

        @Override
        public void onDeviceConnected() {
        }

        @Override
        public void onWaitingForCardSwipe() {
        }

        @Override
        public void onWaitingForPinEnter() {
        }

        @Override
        public void onError(String errorMsg) {
        }

        @Override
        public void onInterrupted() {
        }

        @Override
        public void onTimeout() {

        }

        @Override
        public void onDecodeCompleted(String formatID, String ksn, String encTracks,
                                      int track1Length, int track2Length, int track3Length,
                                      String randomNumber, String maskedPAN, String expiryDate, String cardHolderName) {
        }

        @Override
        public void onPinInputCompleted(String pinBlock, String ksn, int pinBlockStringLength) {
        }

        @Override
        public void onDecodeError(LKLDecodeResult decodeResult) {
        }

        @Override
        public void onDecodingStart() {
        }

        @Override
        public void onCardSwipeDetected() {
        }

        @Override
        public void onNoDeviceDetected() {

        }

        @Override
        public void onDeviceDisconnected() {
        }

        @Override
        public void onRequestSelectApplication() throws Exception {
        }

        @Override
        public void onRequestTransferConfirm() throws Exception {
        }

        @Override
        public void onRequestPinEntry() throws Exception {
        }

        @Override
        public void onRequestOnline(LKLICCardInfo icCardInfo) throws Exception {
        }

        @Override
        public void onEmvFinished(boolean isSucc, LKLICCardInfo icCardInfo) throws Exception {
        }

        @Override
        public void onFallback() throws Exception {
        }

        @Override
        public void otherError(int errno, String error) {
        }
    };

    private MaterialDialog mBluetoothDeviceSearchDialog;
    /**
     * Replaced on each ShowBluetoothDeviceDialog call. AddBluetoothDevice writes into it, so the
     * dialog must be shown before a scan reports any device.
     */
    private BluetoothDeviceListAdapter mBluetoothDeviceListAdapter;
    private LocationManager mLocationManager;
    private LocationListener mLocationListener;
    private static final int MINIMUM_DISTANCE = 50;
    private static final int MINIMUM_TIME = 10000;
    private String mProviderName;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleLayout("我的设备");
        checkBluetoothPermission();
        checkPhonePermission();

        // The config must exist before either connect path reads or writes the stored address.
        mLDLKLConnectConfig = LDLKLConnectConfig.createInstance(getApplicationContext());
        // The static field is assigned before the count rises. Every action built afterwards reads
        // this field through setDevice.
        mWatchControllerManager = WatchControllerManager.getInstance(mWatchControllerListener);
        sLiveInstanceCount++;
        mWatchControllerManager.setWatchType(this, WatchType.LAKALA_B3);


    }

    private void checkPhonePermission() {
        BegPermissionsUtils.getInstance().checkPermissions(BegPermissionsUtils.ALL_PERMISSIONS_CODE);
    }

    private void checkBluetoothPermission() {
    }

    /**
     * Checks whether this package is among the enabled notification listeners. If it is not, this
     * opens the system notification-listener settings by its action string; otherwise it only
     * shows a toast.
     */
    public void openSetting() {
        if (!NotificationManagerCompat.getEnabledListenerPackages(this).contains(getPackageName())) {
            final Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            startActivity(intent);

        } else {
            ToastUtil.showToast(this, "已开启服务权限");
        }

    }

    /**
     * Connects to the address read from config with an empty name. Unlike connectBluetoothDevice
     * this path never writes an address back.
     */
    public void ConnectBle() {
        String address = mLDLKLConnectConfig.readBLEDeviceAddress();

        Log.e("ble", "连接设备,蓝牙地址:" + address);
        appendInteractiveInfoAndShow("连接设备,蓝牙地址:" + address);
        Device device = new Device();
        device.setName("");
        device.setAddress(address);
        mLKLDevice = device;
        // Success picks which line is logged, and the int code is logged in both cases.
        mWatchControllerManager.connectDevice(device, new LKLDeviceConnectListener() {
            @Override
            public void connectResult(boolean isSucces, int oriention) {
                if (isSucces) {
                    appendInteractiveInfoAndShow("连接成功,code:" + oriention);

                } else {
                    appendInteractiveInfoAndShow("连接失败,code:" + oriention);

                }
            }
        });
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_adddevice_list;
    }

    @OnClick({R.id.filial_bracelet, R.id.sport_bracelet})
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.filial_bracelet:
                getHeartRateInfo();
                getBattery();
                getHeartRateRecord();
                getTodaySleepRecord();
                getHistorySportRecord();
                TodaySportRecord();
                break;
            case R.id.sport_bracelet:
                ConnectBle();
                Log.i("2018", "swith_one.isChecked()>>>>>>>2>>> ");
                break;
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void searchDevice() {
        LDBluetoothHelper.startScanDevice(20, this, new LDBluetoothHelper.SearchResultListener() {
            @Override
            public void onSearchOneDevice(final BluetoothDevice bluetoothDevice, final int rssi) {
                Log.e("ble", "onSearchOneDevice,name:" + bluetoothDevice.getName() + " mac:" + bluetoothDevice.getAddress() + " rssi: " + rssi);
                if (bluetoothDevice.getName() != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AddBluetoothDevice(bluetoothDevice, rssi);
                        }
                    });

                }
            }
        });
    }

    /**
     * Same pattern as the other queries: create the action, set its listener, bind the current
     * static manager, then run it through execAction. On success it logs the record's date and its
     * toString.
     */
    public void getTodaySleepRecord() {

        GetTodaySleepRecordAction getTodaySleepRecordAction = new GetTodaySleepRecordAction();
        getTodaySleepRecordAction.setActionResultListener(new GetTodaySleepRecordAction.GetTodaySleepRecordActionResultListener() {
            @Override
            public void onActionProgress() {
                mResultListener.onActionProgress();
            }

            @Override
            public void onActionFailed() {
                mResultListener.onActionFailed();
            }

            @Override
            public void onGetTodaySleepRecord(SleepNewRecord sleepRecord) {
                appendInteractiveInfoAndShow("获取今日睡眠数据");
                appendInteractiveInfoAndShow("日期:" + sleepRecord.getDate());
                appendInteractiveInfoAndShow("详情：" + sleepRecord.toString());
            }
        });
        getTodaySleepRecordAction.setDevice(mWatchControllerManager);
        execAction(getTodaySleepRecordAction);
    }

    /**
     * On success it logs a header and the date, then one block for each hourly item, in the list's
     * iteration order. An empty list logs only the header and the date.
     */
    public void TodaySportRecord() {
        GetTodaySportRecordAction getTodaySportRecordAction = new GetTodaySportRecordAction();
        getTodaySportRecordAction.setActionResultListener(new GetTodaySportRecordAction.GetTodaySportRecordActionResultListener() {
            @Override
            public void onActionProgress() {
                mResultListener.onActionProgress();
            }

            @Override
            public void onActionFailed() {
                mResultListener.onActionFailed();
            }

            @Override
            public void onGetSportSportRecord(SportsRecord sportsRecord) {
                appendInteractiveInfoAndShow("获取今日运动数据");
                appendInteractiveInfoAndShow("日期:" + sportsRecord.getDate());
                Iterator<SportsRecord.SportsRecordHourItem> iterator = sportsRecord.getRecord().iterator();
                while (iterator.hasNext()) {
                    SportsRecord.SportsRecordHourItem item = iterator.next();
                    StringBuffer showSB = new StringBuffer();
                    showSB.append("WalkCount:" + item.getWalkCount() + "\nWalkDistance:" + item.getWalkDistance()
                            + "\nWalkTime:" + item.getWalkTime() + "\nRunCount:" + item.getRunCount() + "\nRunDistance:"
                            + item.getRunDistance() + "\nRunTime:" + item.getRunTime() + "\n\ndistance:"
                            + item.getDistance() + "\ncalorie" + item.getCalorie());
                    appendInteractiveInfoAndShow(showSB.toString());
                }


            }
        });
        getTodaySportRecordAction.setDevice(mWatchControllerManager);
        execAction(getTodaySportRecordAction);
    }

    public void getHistorySportRecord() {
        GetHistorySportRecordIndexAction getHistorySportRecordIndexAction = new GetHistorySportRecordIndexAction();
        getHistorySportRecordIndexAction.setActionResultListener(new GetHistorySportRecordIndexAction.GetHistorySportRecordIndexActionResultListener() {
            @Override
            public void onActionProgress() {
                mResultListener.onActionProgress();
            }

            @Override
            public void onActionFailed() {
                mResultListener.onActionFailed();
            }

            @Override
            public void onGetSportRecordIndexSuccess(byte[] tags) {
                // A null or zero-length tag array counts as no records. Otherwise all tag bytes
                // are shown as one hex string from BcdCodec.
                if (tags == null || tags.length <= 0) {
                    appendInteractiveInfoAndShow("无有效运动记录");
                } else {
                    appendInteractiveInfoAndShow("获取有效运动记录:\n" + BcdCodec.bytesToHex(tags));
                }
            }
        });
        getHistorySportRecordIndexAction.setDevice(mWatchControllerManager);
        execAction(getHistorySportRecordIndexAction);
    }

    /**
     * Unlike the other queries, it logs a line before starting. Its progress and failure callbacks
     * are empty, so a failure leaves nothing in the log.
     */
    public void getDevicInfo() {
        appendInteractiveInfoAndShow("获取设备信息");
        GetDeviceInfoAction getDeviceInfoAction = new GetDeviceInfoAction();
        getDeviceInfoAction.setActionResultListener(new GetDeviceInfoAction.GetDeviceInfoActionResultListener() {
            @Override
            public void onActionProgress() {
            }

            @Override
            public void onActionFailed() {
            }

            @Override
            public void onGetDeviceInfoSuccess(LKLDeviceInfo deviceInfo) {
                appendInteractiveInfoAndShow("设备SN:" + deviceInfo.getSN()
                        + "\n设备版本:" + deviceInfo.getFirmwareVersion()
                        + "\nKSN:" + deviceInfo.getKsn());
            }
        });
        getDeviceInfoAction.setDevice(mWatchControllerManager);
        execAction(getDeviceInfoAction);
    }

    public void getBattery() {
        GetBatteryAction getBatteryAction = new GetBatteryAction();
        getBatteryAction.setActionResultListener(new GetBatteryAction.GetBatteryActionResultListener() {
            @Override
            public void onActionProgress() {
                mResultListener.onActionProgress();
            }

            @Override
            public void onActionFailed() {
                mResultListener.onActionFailed();
            }

            @Override
            public void onGetBatterySuccess(int percent) {
                // The percent is logged as a bare number.
                appendInteractiveInfoAndShow("电池电量:" + percent);
            }
        });
        getBatteryAction.setDevice(mWatchControllerManager);
        execAction(getBatteryAction);
    }

    public void getHeartRateRecord() {
        // Anonymous action in place of a dedicated class. isValidation always passes, execAction
        // swaps in the controller's heart-rate records, and processSuccess prints that list after
        // the base class handling.
        BaseAction getHeartRateRecordAction = new BaseAction() {
            // Starts as an empty list and is replaced in execAction by the list the controller
            // returns.
            List<LDHeartRateRecord> heartRateRecords = new ArrayList<>();

            @Override
            public boolean isValidation() {
                return true;
            }

            @Override
            public void execAction() {
                heartRateRecords = getDeviceController().getHeartRateRecords();
            }

            @Override
            public void processSuccess() {
                super.processSuccess();
                appendInteractiveInfoAndShow(heartRateRecords.toString());
            }
        };
        getHeartRateRecordAction.setDevice(mWatchControllerManager);
        execAction(getHeartRateRecordAction);
    }

    /**
     * Unlike the sleep, sport and battery queries, it logs its own failure line instead of
     * forwarding to mResultListener. Progress is ignored.
     */
    public void getHeartRateInfo() {
        GetHeartRateAction getHeartRateAction = new GetHeartRateAction();
        getHeartRateAction.setActionResultListener(new GetHeartRateAction.GetHeartRateResultListener() {
            @Override
            public void onActionProgress() {
            }

            @Override
            public void onActionFailed() {
                appendInteractiveInfoAndShow("获取心率失败");
            }

            @Override
            public void onGetHeartRateSuccess(int heartValue) {
                appendInteractiveInfoAndShow("获取心率:" + heartValue);
            }
        });
        getHeartRateAction.setDevice(mWatchControllerManager);
        execAction(getHeartRateAction);
    }

    /**
     * Starts the action only when isValidation returns true. A rejected action is dropped without
     * any listener call or log line from here.
     */
    private void execAction(AbstractAction action) {
        if (action.isValidation()) {
            action.start();
        }
    }

    private void AddBluetoothDevice(BluetoothDevice bluetoothDevice, int rssi)// 回调过来的数据
    {
        BluetoothDeviceListItem item = new BluetoothDeviceListItem.Builder(this)
                .rssi(rssi)
                .bluetoothDevice(bluetoothDevice)
                .build();
        mBluetoothDeviceListAdapter.add(item);

    }

    // 显示查找的蓝牙设备
    private void ShowBluetoothDeviceDialog() {
        // A new adapter on each call means a new search starts with an empty list, not the
        // previous results.
        mBluetoothDeviceListAdapter = new BluetoothDeviceListAdapter();
        mBluetoothDeviceListAdapter.setCallback(new BluetoothDeviceListAdapter.Callback() {
            @Override
            public void onItemClicked(int position) {
                Log.e("ble", "onItemClick:" + position);
                // Connects to the tapped entry, then closes the dialog. The dialog field is
                // assigned below, when the builder is shown, before any item can be tapped.
                connectBluetoothDevice(mBluetoothDeviceListAdapter.getItem(position).getBluetoothDevice());
                mBluetoothDeviceSearchDialog.dismiss();
            }
        });
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("搜索设备");
        builder.adapter(mBluetoothDeviceListAdapter, null);
        mBluetoothDeviceSearchDialog = builder.show();
    }

    // 根据地址连接到指定蓝牙设备
    private void connectBluetoothDevice(BluetoothDevice bluetoothDevice) {
        appendInteractiveInfoAndShow("连接设备");

        Device device = new Device();
        device.setName(bluetoothDevice.getName());
        device.setAddress(bluetoothDevice.getAddress());
        mLKLDevice = device;
        mWatchControllerManager.connectDevice(device, new LKLDeviceConnectListener() {
            @Override
            public void connectResult(boolean isSucces, int oriention) {
                if (isSucces) {
                    appendInteractiveInfoAndShow("连接成功,code:" + oriention);
                    // Only a success with code 1 saves the address for a later ConnectBle. Other
                    // success codes connect but leave the stored address as it was.
                    if (oriention == 1) {
                        mLDLKLConnectConfig.writeBLEDeviceAddress(mLKLDevice.getAddress());
                    }
                } else {
                    appendInteractiveInfoAndShow("连接失败,code:" + oriention);
                }
            }
        });
    }

    /**
     * Appends the line and logs it at once, then posts a runnable that logs the whole buffer on
     * the UI thread. The runnable reads the buffer when it runs, so after calls with "a" and then
     * "b" a post may print both lines "a" and "b".
     */
    private void appendInteractiveInfoAndShow(String text) {
        mLoggerBuffer.append(text + "\n");
        Log.e("ble", text);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e("ble", mLoggerBuffer.toString());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Once the last live instance is destroyed, setDevice on any new action receives null.
        if (--sLiveInstanceCount <= 0) {
            sLiveInstanceCount = 0;
            mWatchControllerManager = null;
        }
        Log.e("ble", "onDestroy");

    }
}
