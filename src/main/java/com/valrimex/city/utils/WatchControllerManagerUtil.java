/*
 * Connects the app to a Bluetooth watch through one shared WatchControllerManager. It then polls
 * the watch for today's sport, heart-rate and sleep data and posts each batch as JSON to a server.
 * The manager, its config and the last connected device are static. The three Handler/Runnable
 * polling pairs and the saved JavaScript-bridge callback belong to the instance that
 * createInstance returns. A successful ConnectBle starts the three polls: each runs a device
 * action, turns the result into beans and calls uplaodLaKaLaData, whose success handler posts the
 * same poll again after uploadLKLDataTimingTime. A first binding (connect code 1) also sends the
 * device to the server and answers the callback stored by initJsAndAndroid.
 */
package com.valrimex.city.utils;

import android.os.Handler;
import android.util.Log;

import cn.lorleren.app.constant.constant;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.landicorp.android.landibandb3sdk.bean.LDHeartRateRecord;
import com.valrimex.city.App;
import com.valrimex.city.activity.Bracelet.LDLKLConnectConfig;
import com.valrimex.city.activity.Bracelet.LKLDecodeResult;
import com.valrimex.city.activity.Bracelet.LKLDeviceConnectListener;
import com.valrimex.city.activity.Bracelet.LKLICCardInfo;
import com.valrimex.city.activity.Bracelet.action.AbstractAction;
import com.valrimex.city.activity.Bracelet.action.ActionResultListener;
import com.valrimex.city.activity.Bracelet.action.BaseAction;
import com.valrimex.city.activity.Bracelet.action.GetTodaySleepRecordAction;
import com.valrimex.city.activity.Bracelet.action.GetTodaySportRecordAction;
import com.valrimex.city.activity.Bracelet.entity.SleepNewRecord;
import com.valrimex.city.activity.Bracelet.entity.SportsRecord;
import com.valrimex.city.activity.Bracelet.watch.LKLDeviceInfo;
import com.valrimex.city.activity.Bracelet.watch.WatchControllerListener;
import com.valrimex.city.activity.Bracelet.watch.WatchControllerManager;
import com.valrimex.city.activity.Bracelet.watch.WatchType;
import com.valrimex.city.bean.BaseInfo;
import com.valrimex.city.bean.Device;
import com.valrimex.city.bean.JsApp.JsAppBaseBean;
import com.valrimex.city.bean.JsApp.RetShuiMianBean;
import com.valrimex.city.bean.JsApp.RetXinLvBean;
import com.valrimex.city.bean.JsApp.RetYunDongBean;
import com.valrimex.city.engine.HttpUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：拉卡拉手表
 */
public class WatchControllerManagerUtil {

    /**
     * Created once in initWatchControllerManager; a successful connection writes the watch address
     * into it.
     */
    public static LDLKLConnectConfig mLDLKLConnectConfig = null;

    /**
     * Null until initWatchControllerManager runs, and createInstance checks whether it is non-null
     * to decide if it can reuse the stored instance.
     */
    public static WatchControllerManager mWatchControllerManager = null;
    /**
     * Set only in a successful connect callback and cleared in a failed one; saveBindData reads
     * its name and address.
     */
    private static Device mLKLDevice = null;
    public static WatchControllerManagerUtil watchControllerManagerUtil;

    /**
     * The first call builds both the instance and the manager. Later calls return the stored
     * instance without setting anything up again, because the manager is already non-null.
     */
    public static WatchControllerManagerUtil createInstance() {
        if (mWatchControllerManager != null) {
            return watchControllerManagerUtil;
        }
        watchControllerManagerUtil = new WatchControllerManagerUtil();
        WatchControllerManagerUtil.initWatchControllerManager();
        return watchControllerManagerUtil;
    }

    public WatchControllerManager getmWatchControllerManager() {
        return mWatchControllerManager;
    }

    /**
     * Passes the call to the manager, so it needs initWatchControllerManager to have run first.
     */
    public LKLDeviceInfo getLKLDeviceInfo() {
        return WatchControllerManagerUtil.this.getmWatchControllerManager().getDeviceInfo();
    }

    public Device getLKLDevice() {
        return mLKLDevice;
    }

    /**
     * The null check makes the config, manager and watch type get set up once. The static listener
     * passed here is created when the class initializes, so it exists before this method runs.
     */
    public static void initWatchControllerManager() {
        if (mWatchControllerManager == null) {
            mLDLKLConnectConfig = LDLKLConnectConfig.createInstance(App.getInst().getApplicationContext());
            mWatchControllerManager = WatchControllerManager.getInstance(mWatchControllerListener);
            mWatchControllerManager.setWatchType(App.getInst(), WatchType.LAKALA_B3);
        }
    }

    /**
     * Unlike the static disConnect below, this calls the manager without a null check, so the
     * manager must already exist.
     */
    public void disconnectBle() {
        getmWatchControllerManager().disConnect();
    }

    /**
     * 连接手表
     */
    public void ConnectBle(String address,String name) {
        // A null address means reconnect to the last saved watch. Both address and name are read
        // from preferences, so the name argument is ignored; when nothing was saved, the address
        // falls back to 02:00:00:00:00:00 and the name to an empty string.
        if (address == null) {
            address = PreferenceUtil.getObject(App.mInst, "ble_mac", "02:00:00:00:00:00").toString();
            name = PreferenceUtil.getObject(App.mInst, "ble_name", "").toString();
        }
        if (address != null) {
            Log.e("ble", "连接设备,蓝牙地址:" + address);
            // Final so the callback can keep this object as the current device and save it once
            // the connection is confirmed.
            final Device lklDevice = new Device();
            lklDevice.setName(name);
            lklDevice.setAddress(address);
            WatchControllerManagerUtil.this.getmWatchControllerManager().connectDevice(lklDevice, new LKLDeviceConnectListener() {
                @Override
                public void connectResult(boolean bool, int code) {
                    if (bool) {
                        Log.e("ble", "连接成功,code:" + code);
                        mLKLDevice = lklDevice;
                        // Saving the address and name here lets a later ConnectBle(null, ...)
                        // reconnect to the same watch.
                        PreferenceUtil.putObject(App.mInst, "ble_mac", lklDevice.getAddress());
                        PreferenceUtil.putObject(App.mInst, "ble_name", lklDevice.getName());
                        if (mLDLKLConnectConfig != null) {
                            mLDLKLConnectConfig.writeBLEDeviceAddress(mLKLDevice.getAddress());
                        }
                        // Pending runs are removed before posting. Each chain posts itself again
                        // after an upload, so a reconnect without this would leave an earlier
                        // queued run beside the new one.
                        WatchControllerManagerUtil.this.mHandler_yundong.removeCallbacks(mRunnable_yundong);
                        WatchControllerManagerUtil.this.mHandler_xinlv.removeCallbacks(mRunnable_xinlv);
                        WatchControllerManagerUtil.this.mHandler_shuimian.removeCallbacks(mRunnable_shuimian);
                        // Plain post runs each fetch on the next pass of the handler's queue, so
                        // data is read right after connecting instead of after the polling delay.
                        WatchControllerManagerUtil.this.mHandler_yundong.post(WatchControllerManagerUtil.this.mRunnable_yundong);
                        WatchControllerManagerUtil.this.mHandler_xinlv.post(WatchControllerManagerUtil.this.mRunnable_xinlv);
                        WatchControllerManagerUtil.this.mHandler_shuimian.post(WatchControllerManagerUtil.this.mRunnable_shuimian);
                        // Only code 1 also registers the binding with the server through
                        // saveBindData; any other success code just starts polling.
                        if (code == 1) {
                            saveBindData();
                        }
                    } else {
                        // A failed connection clears the current device and removes queued polls.
                        // Nothing else reposts them until a later connection succeeds.
                        mLKLDevice = null;
                        WatchControllerManagerUtil.this.mHandler_yundong.removeCallbacks(mRunnable_yundong);
                        WatchControllerManagerUtil.this.mHandler_xinlv.removeCallbacks(mRunnable_xinlv);
                        WatchControllerManagerUtil.this.mHandler_shuimian.removeCallbacks(mRunnable_shuimian);
                        Log.e("ble", "连接失败,code:" + code);
                    }
                }
            });
        }
    }

    /**
     * Delay in milliseconds as passed to Handler.postDelayed: 600000 ms is 10 minutes between
     * polls of each data type.
     */
    private int uploadLKLDataTimingTime = 600000;
    //js传递过来的，提示Android已成功

    private CallBackFunction function = null;
    /**
     * Kept together with function until saveBindData answers, after which both are set to null. If
     * no binding upload ever finishes, they stay stored.
     */
    private JsAppBaseBean<Object> retJsAppBaseBean = null;

    /**
     * 存一下回调，和返回数据
     *
     * @param callBackFunction
     * @param retJsAppBaseBean
     */
    public void initJsAndAndroid(CallBackFunction callBackFunction, JsAppBaseBean<Object> retJsAppBaseBean) {
        // A later call replaces a pair that has not been answered yet, so only the most recent
        // bridge callback receives the binding result.
        this.function = callBackFunction;
        this.retJsAppBaseBean = retJsAppBaseBean;
    }


    /**
     * Each Handler is created on the thread that builds this instance, so the runnables and their
     * reposts run on that thread's Looper.
     */
    private Handler mHandler_yundong = new Handler();
    /**
     * Sport poll; uplaodLaKaLaData posts it again after a successful upload of type 3.
     */
    private Runnable mRunnable_yundong = new Runnable() {
        @Override
        public void run() {
            TodaySportRecord();
        }
    };
    private Handler mHandler_xinlv = new Handler();
    /**
     * Heart-rate poll; it is reposted after a type 1 upload, or directly when the watch returns no
     * records.
     */
    private Runnable mRunnable_xinlv = new Runnable() {
        @Override
        public void run() {
            getHeartRateRecord();
        }
    };
    private Handler mHandler_shuimian = new Handler();
    /**
     * Sleep poll; uplaodLaKaLaData posts it again after a successful upload of type 2.
     */
    private Runnable mRunnable_shuimian = new Runnable() {
        @Override
        public void run() {
            getTodaySleepRecord();
        }
    };
    /**
     * Shared by the sport and sleep listeners. Progress is ignored and failure is only logged, so
     * nothing is reposted from here and a failed action ends that chain until the next connect.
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
     * 运动记录
     */
    public void TodaySportRecord() {
        // Each call builds a new action whose listener converts the result and uploads it.
        GetTodaySportRecordAction getTodaySportRecordAction = new GetTodaySportRecordAction();
        getTodaySportRecordAction.setActionResultListener(new GetTodaySportRecordAction.GetTodaySportRecordActionResultListener() {
            /**
             * 运动记录状态返回
             *
             * @param sportsRecord
             */
            @Override
            public void onGetSportSportRecord(SportsRecord sportsRecord) {
                // The formatted current time is used only in the log line below.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
                Date date = new Date(System.currentTimeMillis());
                Log.e("ble", "Date获取当前日期时间" + simpleDateFormat.format(date));
                Log.e("ble", "日期:" + sportsRecord.getDate());

                List<RetYunDongBean> retYunDongBeanList = new ArrayList<>();
                // Builds one bean per item of the record list. The hour comes from indexOf for the
                // item, so the first item in the list is hour 0.
                for (SportsRecord.SportsRecordHourItem item : sportsRecord.getRecord()) {
                    RetYunDongBean retYunDongBean = new RetYunDongBean();
                    // The text built here is only written to the log; the bean holds the uploaded
                    // values.
                    StringBuffer showSB = new StringBuffer();
                    showSB.append("WalkCount:" + item.getWalkCount() + "\n"
                            + "WalkDistance:" + item.getWalkDistance() + "\n"
                            + "WalkTime:" + item.getWalkTime() + "\n"
                            + "RunCount:" + item.getRunCount() + "\n"
                            + "RunDistance:" + item.getRunDistance() + "\n"
                            + "RunTime:" + item.getRunTime() + "\n"
                            + "\n"
                            + "distance:" + item.getDistance() + "\n"
                            + "calorie" + item.getCalorie()
                    );

                    retYunDongBean.setCalorie(item.getCalorie());
                    retYunDongBean.setHour(sportsRecord.getRecord().indexOf(item));
                    retYunDongBean.setMeter(item.getDistance());
                    retYunDongBean.setRun_meter(item.getRunDistance());
                    retYunDongBean.setRun_step(item.getRunCount());
                    retYunDongBean.setRun_time(item.getRunTime());
                    retYunDongBean.setWalk_meter(item.getWalkDistance());
                    retYunDongBean.setWalk_step(item.getWalkCount());
                    retYunDongBean.setWalk_time(item.getWalkTime());
                    retYunDongBeanList.add(retYunDongBean);
                    // Items are visited in order, and each one with calories above zero overwrites
                    // the saved values. After the loop, the preferences hold the last such item:
                    // for example, hour 9 rather than hour 8 when both have calories.
                    if (item.getCalorie() > 0) {
                        PreferenceUtil.putObject(App.mInst, "calorie", item.getCalorie());
                        PreferenceUtil.putObject(App.mInst, "distance", item.getDistance());
                    }
                    Log.e("ble", showSB.toString());
                }

                // The whole list goes up as one JSON string under type 3, and a successful upload
                // reschedules the sport poll.
                String data = new Gson().toJson(retYunDongBeanList);
                uplaodLaKaLaData("3", data);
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
        // The device must be set before execAction, and execAction starts the action only when
        // isValidation returns true.
        getTodaySportRecordAction.setDevice(WatchControllerManagerUtil.this.getmWatchControllerManager());
        execAction(getTodaySportRecordAction);
    }


    /**
     * 睡眠记录
     */
    public void getTodaySleepRecord() {
        GetTodaySleepRecordAction getTodaySleepRecordAction = new GetTodaySleepRecordAction();
        getTodaySleepRecordAction.setActionResultListener(new GetTodaySleepRecordAction.GetTodaySleepRecordActionResultListener() {
            /**
             *睡眠返回状态
             *
             * @param sleepRecord
             */
            @Override
            public void onGetTodaySleepRecord(SleepNewRecord sleepRecord) {
                // Sleep segments become one bean each, in the order the record lists them.
                List<RetShuiMianBean> retShuiMianBeanList = new ArrayList<>();
                Log.e("ble", "Sleep日期:" + sleepRecord.getDate());
                Log.e("ble", "Sleep详情：" + sleepRecord.toString());
                for (SleepNewRecord.SleepDetailItem sleepDetailItem : sleepRecord.getRecord()) {
                    RetShuiMianBean retShuiMianBean = new RetShuiMianBean();
                    //转时间戳保存到服务器
                    String start_time = DateUtil.dateToStamp(sleepRecord.getDate() + " " + sleepDetailItem.getStartTime(), 0);
                    String end_time = DateUtil.dateToStamp(sleepRecord.getDate() + " " + sleepDetailItem.getEndTime(), 0);
                    retShuiMianBean.setStart(start_time);
                    retShuiMianBean.setEnd(end_time);
                    retShuiMianBean.setStatus(sleepDetailItem.getStatus() + "");
                    retShuiMianBeanList.add(retShuiMianBean);
                }
                //执行完就上传
                String data = new Gson().toJson(retShuiMianBeanList);
                // Uploaded under type 2 once the loop has finished, so a successful reply
                // schedules the next sleep poll.
                uplaodLaKaLaData("2", data);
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
        getTodaySleepRecordAction.setDevice(WatchControllerManagerUtil.this.getmWatchControllerManager());
        execAction(getTodaySleepRecordAction);
    }


    /**
     * 心率记录
     */
    public void getHeartRateRecord() {

        // An inline BaseAction whose isValidation always returns true, so execAction always starts
        // it.
        BaseAction getHeartRateRecordAction = new BaseAction() {
            // Kept as a field so processSuccess can log the records that execAction fetched.
            List<LDHeartRateRecord> heartRateRecords = new ArrayList<>();

            @Override
            public boolean isValidation() {
                return true;
            }

            @Override
            public void execAction() {
                // Reads the records directly from the device controller instead of going through a
                // result listener.
                heartRateRecords = getDeviceController().getHeartRateRecords();
                List<RetXinLvBean> retXinLvBeanList = new ArrayList<>();
                if (heartRateRecords != null && heartRateRecords.size() > 0) {
                    // Only the last record in the list is sent, with start and end both set to its
                    // time; earlier records in the same list are not uploaded.
                    LDHeartRateRecord ldHeartRateRecord = heartRateRecords.get(heartRateRecords.size() - 1);
                    //转时间戳保存到服务器
                    String time = DateUtil.dateToStamp(ldHeartRateRecord.getTime(), 1);
                    RetXinLvBean retXinLvBean = new RetXinLvBean();
                    retXinLvBean.setStart(time);
                    retXinLvBean.setEnd(time);
                    retXinLvBean.setValue(ldHeartRateRecord.getHeartRate());
                    retXinLvBeanList.add(retXinLvBean);

                    String data = new Gson().toJson(retXinLvBeanList);
                    uplaodLaKaLaData("1", data);
                } else {
                    // With no records there is nothing to upload, so the poll is reposted here;
                    // otherwise the upload's success handler reposts it.
                    mHandler_xinlv.postDelayed(mRunnable_xinlv, uploadLKLDataTimingTime);
                }
            }

            @Override
            public void processSuccess() {
                super.processSuccess();
                Log.e("ble", "心率历史》" + heartRateRecords.toString());
            }
        };
        // The device must be set before execAction so that getDeviceController inside the action
        // has a controller to read from.
        getHeartRateRecordAction.setDevice(WatchControllerManagerUtil.this.getmWatchControllerManager());
        execAction(getHeartRateRecordAction);

    }


    /**
     * 上传拉卡拉的数据
     */
    private void uplaodLaKaLaData(final String type, String data) {

        // The bluetooth field comes from the saved preference, not from mLKLDevice, and uses the
        // same fallback as ConnectBle when nothing was saved.
        String address = PreferenceUtil.getObject(App.mInst, "ble_mac", "02:00:00:00:00:00").toString();
        Map<String, String> param = new HashMap<>();
        param.put("biz", "lkl_data_app");
        param.put("aid", UserUtils.getUserInfo().getUser_id());
        param.put("type", type);
        param.put("data_list", data);
        param.put("bluetooth", address);
        // All three data types use this single request; type tells the server which list data_list
        // holds.
        HttpUtils.getInstance().postRequestInfoNew("https://api.example", param, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object result) {
                Logger.i("result =>>>>>>>2019>>>>>>>> " + result);
                String resultStr = (String) result;
                // The reply is parsed as BaseInfo, and a non-string result would make the cast
                // above throw before reaching the try block.
                BaseInfo baseInfo = new Gson().fromJson(resultStr, BaseInfo.class);
                try {
                    Map<String, String> map = new HashMap<>();
                    // The reply code is read but decides nothing: every successful HTTP reply
                    // reschedules the poll that type names.
                    baseInfo.getCode();
                    // Type 1 is heart rate, 2 is sleep and 3 is sport, matching the values passed
                    // by the three record methods.
                    if (type.equals("1")){
                        //心率
                        mHandler_xinlv.postDelayed(mRunnable_xinlv, uploadLKLDataTimingTime);
                    }
                    if (type.equals("2")){
                        //睡眠
                        mHandler_shuimian.postDelayed(mRunnable_shuimian, uploadLKLDataTimingTime);
                    }
                    if (type.equals("3")){
                        //运动
                        mHandler_yundong.postDelayed(mRunnable_yundong, uploadLKLDataTimingTime);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A failed request or a network error reposts nothing, so that type's poll stays
            // stopped until the next successful connect posts it again.
            @Override
            public void onHttpRequestFail(int code, String errMsg) {
            }

            @Override
            public void onNetworkError() {

            }
        });
    }

    /**
     * 绑定了；
     */
    private void saveBindData() {
        // Called only from the connect callback with code 1, after mLKLDevice was set, so model
        // and bluetooth come from the watch just connected.
        Map<String, String> param = new HashMap<>();
        param.put("biz", "lkl_activation_app");
        param.put("aid", UserUtils.getUserInfo().getUser_id());
        param.put("model", getLKLDevice().getName());
        param.put("bluetooth", getLKLDevice().getAddress());
        HttpUtils.getInstance().postRequestInfoNew("https://api.example", param, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object result) {
                Logger.i("result =>>>>>>>2019>>>>>>>> " + result);
                String resultStr = (String) result;
                BaseInfo baseInfo = new Gson().fromJson(resultStr, BaseInfo.class);
                try {
                    Map<String, String> map = new HashMap<>();
                    // The bridge reply uses status "1" with a fixed success message when the code
                    // equals CONSTANT_SUCCESS, and otherwise status "0" with the server's message.
                    if (baseInfo.getCode() == constant.CONSTANT_SUCCESS) {
                        map.put("status", "1");
                        map.put("msg", "成功");
                    } else {
                        map.put("status", "0");
                        map.put("msg", baseInfo.getMessage());
                    }

                    // The saved callback is answered at most once: both fields are cleared after
                    // the call. If either field is null, the result is not sent anywhere.
                    if (retJsAppBaseBean != null && function != null) {
                        retJsAppBaseBean.setParameter(map);
                        String ret = new Gson().toJson(retJsAppBaseBean);
                        function.onCallBack(ret);
                        retJsAppBaseBean = null;
                        function = null;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onHttpRequestFail(int code, String errMsg) {
                // On an HTTP failure the bridge gets status "0" with the error text, and the
                // stored pair is then cleared.
                if (retJsAppBaseBean != null && function != null) {
                    Map<String, String> map = new HashMap<>();
                    map.put("status", "0");
                    map.put("msg", errMsg);
                    retJsAppBaseBean.setParameter(map);
                    String ret = new Gson().toJson(retJsAppBaseBean);
                    function.onCallBack(ret);
                    retJsAppBaseBean = null;
                    function = null;
                }
            }

            @Override
            public void onNetworkError() {
                // On a network error the bridge gets status "0" with a fixed no-network message,
                // and the stored pair is then cleared.
                if (retJsAppBaseBean != null && function != null) {
                    Map<String, String> map = new HashMap<>();
                    map.put("status", "0");
                    map.put("msg", "无网络");
                    retJsAppBaseBean.setParameter(map);
                    String ret = new Gson().toJson(retJsAppBaseBean);
                    function.onCallBack(ret);
                    retJsAppBaseBean = null;
                    function = null;
                }
            }
        });
    }

    /**
     * 关闭连接
     */
    public static void disConnect() {
        // Static variant that does nothing when the manager was never created.
        if (mWatchControllerManager != null) {
            mWatchControllerManager.disConnect();
        }
    }


    /**
     * Shared entry point for the three record actions: an action whose validation fails is never
     * started, so it produces no callback and no repost.
     */
    private void execAction(AbstractAction action) {
        if (action.isValidation()) {
            action.start();
        }
    }


    /**
     * Every callback here is empty, so connection, card and PIN events from the manager cause no
     * action. This class learns the connection result only from the LKLDeviceConnectListener
     * passed to connectDevice.
     */
    private static WatchControllerListener mWatchControllerListener = new WatchControllerListener() {
        @Override
        public void onDeviceConnected() {
        }

        @Override
        public void onDeviceDisconnected() {
        }

        @Override
        public void onRequestSelectApplication() throws Exception {
            //EMV 应用选择
        }

        @Override
        public void onRequestTransferConfirm() throws Exception {
            //EMV 交易信息确认
        }

        @Override
        public void onRequestPinEntry() throws Exception {
            //在线PIN输入
        }

        @Override
        public void onRequestOnline(LKLICCardInfo lklicCardInfo) throws Exception {
        }

        @Override
        public void onEmvFinished(boolean arg0, LKLICCardInfo lklicCardInfo) throws Exception {
            //EMV 流程完成
        }

        @Override
        public void onFallback() throws Exception {
        }

        @Override
        public void otherError(int errorType, String errorMsg) {
        }

        @Override
        public void onNoDeviceDetected() {
        }

        @Override
        public void onWaitingForDevice() {
        }

        @Override
        public void onDeviceUnplugged() {
        }

        @Override
        public void onDevicePlugged() {
        }

        @Override
        public void onTimeout() {
        }

        @Override
        public void onDecodeError(LKLDecodeResult lklDecodeResult) {
        }

        @Override
        public void onDecodingStart() {
        }

        @Override
        public void onDecodeCompleted(String s, String s1, String s2, int i, int i1, int i2, String s3, String s4, String s5, String s6) {
        }

        @Override
        public void onInterrupted() {
        }

        @Override
        public void onError(String s) {
        }

        @Override
        public void onWaitingForPinEnter() {
        }

        @Override
        public void onPinInputCompleted(String s, String s1, int i) {
        }

        @Override
        public void onWaitingForCardSwipe() {

        }

        @Override
        public void onCardSwipeDetected() {
        }
    };
}
