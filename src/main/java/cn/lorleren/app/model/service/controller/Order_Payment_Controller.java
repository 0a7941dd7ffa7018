/*
 * Handles the payment step. It marks the chosen payment method in three ImageViews, runs a one-day
 * payment countdown, asks the server for payment data, and starts the WeChat or Alipay SDK.
 * pay_goods_app delivers the server's payload strings through payAli or payWeiChat. payByAlipay
 * takes an Alipay order string, and weiChatPay takes a parsed JSONObject; each starts its SDK.
 * Alipay results return from a worker thread through mHandler, which opens
 * Payment_Successful_Activity on status 9000. shareToWx instead sends a WeChat link carrying the
 * order number.
 */
package cn.lorleren.app.model.service.controller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import app.log.Logger;

import cn.lorleren.app.constant.MyHttpClient;
import cn.lorleren.app.manager.ActivityManagerUtil;
import cn.lorleren.app.model.order.OrderDetailsModel;
import cn.lorleren.app.model.order.Payment_Successful_Activity;
import cn.lorleren.app.model.order.alipay.AuthResult;
import cn.lorleren.app.model.order.alipay.PayResult;
import cn.lorleren.app.model.service.entity.pay;
import cn.lorleren.app.model.service.entity.payInfo;
import cn.lorleren.app.utils.ToastUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valrimex.city.R;
import com.valrimex.city.config.NetConfig;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class Order_Payment_Controller {

    Context context;

    /**
     * Message.what codes that mHandler switches on. payByAlipay posts SDK_PAY_FLAG, and
     * SDK_AUTH_FLAG selects the authorization branch.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    Callback callback;

    public Order_Payment_Controller(Context mContext, Callback callback) {
        this.context = mContext;
        this.callback = callback;
    }

    /**
     * Every icon is first reset to icon_yuanbai_900, then the selected one is loaded with
     * icon_yuanbai_901. The later Glide load replaces the earlier request on that view, so for
     * type 0, 1 or 2 exactly one icon differs. Any other type leaves all three reset.
     * callback.setPayType receives the value in every case.
     */
    public void setPayType(int type, ImageView zhifubaoc, ImageView weixinc, ImageView weixinfriendsc) {
        Glide.with(context).load(R.mipmap.icon_yuanbai_900).into(zhifubaoc);
        Glide.with(context).load(R.mipmap.icon_yuanbai_900).into(weixinc);
        Glide.with(context).load(R.mipmap.icon_yuanbai_900).into(weixinfriendsc);
        if (type == 0) {
            Glide.with(context).load(R.mipmap.icon_yuanbai_901).into(zhifubaoc);
        }
        if (type == 1) {
            Glide.with(context).load(R.mipmap.icon_yuanbai_901).into(weixinc);
        }
        if (type == 2) {
            Glide.with(context).load(R.mipmap.icon_yuanbai_901).into(weixinfriendsc);
        }
        callback.setPayType(type);
    }

    /**
     * The deadline is one calendar day after startTime, recomputed every 1000 ms on the main
     * looper, and the task is never cancelled here. Example: 90,061,000 ms left gives day 1, h =
     * 25 - 24 = 1, min = 1501 - 1440 - 60 = 1, s = 90061 - 86400 - 3600 - 60 = 1.
     */
    public void Remaining_time_payment(long startTime, Timer timer) {
        final Handler handler = new Handler(Looper.getMainLooper());
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Calendar calendar = new GregorianCalendar();
                        //设置起始时间
                        calendar.setTimeInMillis(startTime);
                        //时间相加
                        calendar.add(Calendar.DATE, 1);//把日期往后增加一天
                        //目标时间
                        Date endDate = calendar.getTime();
                        //系统当前时间
                        Date date = new Date();


                        long l = endDate.getTime() - date.getTime();
                        long day = l / (24 * 60 * 60 * 1000);
                        long h = (l / (60 * 60 * 1000) - day * 24);
                        long min = ((l / (60 * 1000)) - day * 24 * 60 - h * 60);
                        long s = (l / 1000 - day * 24 * 60 * 60 - h * 60 * 60 - min * 60);
                        callback.Remaining_time_payment(day, h, min, s);
                    }
                });
            }
        }, 0, 1000);
    }

    public interface Callback {
        void payWeiChat(String info);

        void payAli(String data);

        void Fail(int i, String s);

        void Remaining_time_payment(long day, long h, long min, long s);

        void setPayType(int payType);
    }


    /**
     * paytype selects both what is sent and how the reply is routed. 3 adds the Alipay
     * product_code and later yields the reply's data field, and 2 yields its info field. Other
     * values reach only Fail. The caller's params map is modified in place with these keys.
     */
    public void pay_goods_app(Map<String, Object> params, int paytype) {
        if (paytype == 3) {
            params.put("product_code", "alipay20200514");
        }
        params.put("pay_type", paytype);
        new MyHttpClient().post("https://api.shop.example", params, new MyHttpClient.CallbackInFo() {
            @Override
            public void onResponse(String ResponseInfo) {
                pay payment = new Gson().fromJson(ResponseInfo, pay.class);
                // Here success is the string code "1000", not the integer CONSTANT_SUCCESS used by
                // the other controllers. The raw reply is parsed again with fastjson to pull out
                // data or info as strings, while the Gson pay object supplies only the code and
                // message.
                if (payment.getCode().equals("1000")) {
                    if (paytype == 3) {
                        callback.payAli(JSON.parseObject(ResponseInfo).getString("data"));
                    } else if (paytype == 2) {
                        callback.payWeiChat(JSON.parseObject(ResponseInfo).getString("info"));

                    }

                } else {

                    ToastUtil.showToast(context, payment.getMessage());
                }
                // Follows every parsed reply, success included, always with code 0 and the server
                // message.
                callback.Fail(0, payment.getMessage());
            }

            @Override
            public void onError(String Error) {
                Logger.log("onError");
                ToastUtil.showToast(context, Error);
                callback.Fail(0, Error);
            }
        });
    }

    public void shareToWx(String getOrder_no) {
        // Registers with NetConfig.WX_APP_ID before checking for the installed app and sending the
        // request.
        IWXAPI api = WXAPIFactory.createWXAPI(context, NetConfig.WX_APP_ID, true);
        api.registerApp(NetConfig.WX_APP_ID);

        if (api.isWXAppInstalled()) {

            WXWebpageObject webpage = new WXWebpageObject();

            // The order number travels as a query parameter, so the opened page receives it.
            webpage.webpageUrl = NetConfig.H5BaseUrl + "/sport/#/app_payment?order_no=" + getOrder_no;

            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.description = "我心仪已久的商品，终于下单了，请帮我支付一下吧！";//描述
            msg.setThumbImage(OrderDetailsModel.shareBitmap);
            msg.title = "帮我付款";
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds serves as the request's transaction identifier.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            // WXSceneSession sends the message to a chat rather than to Moments.
            req.scene = SendMessageToWX.Req.WXSceneSession;
            api.sendReq(req);
        } else {
            ToastUtil.showToast(context, "手机未安装微信");
        }
        // Runs whether or not WeChat is installed, and closes the activities that
        // ActivityManagerUtil groups under TOPAY.
        ActivityManagerUtil.getInstance().finishAll(ActivityManagerUtil.TOPAY);
    }

    /**
     * temp must hold the keys appid, partnerid, prepayid, package, noncestr, timestamp and sign.
     * Each value is copied into PayReq unchanged, and appid is also used for registration and as
     * extData. The payment result comes back through the WeChat SDK, not from this method.
     */
    public void weiChatPay(JSONObject temp) {
        Logger.log("weiChatPay:" + temp);
        IWXAPI api = WXAPIFactory.createWXAPI(context, NetConfig.WX_APP_ID);
        api.registerApp(temp.getString("appid"));
        Logger.log(temp.toJSONString());
        PayReq request = new PayReq();
        request.appId = temp.getString("appid");
        request.partnerId = temp.getString("partnerid");
        request.prepayId = temp.getString("prepayid");
        request.packageValue = temp.getString("package");
        request.nonceStr = temp.getString("noncestr");
        request.timeStamp = temp.getString("timestamp");
        request.sign = temp.getString("sign");
        request.extData = temp.getString("appid");
        api.sendReq(request);
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map
     * returns to mHandler as an SDK_PAY_FLAG message.
     */
    public void payByAlipay(final Activity activity, final String temp) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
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
     * Built with the no-argument constructor, so it is bound to the Looper of the thread that
     * constructs this controller. handleMessage and the activity start run there.
     */
    private Handler mHandler = new Handler() {
        @Override
        @SuppressLint("LongLogTag")
        public void handleMessage(Message msg) {
            Log.e("Order_Payment_Controller", "支付回调" + msg);

            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Only resultStatus decides the outcome in this branch.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Log.e("Order_Payment_Controller", "支付结果本地成功");
                        // OrderNo and payMoney come from static getters on payInfo, not from the
                        // Alipay result. They must therefore already be set when payment
                        // completes.
                        context.startActivity(new Intent(context, Payment_Successful_Activity.class)
                                .putExtra("OrderNo", payInfo.getOrderNo()).
                                        putExtra("payMoney", payInfo.getPayMoney()));


                    } else {
                        Log.e("Order_Payment_Controller", "支付结果本地失败");
                        ToastUtil.showToast(context, "支付宝支付失败");
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    // Either outcome of the authorization branch is only logged; no callback or
                    // screen change follows.
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Log.e("Order_Payment_Controller", "支付授权成功");

                    } else {
                        // 其他状态值则为授权失败
                        Log.e("Order_Payment_Controller", "支付授权失败");

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

}
