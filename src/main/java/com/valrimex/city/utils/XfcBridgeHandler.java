/*
 * Answers JSON messages that a web page sends over the JS bridge. Each message is parsed into a
 * JsAppBaseBean whose integer type picks the action: parameter encoding, watch and Bluetooth
 * status, device search and connection, opening or closing screens, and sharing to WeChat. Most
 * actions reply through the CallBackFunction. The reply is the page's own message, parsed again
 * with an untyped parameter, serialized after that parameter is replaced. The devices found by a
 * search (type 5) are kept in fields that the connect action (type 3) reads, so a page has to
 * search before it connects. The search reply comes later from an Rx chain, not from within
 * handler().
 */
package com.valrimex.city.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import device.util.HexUtil;

import cn.lorleren.app.model.health.activity.SpecialvaluationActivity;
import cn.lorleren.app.model.home.activity.FaceRegisterActivity;
import cn.lorleren.app.model.order.entity.bean;
import cn.lorleren.app.model.webview.WebViewActivity;
import cn.lorleren.app.utils.ToastUtil;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valrimex.city.R;
import com.valrimex.city.activity.BloodMonitoringActivity;
import com.valrimex.city.activity.Bracelet.LDBluetoothHelper;
import com.valrimex.city.activity.HealthMonitoringActivity;
import com.valrimex.city.bean.Device;
import com.valrimex.city.bean.JsApp.CommonParameter;
import com.valrimex.city.bean.JsApp.JsAppBaseBean;
import com.valrimex.city.bean.JsApp.RecDeviceBean;
import com.valrimex.city.bean.JsApp.RetSearchDeviceBean;
import com.valrimex.city.bean.JsApp.ShowBarOrTabBarBean;
import com.valrimex.city.config.NetConfig;
import com.valrimex.city.engine.HttpUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class XfcBridgeHandler implements BridgeHandler {
    /**
     * Held weakly so this handler does not keep the activity alive; handler() returns at once when
     * it has been collected.
     */
    WeakReference<Activity> mActivityWeakReference;

    Gson mGson;
    /**
     * Reply rows for the current search: replaced by an empty list when a search starts, then sent
     * to the page when that search ends.
     */
    List<RetSearchDeviceBean.EquipmentListBean> equipmentListBeanList = new ArrayList<>();
    /**
     * Devices found by the current search, matched by name when the page asks to connect (type 3);
     * empty until a type 5 search has found one.
     */
    List<BluetoothDevice> bluetoothDeviceList = new ArrayList<>();

    public XfcBridgeHandler(WeakReference<Activity> activityWeakReference) {
        mActivityWeakReference = activityWeakReference;
        mGson = new GsonBuilder().create();
    }

    @Override
    public void handler(String data, final CallBackFunction function) {
        final Activity activity = mActivityWeakReference.get();
        if (activity == null) {
            return;
        }
        app.log.Logger.log("jsAppBaseBean" + data);
        // The message is parsed twice: with CommonParameter to read the type and fields, and with
        // an Object parameter so the reply can reuse the same envelope and swap in a new
        // parameter.
        final JsAppBaseBean<CommonParameter> jsAppBaseBean = mGson.fromJson(data, new TypeToken<JsAppBaseBean<CommonParameter>>() {
        }.getType());
        final JsAppBaseBean<Object> retJsAppBaseBean = mGson.fromJson(data, new TypeToken<JsAppBaseBean<Object>>() {
        }.getType());

        // Type 1 takes the parameter as a string map, adds brand_code and replies with the map
        // turned into one string by paramsToString, in place of the original parameter. If the
        // page sent no parameter, put throws, the catch logs the raw message and no reply is sent.
        if (jsAppBaseBean.getType() == 1) {
            try {
                JsAppBaseBean<Map<String, String>> parameterBean = mGson.fromJson(data,
                        new TypeToken<JsAppBaseBean<Map<String, String>>>() {
                        }.getType());
                Map<String, String> map = parameterBean.getParameter();

                // Put after reading the page's map, so a brand_code sent by the page is
                // overwritten.
                map.put("brand_code","YOUR_BRAND_CODE");
                String jsonStr = HttpUtils.getInstance().paramsToString(map);

                retJsAppBaseBean.setParameter(jsonStr);
                String ret = new Gson().toJson(retJsAppBaseBean);
                function.onCallBack(ret);
            } catch (Exception e) {
                Logger.e(data);
                e.printStackTrace();
            }
        }
        if (jsAppBaseBean.getType() == 11) {
            ShowBarOrTabBarBean showBarOrTabBarBean = new Gson().fromJson(data, ShowBarOrTabBarBean.class);
            showBarOrTabBarBean.getParameter().getStatusBar().getStyle();
            showBarOrTabBarBean.getParameter().getTabBar().getShow();
        }
        if (jsAppBaseBean.getType() == 2) {
            ShowBarOrTabBarBean showBarOrTabBarBean = new Gson().fromJson(data, ShowBarOrTabBarBean.class);
            showBarOrTabBarBean.getParameter().getStatusBar().getStyle();
            showBarOrTabBarBean.getParameter().getTabBar().getShow();
        }
        // Type 6 replies with the user id and the connected watch's identifier. The identifier is
        // its name, or its address when isBlank reports the name blank; with no device it stays an
        // empty string.
        if (jsAppBaseBean.getType() == 6) { //获取手表连接状态
            Device lklDeviceInfo = WatchControllerManagerUtil.createInstance().getLKLDevice();
            String userId = UserUtils.getUserInfo().getUser_id();
            String equipmentNo = "";
            if (lklDeviceInfo != null) {
                equipmentNo = WatchControllerManagerUtil.createInstance().getLKLDevice().getName();
                if (HexUtil.isBlank(equipmentNo)) {
                    equipmentNo = WatchControllerManagerUtil.createInstance().getLKLDevice().getAddress();
                }
            }
            Map<String, String> map = new HashMap<>();
            map.put("user_id", userId);
            map.put("equipmentNo", equipmentNo);
            retJsAppBaseBean.setParameter(map);
            String ret = new Gson().toJson(retJsAppBaseBean);
            function.onCallBack(ret);
        }
        // Type 3 connects to the found device whose name equals equipmentNo. The loop does not
        // stop at a match, so with duplicate names the last one wins. Names are not null here
        // because the search stores only named devices. With no match, or before any search,
        // nothing happens and no reply is sent.
        if (jsAppBaseBean.getType() == 3) {
            RecDeviceBean recDeviceBean = new Gson().fromJson(data, RecDeviceBean.class);
            if (bluetoothDeviceList != null && bluetoothDeviceList.size() > 0) {
                BluetoothDevice selectBluetoothDevice = null;
                for (BluetoothDevice bluetoothDevice : bluetoothDeviceList) {
                    if (bluetoothDevice.getName().equals(recDeviceBean.getParameter().getEquipmentNo())) {
                        selectBluetoothDevice = bluetoothDevice;
                    }
                }
                if (selectBluetoothDevice != null) {
                    //添加对js回调方法的响应
                    WatchControllerManagerUtil.createInstance().initJsAndAndroid(function, retJsAppBaseBean);
                    // No reply is sent from this branch; the callback and envelope are handed to
                    // WatchControllerManagerUtil before the connection starts.
                    WatchControllerManagerUtil.createInstance().ConnectBle(selectBluetoothDevice.getAddress(), selectBluetoothDevice.getName());
                }
            }
        }
        // Type 4 sets bluetoothState to "1" when the default adapter exists and is enabled, and to
        // "0" otherwise; e.g. a device without Bluetooth hardware gets "0".
        if (jsAppBaseBean.getType() == 4) {
            boolean bluetoothOpenStatus = isOpenBluetooth();
            Map<String, String> map = new HashMap<>();
            map.put("user_id", UserUtils.getUserInfo().getUser_id());
            map.put("bluetoothState", "1");
            if (!bluetoothOpenStatus) {
                map.put("bluetoothState", "0");
            }
            retJsAppBaseBean.setParameter(map);
            String ret = new Gson().toJson(retJsAppBaseBean);
            function.onCallBack(ret);
        }
        // Type 5 starts a disconnect on an io thread and, without waiting for it, starts a new
        // search that replies when it ends.
        if (jsAppBaseBean.getType() == 5) {
            RetSearchDeviceBean retSearchDeviceBean = new RetSearchDeviceBean();
            // The emitter never emits; subscribing only serves to run the disconnect off the main
            // thread.
            Observable.create(new ObservableOnSubscribe<Void>() {
                @Override
                public void subscribe(ObservableEmitter<Void> e) throws Exception {
                    WatchControllerManagerUtil.disConnect();
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe();
            searchDevice(activity, function, retJsAppBaseBean);
        } else if (jsAppBaseBean.getType() == 20) {
            // Type 20 opens parameter.url in a new WebViewActivity; with no url nothing happens.
            if (jsAppBaseBean.parameter != null && !TextUtils.isEmpty(jsAppBaseBean.parameter.url)) {
                //打开外链
                if (activity != null) {
                    WebViewActivity.openUrl(activity, jsAppBaseBean.parameter.url, null, false);
                }
            }
        } else if (jsAppBaseBean.getType() == 21) {
            //关闭当前页面
            activity.finish();

        } else if (jsAppBaseBean.getType() == 23) {
            //关闭当前页面
            if (jsAppBaseBean.parameter != null && !TextUtils.isEmpty(jsAppBaseBean.parameter.pageNo)) {
                // Type 23 finishes the page, and pageNo "3" opens face registration first; a null
                // or empty pageNo leaves the page open.
                if (jsAppBaseBean.parameter.pageNo.equals("3")) {
                    //跳转到人脸录入界面
                    Intent intent = new Intent(activity, FaceRegisterActivity.class);
                    // Started before finish() so the new screen takes the place of this one.
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    activity.finish();
                }
            }

        } else if (jsAppBaseBean.getType() == 24) {
            // Type 24 passes measureTypeName only when parameter.name is non-empty; types 25 and
            // 1111 below open their screens with no extras and no reply.
            Intent intent = new Intent(activity, HealthMonitoringActivity.class);
            if (jsAppBaseBean.parameter != null && !TextUtils.isEmpty(jsAppBaseBean.parameter.name)) {
                intent.putExtra("measureTypeName", jsAppBaseBean.parameter.name);
            }
            activity.startActivity(intent);
        } else if (jsAppBaseBean.getType() == 25) {
            Intent intent = new Intent(activity, BloodMonitoringActivity.class);
            activity.startActivity(intent);
        } else if (jsAppBaseBean.getType() == 1111) {
            Intent intent = new Intent(activity, SpecialvaluationActivity.class);
            activity.startActivity(intent);
        }else if (jsAppBaseBean.getType() == 99) {//分享给微信
            // Type 99 shares hrefurl as the link and sharetitle as the description, with the app
            // logo decoded as the thumbnail.
            bean recBean = new Gson().fromJson(data, bean.class);
            shareToWx(recBean.getHrefurl(),recBean.getSharetitle(),BitmapFactory.decodeResource(mActivityWeakReference.get().getResources(), R.mipmap.app_logo));

        }
    }

    /**
     * 蓝牙状态
     *
     * @return 蓝牙是否已开启
     */
    private boolean isOpenBluetooth() {
        boolean flag = false;
        // getDefaultAdapter returns null on hardware without Bluetooth, which counts as off;
        // otherwise the result is isEnabled().
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            flag = false;
        } else {
            if (!bluetoothAdapter.isEnabled()) {
                return false;
            } else {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * 包装搜索方法
     */
    @SuppressLint("CheckResult")
    private void searchDevice(Activity activity, final CallBackFunction function, final JsAppBaseBean<Object> retJsAppBaseBean) {
        // Both lists start empty for each search, so results of an earlier search are dropped and
        // type 3 can only pick a device found by this one.
        bluetoothDeviceList = new ArrayList<>();
        equipmentListBeanList = new ArrayList<>();

        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(final ObservableEmitter<Object> e) throws Exception {
                // The scan and the 50-second timer below run together, and whichever ends first
                // decides the outcome. Only devices whose name contains "B3" (case-sensitive) are
                // kept.
                LDBluetoothHelper.startScanDevice(50, activity, new LDBluetoothHelper.SearchResultListener() {
                    @Override
                    public void onSearchOneDevice(BluetoothDevice device, int rssi) {
                        if (device.getName()!=null&&device.getName().contains("B3")) {
                            bluetoothDeviceList.add(device);
                            RetSearchDeviceBean.EquipmentListBean equipmentListBean = new RetSearchDeviceBean.EquipmentListBean();
                            equipmentListBean.setEquipmentNo(device.getName());
                            equipmentListBean.setEquipmentBindState("0");//0是未绑定，1 是已绑定
                            equipmentListBeanList.add(equipmentListBean);
                            // The first match stops the scan and completes the stream, so the
                            // reply normally holds that one device.
                            LDBluetoothHelper.stopScan();
                            // Checked so a match that arrives after completion or time-out does
                            // not emit on a finished stream.
                            if (!e.isDisposed()) {
                                e.onNext(device);
                                e.onComplete();
                            }
                        }
                    }
                });

                // Set as the emitter's disposable so completing on a match cancels the timer and
                // no time-out error follows.
                e.setDisposable(Observable.timer(50, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long time) throws Exception {
                                // After 50 s with no match the scan stops and the stream fails.
                                // The error handler still replies, so the page gets an answer,
                                // here with an empty list.
                                LDBluetoothHelper.stopScan();
                                if (!e.isDisposed()) {
                                    e.onError(new Exception("time out"));
                                }
                            }
                        }));
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            // Runs on the main thread after a match; the emitted device is not used because the
            // list field already holds its row.
            @Override
            public void accept(Object o) throws Exception {
                //搜索结束
                dispatchSearchResult(retJsAppBaseBean, function, equipmentListBeanList);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                //搜索超时，搜索结束，不论成功还是超时，在此处结束
                dispatchSearchResult(retJsAppBaseBean, function, equipmentListBeanList);
            }
        });
    }

    /**
     * Builds the search reply from the user id and the collected rows, placed as the parameter of
     * the page's own envelope and sent as JSON.
     */
    private static void dispatchSearchResult(JsAppBaseBean<Object> retJsAppBaseBean, CallBackFunction function, List<RetSearchDeviceBean.EquipmentListBean> equipmentListBeanList) {
        RetSearchDeviceBean retSearchDeviceBean = new RetSearchDeviceBean();
        retSearchDeviceBean.setUser_id(UserUtils.getUserInfo().getUser_id());
        retSearchDeviceBean.setEquipmentList(equipmentListBeanList);
        retJsAppBaseBean.setParameter(retSearchDeviceBean);
        String ret = new Gson().toJson(retJsAppBaseBean);
        function.onCallBack(ret);
    }

    /**
     * Sends a link card to a WeChat chat. url is the link, des the text under the fixed title, and
     * bitmap an optional thumbnail. If WeChat is not installed, only a toast is shown.
     */
    public void shareToWx(String url,String des,Bitmap bitmap){
        String appId = NetConfig.WX_APP_ID;
        IWXAPI api = WXAPIFactory.createWXAPI(mActivityWeakReference.get(), appId, true);
        api.registerApp(appId);
        if (api.isWXAppInstalled()) {
            WXWebpageObject webpageObject = new WXWebpageObject();
            webpageObject.webpageUrl = url;
            Log.e("shareurl", url);

            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = webpageObject;
            msg.description = des;
            if (null != bitmap) {
                msg.setThumbImage(bitmap);
            }
            msg.title = "我的健康报告";
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds gives each request its own transaction tag.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            // WXSceneSession sends the card to a chat rather than to Moments or favorites.
            req.scene = SendMessageToWX.Req.WXSceneSession;
            api.sendReq(req);
        }else {
            ToastUtil.showToast(mActivityWeakReference.get(),"手机未安装微信");
        }
    }
}
