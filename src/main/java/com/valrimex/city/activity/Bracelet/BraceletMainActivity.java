/*
 * Runs the bracelet screen, which has two parts: a three-page pager switched by tab rows, and a
 * Bluetooth link to a watch through the static WatchControllerManager. onCreate calls initLKL,
 * which builds the connection config, gets the controller with an all-empty listener and records
 * this instance as its owner. ConnectBle connects to the stored address. On success it posts
 * mRunnableB, which starts reads for battery, device info, sport, heart rate, heart-rate history
 * and sleep. Each read is built the same way: set a listener, call setDevice with the static
 * controller, then pass the action to execAction. Results are logged, and calorie, distance and
 * heart rate are also written to preferences. onDestroy cancels the pending runnable and clears
 * the controller only if this instance still owns it.
 */
package com.valrimex.city.activity.Bracelet;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.util.BegPermissionsUtils;

import com.landicorp.android.landibandb3sdk.bean.LDHeartRateRecord;
import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.activity.BaseActivity;
import com.valrimex.city.activity.Bracelet.action.AbstractAction;
import com.valrimex.city.activity.Bracelet.action.ActionResultListener;
import com.valrimex.city.activity.Bracelet.action.BaseAction;
import com.valrimex.city.activity.Bracelet.action.GetBatteryAction;
import com.valrimex.city.activity.Bracelet.action.GetDeviceInfoAction;
import com.valrimex.city.activity.Bracelet.action.GetHeartRateAction;
import com.valrimex.city.activity.Bracelet.action.GetTodaySleepRecordAction;
import com.valrimex.city.activity.Bracelet.action.GetTodaySportRecordAction;
import com.valrimex.city.activity.Bracelet.entity.SleepNewRecord;
import com.valrimex.city.activity.Bracelet.entity.SportsRecord;
import com.valrimex.city.activity.Bracelet.watch.LKLDeviceInfo;
import com.valrimex.city.activity.Bracelet.watch.WatchControllerListener;
import com.valrimex.city.activity.Bracelet.watch.WatchControllerManager;
import com.valrimex.city.activity.Bracelet.watch.WatchType;
import com.valrimex.city.adapter.MainBraceletAdapter;
import com.valrimex.city.bean.Device;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.statue_bar.Eyes;
import com.valrimex.city.views.NoScrollViewPager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BraceletMainActivity extends BaseActivity {
    /**
     * Shared by every instance and handed to each action at build time, so the get methods need
     * initLKL to have run first. Only the owning instance sets it to null in onDestroy.
     */
    public static WatchControllerManager mWatchControllerManager;
    /**
     * Created in initLKL. ConnectBle reads the saved device address from it, so ConnectBle also
     * depends on initLKL having run.
     */
    private static LDLKLConnectConfig mLDLKLConnectConfig;
    /**
     * The instance whose initLKL last set the controller. Only that instance clears it.
     */
    private static BraceletMainActivity sControllerOwner;
    /**
     * Set in onDestroy and checked in the connect callback, so a connection that completes after
     * the screen is gone does not queue the read batch.
     */
    private boolean mDestroyed;
    @BindView(R.id.viewPagerB)
    NoScrollViewPager viewPagerB;
    @BindView(R.id.tab_data)
    TextView tab_data;
    @BindView(R.id.tab_set)
    TextView tab_set;
    @BindView(R.id.tab_mine)
    TextView tab_mine;
    @BindView(R.id.tab_mine_icon)
    ImageView tab_mine_icon;
    @BindView(R.id.tab_set_icon)
    ImageView tab_set_icon;
    @BindView(R.id.tab_data_icon)
    ImageView tab_data_icon;
    /**
     * Built with no arguments, so it posts to the looper of the thread that creates the activity.
     * mRunnableB therefore runs there.
     */
    private Handler mHandlerB = new Handler();

    /**
     * Posted once per successful connection. It starts the six reads in this fixed order, and each
     * one goes through execAction and so may be skipped by its own validation.
     */
    private Runnable mRunnableB = new Runnable() {
        @Override
        public void run() {
            getBattery();//电量
            getDevicInfo();//设备信息
            TodaySportRecord();//运动
            getHeartRateInfo();//心率
            getHeartRateRecord();//心率记录
            getTodaySleepRecord();//睡眠
        }
    };

    /**
     * Passed to WatchControllerManager.getInstance. Every callback has an empty body, so watch,
     * card and PIN events have no effect on this screen. The connection outcome is taken from the
     * LKLDeviceConnectListener in ConnectBle instead.
     */
    private static WatchControllerListener mWatchControllerListener = new WatchControllerListener() {
        @Override
        public void onWaitingForDevice() {

        }

        @Override
        public void onDeviceConnected() {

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
        public void onRequestOnline(LKLICCardInfo cardInfo) throws Exception {

        }

        @Override
        public void onEmvFinished(boolean b, LKLICCardInfo cardInfo) throws Exception {

        }

        @Override
        public void onWaitingForCardSwipe() {

        }

        @Override
        public void onDecodingStart() {

        }

        @Override
        public void onDecodeCompleted(String s, String s1, String s2, int i, int i1, int i2, String s3, String s4, String s5, String s6) {

        }

        @Override
        public void onDecodeError(LKLDecodeResult lklDecodeResult) {

        }

        @Override
        public void onWaitingForPinEnter() {

        }

        @Override
        public void onPinInputCompleted(String s, String s1, int i) {

        }

        @Override
        public void onDevicePlugged() {

        }

        @Override
        public void onDeviceUnplugged() {

        }

        @Override
        public void onError(String s) {

        }

        @Override
        public void onInterrupted() {

        }

        @Override
        public void onTimeout() {

        }

        @Override
        public void otherError(int i, String s) {

        }

        @Override
        public void onNoDeviceDetected() {

        }

        @Override
        public void onCardSwipeDetected() {
        }

        @Override
        public void onFallback() throws Exception {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // viewPagerB is used two lines later, so the layout and view bindings must be in place by
        // the time super.onCreate returns.
        super.onCreate(savedInstanceState);
        initLKL();
        MainBraceletAdapter adapter = new MainBraceletAdapter(getSupportFragmentManager());
        viewPagerB.setAdapter(adapter);
        // White matches the data tab, which is page 0 and the page the pager shows first.
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.white));

    }

    @OnClick({R.id.tab_data_ly, R.id.tab_set_ly, R.id.tab_mine_ly})
    @SuppressLint("ResourceType")
    public void onViewClicked(View view) {
        // Each tab row selects pager index 0, 1 or 2. It sets that tab's text to black and its
        // icon to the selected drawable, greys the other two tabs, and sets its own status bar
        // colour. Any other id leaves the screen unchanged.
        switch (view.getId()) {

            case R.id.tab_data_ly:
                viewPagerB.setCurrentItem(0);
                Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.white));
                tab_data.setTextColor(getResources().getColor(R.color.text_black));
                tab_set.setTextColor(getResources().getColor(R.color.text_gray_ccc));
                tab_mine.setTextColor(getResources().getColor(R.color.text_gray_ccc));
                tab_data_icon.setImageResource(R.drawable.h_tab_hring_sel);
                tab_set_icon.setImageResource(R.drawable.h_tab_set_def);
                tab_mine_icon.setImageResource(R.drawable.h_tab_user_def);

                break;
            case R.id.tab_set_ly:
                Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.text_black));
                viewPagerB.setCurrentItem(1);
                tab_data.setTextColor(getResources().getColor(R.color.text_gray_ccc));
                tab_set.setTextColor(getResources().getColor(R.color.text_black));
                tab_mine.setTextColor(getResources().getColor(R.color.text_gray_ccc));
                tab_data_icon.setImageResource(R.drawable.h_tab_ring_def);
                tab_set_icon.setImageResource(R.drawable.h_tab_set_sel);
                tab_mine_icon.setImageResource(R.drawable.h_tab_user_def);
                break;
            case R.id.tab_mine_ly:
                Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.green));
                viewPagerB.setCurrentItem(2);
                tab_data.setTextColor(getResources().getColor(R.color.text_gray_ccc));
                tab_set.setTextColor(getResources().getColor(R.color.text_gray_ccc));
                tab_mine.setTextColor(getResources().getColor(R.color.text_black));
                tab_data_icon.setImageResource(R.drawable.h_tab_ring_def);
                tab_set_icon.setImageResource(R.drawable.h_tab_set_def);
                tab_mine_icon.setImageResource(R.drawable.h_tab_user_sel);
                break;
        }
    }

    @Override
    public int getActivityLayoutId() {
        // The layout must contain the pager, the three labels, the three icons and the three tab
        // rows that the bindings look up.
        return R.layout.activity_bracelet_main;
    }


    /**
     * Holds the last Device passed to connectDevice.
     */
    private Device mLKLDevice;

    //蓝牙连接初始化
    public void initLKL() {
        // Permission requests are made before the config and controller are created.
        checkBluetoothPermission();
        checkPhonePermission();
        //在WatchControllerManager初始化之前创建连接配置，参数：上下文
        mLDLKLConnectConfig = LDLKLConnectConfig.createInstance(App.getInst().getApplicationContext());
        //获取WatchControllerManager对象，用于与手表操作通信
        mWatchControllerManager = WatchControllerManager.getInstance(mWatchControllerListener);
        // Ownership is taken right after the controller is fetched. Example: screen A runs
        // initLKL, then screen B does, so the owner is B. When A is destroyed the controller is
        // kept; when B is destroyed it is cleared.
        sControllerOwner = this;
        //设置手表类型
        mWatchControllerManager.setWatchType(App.getInst(), WatchType.LAKALA_B3);

    }

    private static void checkBluetoothPermission() {
    }

    private void checkPhonePermission() {
        // Requests the whole permission set under the single ALL_PERMISSIONS_CODE request code.
        BegPermissionsUtils.getInstance().checkPermissions(BegPermissionsUtils.ALL_PERMISSIONS_CODE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // removeCallbacks only cancels a runnable that is already queued. The flag also stops a
        // connection that finishes later from queuing a new one.
        mDestroyed = true;
        mHandlerB.removeCallbacks(mRunnableB);
        // The static reference is dropped only by the instance that last set it, so a newer
        // screen keeps its controller.
        if (sControllerOwner == this) {
            mWatchControllerManager = null;
            sControllerOwner = null;
        }
        Log.e("ble", "onDestroy");

    }

    /**
     * Builds a Device with an empty name and the address stored under "ble_mac" in preferences,
     * using the given default when nothing is stored, and asks the controller to connect. On
     * success it requests the SE id and device info, then queues the read batch unless the screen
     * has been destroyed. On failure only the result code is logged.
     */
    public void ConnectBle() {
        //读取已绑定设备的蓝牙地址，连接使用本地保存的mac
        String mac = mLDLKLConnectConfig.readBLEDeviceAddress();
        String ble_mac = PreferenceUtil.getObject(App.mInst, "ble_mac", "00:1D:FA:32:97:73").toString();
        if (ble_mac != null) {
            Log.e("ble", "连接设备,蓝牙地址:" + mac);
            //创建设备并发起连接
            Device device = new Device();
            device.setName("");
            device.setAddress(ble_mac);
            mLKLDevice = device;
            // Copied into a final local so the callback keeps using the controller that started
            // the connection, even if onDestroy later sets the static field to null.
            final WatchControllerManager controller = mWatchControllerManager;
            controller.connectDevice(device, new LKLDeviceConnectListener() {
                @Override
                public void connectResult(boolean result, int code) {
                    if (result) {
                        Log.e("ble", "连接成功,code:" + code);
                        ToastUtil.showToast(App.getInst(), "蓝牙连接成功");
                        controller.getDeviceSeId();
                        controller.getDeviceInfo();
                        // The handler is used only while the screen is alive, so the read batch is
                        // not queued after onDestroy.
                        if (!mDestroyed) {
                            mHandlerB.post(mRunnableB);
                        }
                    } else {
                        Log.e("ble", "连接失败,code:" + code);
                    }
                }
            });
        } else {
            ToastUtil.showToast(this, "当前无设备可连接");
        }

    }


    /**
     * Shared by the sport and sleep reads: progress is ignored and failures are logged under the
     * "ble" tag.
     */
    private ActionResultListener mResultListener = new ActionResultListener() {

        @Override
        public void onActionProgress() {
        }

        @Override
        public void onActionFailed() {
            Log.e("ble", "操作失败");
        }
    };

    /**
     * Reads SN, firmware version and KSN from the watch and logs them. Progress and failure
     * callbacks do nothing.
     */
    public void getDevicInfo() {
        GetDeviceInfoAction action = new GetDeviceInfoAction();


        action.setActionResultListener(new GetDeviceInfoAction.GetDeviceInfoActionResultListener() {
            @Override
            public void onGetDeviceInfoSuccess(LKLDeviceInfo deviceInfo) {
                String info = "设备SN:" + deviceInfo.getSN() + "\n设备版本:" + deviceInfo.getFirmwareVersion() + "\nKSN:" + deviceInfo.getKsn();
                Log.e("2018", info);
            }

            @Override
            public void onActionProgress() {
            }

            @Override
            public void onActionFailed() {
            }
        });
        action.setDevice(mWatchControllerManager);

        execAction(action);
    }


    /**
     * An action starts only if its isValidation returns true. Otherwise it is dropped without
     * calling any of its listener methods.
     */
    private void execAction(AbstractAction action) {
        if (action.isValidation()) {
            action.start();
        }
    }

    /**
     * Reads the battery percentage and only logs it.
     */
    public void getBattery() {
        GetBatteryAction action = new GetBatteryAction();
        action.setActionResultListener(new GetBatteryAction.GetBatteryActionResultListener() {
            @Override
            public void onGetBatterySuccess(int batteryPercent) {
                Log.e("ble", "电池电量:" + batteryPercent);
            }

            @Override
            public void onActionProgress() {

            }

            @Override
            public void onActionFailed() {

            }
        });
        action.setDevice(mWatchControllerManager);
        execAction(action);
    }

    /**
     * Reads today's sport record and logs one text block per hourly item. Some values from it are
     * also saved to preferences.
     */
    public void TodaySportRecord() {
        GetTodaySportRecordAction action = new GetTodaySportRecordAction();
        action.setActionResultListener(new GetTodaySportRecordAction.GetTodaySportRecordActionResultListener() {
            @Override
            public void onGetSportSportRecord(SportsRecord sportsRecord) {

                Log.e("ble", "日期:" + sportsRecord.getDate());
                // Walks the hourly items in list order. An empty list logs only the date.
                Iterator<SportsRecord.SportsRecordHourItem> iterator = sportsRecord.getRecord().iterator();
                while (iterator.hasNext()) {
                    SportsRecord.SportsRecordHourItem next = iterator.next();
                    StringBuffer showSB = new StringBuffer();
                    showSB.append("WalkCount:").append(next.getWalkCount()).append("\n")
                            .append("WalkDistance:").append(next.getWalkDistance()).append("\n")
                            .append("WalkTime:").append(next.getWalkTime()).append("\n")
                            .append("RunCount:").append(next.getRunCount()).append("\n")
                            .append("RunDistance:").append(next.getRunDistance()).append("\n")
                            .append("RunTime:").append(next.getRunTime()).append("\n")
                            .append("\n").append("distance:").append(next.getDistance()).append("\n").append("calorie").append(next.getCalorie());
                    // Only hours with a positive calorie value overwrite the stored calorie and
                    // distance, so the last such hour in the list wins. Example: hours with
                    // calories 0, 35, 0 leave 35 and that hour's distance in preferences.
                    if (next.getCalorie() > 0) {
                        PreferenceUtil.putObject(App.mInst, "calorie", next.getCalorie());
                        PreferenceUtil.putObject(App.mInst, "distance", next.getDistance());
                    }
                    Log.e("ble", showSB.toString());
                }
            }

            @Override
            public void onActionProgress() {
                mResultListener.onActionProgress();
            }

            @Override
            public void onActionFailed() {
                mResultListener.onActionFailed();
            }
        });
        action.setDevice(mWatchControllerManager);
        execAction(action);
    }

    public void getHeartRateRecord() {
        // An inline action whose isValidation always returns true, so execAction always starts it.
        // Its execAction replaces the list with the controller's heart-rate records.
        // processSuccess logs whatever the list holds at that moment, which is the empty starting
        // list unless execAction has already run.
        BaseAction action = new BaseAction() {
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
                Log.e("ble", "心率历史》" + heartRateRecords.toString());
            }
        };
        action.setDevice(mWatchControllerManager);
        execAction(action);
    }

    /**
     * Reads today's sleep record and logs its date and full text. Progress and failure go to the
     * shared listener.
     */
    public void getTodaySleepRecord() {
        GetTodaySleepRecordAction action = new GetTodaySleepRecordAction();
        action.setActionResultListener(new GetTodaySleepRecordAction.GetTodaySleepRecordActionResultListener() {
            @Override
            public void onGetTodaySleepRecord(SleepNewRecord sleepNewRecord) {
                Log.e("ble", "Sleep日期:" + sleepNewRecord.getDate());
                Log.e("ble", "Sleep详情：" + sleepNewRecord.toString());
            }

            @Override
            public void onActionProgress() {
                mResultListener.onActionProgress();
            }

            @Override
            public void onActionFailed() {
                mResultListener.onActionFailed();
            }
        });
        action.setDevice(mWatchControllerManager);
        execAction(action);
    }

    /**
     * Reads the current heart rate and logs it. On success it also saves the value to preferences.
     */
    public void getHeartRateInfo() {
        GetHeartRateAction action = new GetHeartRateAction();
        action.setActionResultListener(new GetHeartRateAction.GetHeartRateResultListener() {
            @Override
            public void onGetHeartRateSuccess(int value) {
                // Overwrites the previous value stored under "heart_rate", so preferences keep
                // only the latest reading.
                PreferenceUtil.putObject(App.mInst, "heart_rate", value);
                Log.e("ble", "获取心率:" + value);

            }

            @Override
            public void onActionProgress() {

            }

            @Override
            public void onActionFailed() {
                Log.e("ble", "获取心率:失败");
            }
        });
        action.setDevice(mWatchControllerManager);
        execAction(action);
    }
}
