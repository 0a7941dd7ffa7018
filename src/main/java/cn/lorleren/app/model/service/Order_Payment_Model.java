/*
 * Drives payment of an order received as the "bean" extra. The constructor shows the order's
 * number and total and starts the controller's countdown from the order's creation time on a
 * shared Timer. Method rows go through controller.setPayType, and the chosen method arrives back
 * in PayType via the setPayType callback. On submit, the request params are built and, depending
 * on PayType, the controller either requests a WeChat or Alipay payment or shares the statement
 * number to WeChat. The payWeiChat and payAli callbacks record order number, amount and type in
 * payInfo before handing the server's data back to the controller.
 */
package cn.lorleren.app.model.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.manager.ActivityManagerUtil;
import cn.lorleren.app.model.common.NormalTitleModel;
import cn.lorleren.app.model.service.controller.Order_Payment_Controller;
import cn.lorleren.app.model.service.entity.createGoodsOrder_Bean;
import cn.lorleren.app.model.service.entity.payInfo;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.ToastUtil;

import com.alibaba.fastjson.JSON;
import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.databinding.ActOrderPaymentBinding;
import com.valrimex.city.utils.StrUtil;
import com.valrimex.city.utils.UserUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

public class Order_Payment_Model extends MyBaseModel<ActOrderPaymentBinding> implements Order_Payment_Controller.Callback{
    NormalTitleModel titleModel;
    createGoodsOrder_Bean.DataEntity dataEntity;
    Order_Payment_Controller controller;
    /**
     * Passed to the controller's countdown, then cancelled and cleared in onDestroy.
     */
    Timer timer=new Timer();
    /**
     * -1 means no method chosen yet. onClick maps 1 to WeChat, 0 to Alipay and 2 to WeChat for
     * friends.
     */
    int PayType=-1;
    DecimalFormat decimalFormat;
    SimpleDateFormat simpleDateFormat;

    public Order_Payment_Model(ActOrderPaymentBinding binding, Activity context) {
        super(binding, context);
        ActivityManagerUtil.getInstance().addActivity("myPay",context);
        ActivityManagerUtil.getInstance().addActivity("myPayover",context);
        // createTime must follow this pattern for the countdown start to be parsed.
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        decimalFormat = new DecimalFormat("0.00");
        titleModel = new NormalTitleModel(binding.title, context);
        titleModel.setTitleText(context.getString(R.string.get_order_payment));
        titleModel.setTitleStyle(1);
        titleModel.setTitleSize(19);
        Intent intent = context.getIntent();
        if (intent != null) {
            // The constructor reads dataEntity right below without a check, so this screen must be
            // started with a createGoodsOrder_Bean.DataEntity under "bean".
            dataEntity= (createGoodsOrder_Bean.DataEntity) intent.getSerializableExtra("bean");
        }
        controller=new Order_Payment_Controller(context,this);
        Date date= null;
        try {
            date = simpleDateFormat.parse(dataEntity.getCreateTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Creation time in epoch milliseconds, the reference point for the remaining-time
        // countdown.
        long ts=date.getTime();
        controller.Remaining_time_payment(ts,timer);
        binding.payNo.setText(String.format("订单编号：%s",dataEntity.getStatementNo()));
        // The total is shown as delivered after the ¥ sign, not through decimalFormat.
        binding.payPrice.setText(String.format("¥%s",dataEntity.getTotalPrice()));
        bindListener(binding.actOrderPaymentList.weixin,binding.actOrderPaymentList.zhifubao,binding.actOrderPaymentList.weixinForFriends, binding.paySub);
    }

    @Override
    public void onClick(View view) {
        // A fresh map is built on every click, but only the submit branch fills it.
        Map<String, Object> params = new HashMap<>();
        switch (view.getId()){
            case R.id.weixin://微信支付
                controller.setPayType(1,binding.actOrderPaymentList.zhifubaoC,binding.actOrderPaymentList.weixinC,binding.actOrderPaymentList.weixinForFriendsC);
                break;
            case R.id.zhifubao://支付宝
                controller.setPayType(0,binding.actOrderPaymentList.zhifubaoC,binding.actOrderPaymentList.weixinC,binding.actOrderPaymentList.weixinForFriendsC);
                break;
            case R.id.weixin_for_friends:
                controller.setPayType(2,binding.actOrderPaymentList.zhifubaoC,binding.actOrderPaymentList.weixinC,binding.actOrderPaymentList.weixinForFriendsC);
                break;
            case R.id.pay_sub:
                // Submit stops here with a prompt until a method has been chosen.
                if (PayType==-1) {
                    ToastUtil.showToast(context,context.getString(R.string.get_payment_method));
                    return;
                }
                params.put("out_trade_no", dataEntity.getStatementNo());
                params.put("money", dataEntity.getTotalPrice());
                params.put("subject", "订单标题");
                params.put("body", "订单标题");
                params.put("biz", "pay_goods_app");
                params.put("brand_code", "YOUR_BRAND_CODE");
                params.put("flag", "APP");
                params.put("os", "android");
                params.put("token", UserUtils.getUserInfo().getToken());
                params.put("accountId", Integer.parseInt(UserUtils.getUserInfo().getUser_id()));
                params.put("user_id", UserUtils.getUserInfo().getUser_id());
                String deviceId = StrUtil.getDeviceId(App.mInst);
                // device_token is sent only when a device id could be obtained.
                if (deviceId != null) {
                    params.put("device_token", deviceId);
                }
                params.put("ts", HttpParams.timeStamp());
                // WeChat (PayType 1) asks for channel 2 and Alipay (PayType 0) for channel 3, the
                // same codes the callbacks store in payInfo. Sharing for a friend sends only the
                // statement number and shows no dialog.
                switch (PayType){
                    case 1://微信支付
                        showProgressDialog();
                        controller.pay_goods_app(params, 2);
                        break;
                    case 0://支付宝支付
                        showProgressDialog();
                        controller.pay_goods_app(params, 3);
                        break;
                    case 2:
                        controller.shareToWx(dataEntity.getStatementNo());
                        break;
                }
                break;
        }
    }

    @Override
    public void setPayType(int type) {
        PayType=type;
    }
    @Override
    public void Remaining_time_payment(final  long day, final long  hour, final  long  minute, final  long  second) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    String h = "";
                    // Only values below 10 are padded, so 100 hours shows as "100".
                    if (hour < 10) {
                        h = "0" + hour;
                    } else {
                        h = hour + "";
                    }
                    String m = "";
                    if (minute < 10) {
                        m = "0" + minute;
                    } else {
                        m = minute + "";
                    }
                    String s = "";
                    if (second < 10) {
                        s = "0" + second;
                    } else {
                        s = second + "";
                    }
                    binding.payTime.setText(h + ":" + m + ":" + s);
                }
            });
    }

    @Override
    public void payAli(String str) {
        payInfo.setOrderNo(dataEntity.getStatementNo());
        payInfo.setPayMoney(dataEntity.getTotalPrice());
        payInfo.setPaytype(3);
        controller.payByAlipay(context, str);
    }

    @Override
    public void payWeiChat(String jsonOrder) {
        payInfo.setOrderNo(dataEntity.getStatementNo());
        payInfo.setPayMoney(dataEntity.getTotalPrice());
        payInfo.setPaytype(2);
        controller.weiChatPay(JSON.parseObject(jsonOrder));
    }

    @Override
    public void Fail(int code, String mes) {
        cancelProgressDialog();
    }

    @Override
    public void onDestroy() {
        Fail(0,"");
        if (timer!=null) {
            timer.cancel();
            timer=null;
        }
        super.onDestroy();
    }
}
