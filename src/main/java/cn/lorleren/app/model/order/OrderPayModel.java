/*
 * Runs the order payment screen, using the PayInfoEntity passed as the "info" extra of the
 * launching intent. It shows the order number and price, and it starts a countdown that is visible
 * only for non-face orders; it also lists the payment choices in a selectable adapter. Whether the
 * entity's type is set picks "face" or "service" mode, which changes the request fields, the value
 * passed to the adapter and the timer's visibility. Tapping pay dispatches on the selected row:
 * row 0 fetches an order string from the server and hands it to the Alipay PayTask on a worker
 * thread, whose result comes back through mHandler; row 1 opens a WeChat mini program; row 2
 * shares a payment link to a WeChat chat. The activity is registered under TOPAY so that success
 * or sharing can close the whole group with finishAll.
 */
package cn.lorleren.app.model.order;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.log.Logger;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.manager.ActivityManagerUtil;
import cn.lorleren.app.model.common.DescriptionTitleModel;
import cn.lorleren.app.model.order.adapter.SelectPayTypeAdapter;
import cn.lorleren.app.model.order.alipay.AuthResult;
import cn.lorleren.app.model.order.alipay.PayResult;
import cn.lorleren.app.model.order.entity.PayInfoEntity;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.base.BaseAdapter;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valrimex.city.R;
import com.valrimex.city.config.NetConfig;
import com.valrimex.city.databinding.ActivityOrderPayBinding;
import com.valrimex.city.utils.UserUtils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class OrderPayModel extends MyBaseModel<ActivityOrderPayBinding> {

    private PayInfoEntity payInfoEntity;

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private SelectPayTypeAdapter payTypeAdapter;
    private DescriptionTitleModel descriptionTitleModel;
    private String faceType;

    public OrderPayModel(ActivityOrderPayBinding binding, Activity context) {
        super(binding, context);
        // Registering under TOPAY lets finishAll(TOPAY) close this screen after a successful
        // Alipay result or after sharing.
        ActivityManagerUtil.getInstance().addActivity(ActivityManagerUtil.TOPAY,context);
        // This requires the intent to carry extras with a PayInfoEntity under "info"; if the
        // extras are absent, the constructor throws before any view is set.
        payInfoEntity = (PayInfoEntity) context.getIntent().getExtras().getSerializable("info");
        descriptionTitleModel = new DescriptionTitleModel(binding.title,context);
        descriptionTitleModel.setTitleText("订单支付");
        descriptionTitleModel.setDescriptionText("每一次下单，都是想让自己变得更健康～");
        binding.tvOrderNum.setText("订单编号："+payInfoEntity.getOrder_no());
        // A non-null type marks a face order, whose screen has no countdown.
        if (payInfoEntity.getType()!=null){
            binding.tvTime.setVisibility(View.GONE);
            faceType = "face";
        }else {
            binding.tvTime.setVisibility(View.VISIBLE);
            faceType = "service";
        }
        // The countdown starts even when its view is hidden, because remain_sec is counted in
        // seconds whatever the mode.
        getTimeDuring(payInfoEntity.getBuy_time(),payInfoEntity.getRemain_sec());
        binding.tvPrice.setText("￥"+payInfoEntity.getMoney());
        payTypeAdapter = new SelectPayTypeAdapter(context,faceType);
        // Each tap marks its row selected and refreshes every row, so the previous selection's
        // look is cleared.
        payTypeAdapter.setOnItemClick(new BaseAdapter.OnItemClick() {
            @Override
            public void onClick(View view, int position) {
                payTypeAdapter.setSelectedType(position);
                payTypeAdapter.notifyDataSetChanged();
            }
        });
        binding.rvPayType.setLayoutManager(new LinearLayoutManager(context));
        binding.rvPayType.setAdapter(payTypeAdapter);

        // Taps on the pay button arrive in onClick below.
        bindListener(binding.tvPay);
    }

    /**
     * 去支付
     * @param paytype 支付方式（3 为支付宝）
     * */
    private void toPay(int paytype){
        HashMap<String,Object> params = new HashMap<>();
        // Face orders send no money or shop_id, while service orders send both as strings and add
        // product_code only when paying through Alipay (3).
        if (payInfoEntity.getType()!=null){
            params.put("biz","pay_face_app");
            params.put("body",payInfoEntity.getBody());
            params.put("pay_type",paytype);
            params.put("subject",payInfoEntity.getSubject());
            params.put("out_trade_no",payInfoEntity.getOrder_no());
            params.put("account_id", UserUtils.getUserInfo().getUser_id());
        }else {
            params.put("biz","pay_app");
            params.put("out_trade_no",payInfoEntity.getOrder_no());
            params.put("pay_type",paytype);
            params.put("subject",payInfoEntity.getSubject());
            params.put("money",payInfoEntity.getMoney()+"");
            params.put("body",payInfoEntity.getBody());
            params.put("shop_id",payInfoEntity.getShop_id() +"");
            if (paytype == 3){
                params.put("product_code","alipay20200514");
            }
            params.put("account_id", UserUtils.getUserInfo().getUser_id());
        }
        // The shared general parameters are merged in before the request is sent.
        HttpParams.addGeneralParam(params);
        new HttpUtil("https://api.example").getObjectBean(params, new HttpUtilInterface<String>() {
            @Override
            public void backSuccess(String obj) {
                if (paytype == 2){
                }else if (paytype == 3){
                    // The response body is parsed as JSON, and its "data" string is taken as the
                    // order info that PayTask expects.
                    JSONObject jsonObject = JSON.parseObject(obj);
                    String temp = jsonObject.getString("data");
                    payByAlipay(temp);
                }

            }

            @Override
            public void backFail(int code, String msg) {
                // An empty server message falls back to the generic failure text.
                ToastUtil.showToast(context, TextUtils.isEmpty(msg) ? "支付失败" : msg);
            }

            @Override
            public void backAbnormal(int code) {
                ToastUtil.showToast(context,"支付失败");
            }
        });
    }

    /**
     * 支付宝
     */
    private void payByAlipay(String temp) {
        // payV2 blocks until the user leaves the Alipay flow, so it runs on a new thread; its
        // result goes back through mHandler, because the toast and finishAll must run on the UI
        // thread.
        Runnable payRunnable = new Runnable() {

            @Override

            public void run() {

                PayTask alipay = new PayTask(context);

                // The true argument asks the SDK to show its loading indicator while it works.
                Map<String, String> result = alipay.payV2(temp, true);

                Message msg = new Message();

                msg.what = SDK_PAY_FLAG;

                msg.obj = result;

                mHandler.sendMessage(msg);

            }

        };


        Thread payThread = new Thread(payRunnable);

        payThread.start();

    }


    /**
     * 微信
     */
    private void payByWechat(JSONObject temp) throws UnsupportedEncodingException {
        // The mini-program path carries the order body, number and shop id, and the screen
        // finishes right after the request is sent.
        final IWXAPI api = WXAPIFactory.createWXAPI(context, NetConfig.WX_APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "MINI_PROGRAM_ORIGINAL_ID"; // 填小程序原始id
        req.path = String.format("/pages/app_pay/index?body=%s&no=%s&sid=%s",payInfoEntity.getBody(),payInfoEntity.getOrder_no(),payInfoEntity.getShop_id()+"");
        Logger.log(String.format("/pages/app_pay/index?body=%s&no=%s&sid=%s",payInfoEntity.getBody(),payInfoEntity.getOrder_no(),payInfoEntity.getShop_id()+""));

        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
        context.finish();


    }

    /**
     * 分享微信支付
     */
    private void shareToWx() {
        // The app is registered with WeChat before the install check and the send.
        IWXAPI api = WXAPIFactory.createWXAPI(context,NetConfig.WX_APP_ID,true);
        api.registerApp(NetConfig.WX_APP_ID);
        if(api.isWXAppInstalled()){
            WXWebpageObject webpage = new WXWebpageObject();
            // The shared page identifies the order only by its order number.
            webpage.webpageUrl = NetConfig.H5BaseUrl + "/sport/#/app_payment?order_no="+payInfoEntity.getOrder_no();

            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = webpage;
            msg.description = "我心仪已久的商品，终于下单了，请帮我支付一下吧！";


            // The thumbnail reuses the static shareBitmap held by OrderDetailsModel.
            msg.setThumbImage(OrderDetailsModel.shareBitmap);
            msg.title = "帮我付款";

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds serves as the transaction tag for this request.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            // WXSceneSession sends the link to a single chat rather than to a timeline.
            req.scene = SendMessageToWX.Req.WXSceneSession;

            api.sendReq(req);
        }else {
            ToastUtil.showToast(context,"手机未安装微信");
        }
        // The pay group is closed whether or not WeChat was found.
        ActivityManagerUtil.getInstance().finishAll(ActivityManagerUtil.TOPAY);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_pay:
                // The selected type is -1 until a row is tapped; rows 0, 1 and 2 map to Alipay,
                // the mini-program launch and the share.
                if (payTypeAdapter.getSelectedType()==-1){
                    ToastUtil.showToast(context,"请选择付款方式");
                    return;
                }else if (payTypeAdapter.getSelectedType()==0){
                    toPay(3);
                }else if (payTypeAdapter.getSelectedType()==1){
                    // This performs the same mini-program launch as payByWechat, inline.
                    final IWXAPI api = WXAPIFactory.createWXAPI(context, NetConfig.WX_APP_ID);
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "MINI_PROGRAM_ORIGINAL_ID"; // 填小程序原始id
                    req.path = String.format("/pages/app_pay/index?body=%s&no=%s&sid=%s",payInfoEntity.getBody(),payInfoEntity.getOrder_no(),payInfoEntity.getShop_id()+"");
                    Logger.log(String.format("/pages/app_pay/index?body=%s&no=%s&sid=%s",payInfoEntity.getBody(),payInfoEntity.getOrder_no(),payInfoEntity.getShop_id()+""));

                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;// 可选打开 开发版，体验版和正式版
                    api.sendReq(req);
                    // Finishing here leaves the payment to the mini program.
                    context.finish();
                }else if (payTypeAdapter.getSelectedType()==2){
                    shareToWx();
                }

                break;
        }
    }

    /**
     * A Handler built without a Looper binds to the thread that builds this model, so payment
     * results posted from the worker thread are handled there.
     */
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            Log.e(TAG,"支付回调"+msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Log.e(TAG,"支付结果本地成功");
                        ToastUtil.showToast(context,"支付成功");
                        // On local success the whole TOPAY group closes; on failure the screen
                        // stays open so the user can pick again.
                        ActivityManagerUtil.getInstance().finishAll(ActivityManagerUtil.TOPAY);

                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Log.e(TAG,"支付结果本地失败");
                        ToastUtil.showToast(context,"支付失败");
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Log.e(TAG,"支付授权成功");
                    } else {
                        // 其他状态值则为授权失败
                        Log.e(TAG,"支付授权失败");
                    }
                    break;
                }
                default:
                    break;
            }
        };
    };

    /**
     * Pads a one-character value to two, e.g. "4" becomes "04"; longer strings are returned
     * unchanged.
     */
    private String zeroize(String obj){
        if (obj.length()<2){
            return "0"+obj;
        }else {
            return obj;
        }

    }
    /**
     * Holds the remaining time in milliseconds; getTimeDuring sets it and each tick of runnable
     * lowers it.
     */
    private long countdownTime;
    Handler handler = new Handler();
    /**
     * Each tick subtracts one second before formatting, then reposts itself while time is left. With 3,725,000 ms
     * left, the tick gives 3,724,000: 1 hour, 2 minutes, 4 seconds, shown as "01:02:04". Whole
     * days are dropped from the display.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Stops ticking once the activity is finishing, so no updates are posted to a closing
            // screen.
            if (context.isFinishing()) {
                return;
            }
            countdownTime = countdownTime - 1000;
            // The value is clamped at zero, so the last display reads "00:00" and the check below
            // stops any repost.
            if (countdownTime < 0) {
                countdownTime = 0;
            }
            Long day = countdownTime / (1000 * 60 * 60 * 24);
            Long hour = countdownTime / (1000 * 60 * 60) - day * 24;
            Long min = ((countdownTime / (60 * 1000)) - day * 24 * 60 - hour * 60);
            Long second = (countdownTime / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);

                // Under an hour only minutes and seconds are shown, e.g. 125,000 ms left gives
                // "02:05".
                if (hour.longValue() == 0) {
                    binding.tvTime.setText("支付剩余时间" + zeroize(min.toString()) + ":" + zeroize(second.toString()));
                } else {
                    binding.tvTime.setText("支付剩余时间" + zeroize(hour.toString()) + ":" + zeroize(min.toString()) + ":" + zeroize(second.toString()));
                }

            if (countdownTime > 0) {
                handler.postDelayed(this,1000);
            }
        }
    };

    /**
     * Converts remain_sec to milliseconds and schedules the first tick one second later; with 900
     * seconds, countdownTime starts at 900,000 and the first tick shows "14:59".
     */
    private void getTimeDuring(long orderTime,long chaoshiTime) {
        long haomiao = 1000L;

        countdownTime = chaoshiTime*haomiao;

        handler.postDelayed(runnable,1000);

    }


}
