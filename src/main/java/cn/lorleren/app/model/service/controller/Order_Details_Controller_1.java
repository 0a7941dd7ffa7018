/*
 * Drives an order-detail screen with a once-per-second countdown to a payment deadline, plus
 * add-to-cart, cancel and delete requests whose outcomes go to the Callback. The deadline is one
 * calendar day after a start time. The countdown runs on a caller-supplied Timer but hands each
 * tick to the main looper, so Remaining_time_payment callbacks arrive on the UI thread. The
 * network methods share one pattern: a success code triggers the matching callback, and any other
 * code toasts the server message. Fail follows every parsed reply as well as every transport
 * failure.
 */
package cn.lorleren.app.model.service.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.lorleren.app.constant.MyHttpClient;
import cn.lorleren.app.constant.constant;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.order.entity.Suff;
import cn.lorleren.app.model.order.entity.getGoodsOrderDetailListBean;
import cn.lorleren.app.model.order.entity.getGoodsOrderList_Bean;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.google.gson.Gson;
import com.valrimex.city.R;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class Order_Details_Controller_1 {
    Context context;
    Callback callback;

    public Order_Details_Controller_1(Context mContext, Callback callback) {
        this.context = mContext;
        this.callback = callback;
    }

    /**
     * startTime is in epoch milliseconds. The task is scheduled with no delay and a 1000 ms
     * period, and it is never cancelled here, so it keeps firing until the owner of timer cancels
     * it. Each call adds another task to the same Timer.
     */
    public void Remaining_time_payment(long startTime, Timer timer) {
        // TimerTask.run executes on the Timer's own thread. Posting through a main-looper Handler
        // moves each computation and callback onto the UI thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Adding one Calendar.DATE keeps the local wall-clock time. Across a
                        // daylight-saving change, the deadline can therefore be 23 or 25 hours
                        // after startTime rather than exactly 86,400,000 ms.
                        Calendar calendar = new GregorianCalendar();
                        //设置起始时间
                        calendar.setTimeInMillis(startTime);
                        //时间相加
                        calendar.add(Calendar.DATE, 1);//把日期往后增加一天
                        //目标时间
                        Date endDate = calendar.getTime();
                        //系统当前时间
                        Date date = new Date();


                        // Each field takes the total in its own unit and subtracts the larger
                        // units already counted. Example: l = 3,723,000 ms gives day 0, h = 1, min
                        // = 62 - 60 = 2, s = 3723 - 3600 - 120 = 3. Once the deadline has passed,
                        // l is negative, and because long division truncates toward zero the
                        // fields come out zero or negative.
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


    /**
     * With type 0, a successful add hands the list back through callback.add_shopCart. With any
     * other type, a successful add is reported only through Fail.
     */
    public void add_shopCart(int type, List<getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity> finalDetailVOSEntities, Map<String, Object> params, String BASE_URL) {
        new MyHttpClient().post(BASE_URL, params, new MyHttpClient.CallbackInFo() {
            @Override
            public void onResponse(String ResponseInfo) {
                Suff entity = new Gson().fromJson(ResponseInfo, Suff.class);
                if (entity.getCode() == constant.CONSTANT_SUCCESS) {
                    if (type == 0) {
                        callback.add_shopCart(finalDetailVOSEntities);
                    }
                } else {
                    ToastUtil.showToast(context, entity.getMsg());
                }
                // Called after both branches, so a success is followed by Fail carrying the
                // success code.
                callback.Fail(entity.getCode(), entity.getMsg());
            }

            @Override
            public void onError(String Error) {
                ToastUtil.showToast(context, Error);
                callback.Fail(0, Error);
            }
        });
    }

    public interface Callback {
        void Remaining_time_payment(long day, long h, long min, long s);

        void add_shopCart(List<getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity> finalDetailVOSEntities);

        void cancelGoodsOrder(boolean type);

        void delGoodsOrder();

        void Fail(int i, String s);


    }


    /**
     * The reply is parsed as getGoodsOrderDetailListBean, but only its code and message are read.
     * delGoodsOrder receives no data.
     */
    public void delGoodsOrder(String StatementNo, String BASE_URL) {
        Map<String, Object> params = new HashMap<>();
        params.put("statementNo", StatementNo);
        HttpParams.addGeneralParam(params);
        HttpUtil httpUtil = new HttpUtil(BASE_URL);
        httpUtil.getObjectBean(params, getGoodsOrderDetailListBean.class, new HttpUtilInterface<getGoodsOrderDetailListBean>() {
            @Override
            public void backSuccess(getGoodsOrderDetailListBean Object) {
                if (Object.getCode() == constant.CONSTANT_SUCCESS) {
                    callback.delGoodsOrder();
                } else {
                    ToastUtil.showToast(context, Object.getMsg());
                }
                callback.Fail(Object.getCode(), Object.getMsg());
            }

            @Override
            public void backFail(int failCode, String msg) {
                ToastUtil.showToast(context, msg);
                callback.Fail(failCode, msg);
            }

            @Override
            public void backAbnormal(int failCode) {
                ToastUtil.showToast(context, context.getString(R.string.net_error));
                callback.Fail(failCode, context.getString(R.string.net_error));
            }
        });
    }

    /**
     * addShopCar is not sent to the server. It is only echoed to callback.cancelGoodsOrder when
     * the server reports success.
     */
    public void cancelGoodsOrder(boolean addShopCar, String StatementNo, String cancelReason, String BASE_URL) {
        Map<String, Object> params = new HashMap<>();
        params.put("statementNo", StatementNo);
        params.put("cancelReason", cancelReason);
        HttpParams.addGeneralParam(params);
        HttpUtil httpUtil = new HttpUtil(BASE_URL);
        httpUtil.getObjectBean(params, getGoodsOrderDetailListBean.class, new HttpUtilInterface<getGoodsOrderDetailListBean>() {
            @Override
            public void backSuccess(getGoodsOrderDetailListBean Object) {
                if (Object.getCode() == constant.CONSTANT_SUCCESS) {
                    callback.cancelGoodsOrder(addShopCar);

                } else {
                    ToastUtil.showToast(context, Object.getMsg());
                }
                callback.Fail(Object.getCode(), Object.getMsg());
            }

            @Override
            public void backFail(int failCode, String msg) {
                ToastUtil.showToast(context, msg);
                callback.Fail(failCode, msg);
            }

            @Override
            public void backAbnormal(int failCode) {
                ToastUtil.showToast(context, context.getString(R.string.net_error));
                callback.Fail(failCode, context.getString(R.string.net_error));
            }
        });
    }
}
