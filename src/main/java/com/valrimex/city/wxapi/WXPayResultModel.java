/*
 * Shows the outcome of a WeChat payment on the pay-result screen. Construction closes the pay-flow
 * activity stack and sets the title. onStart then builds an IWXAPI from an app id read from the
 * launching intent and passes the intent to it, so the SDK calls back through the activity into
 * onResp. onResp reacts only to pay responses: it shows success or failure text. When the shared
 * payInfo type is 2, success opens the payment-success screen with the order number and amount,
 * and failure clears payInfo; either way this screen then closes.
 */
package com.valrimex.city.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.log.Logger;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.manager.ActivityManagerUtil;
import cn.lorleren.app.model.common.NormalTitleModel;
import cn.lorleren.app.model.order.Payment_Successful_Activity;
import cn.lorleren.app.model.service.entity.payInfo;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valrimex.city.databinding.PayResultBinding;

public class WXPayResultModel extends MyBaseModel<PayResultBinding> {

    private IWXAPI api;
    private NormalTitleModel normalTitleModel;

    public WXPayResultModel(PayResultBinding binding, Activity context) {
        super(binding, context);

        //清空支付流程的页面堆栈
        ActivityManagerUtil.getInstance().finishAll(ActivityManagerUtil.TOPAY);
        normalTitleModel = new NormalTitleModel(binding.title, context);
        normalTitleModel.setTitleText("支付结果");
        Logger.log(" WXPayResultModel");
    }

    @Override
    public void onStart() {
        super.onStart();
        // The app id is read from an intent extra rather than a constant, and getStringExtra
        // yields null if that extra is absent.
        String APP_ID = context.getIntent().getStringExtra("_wxapi_payresp_extdata");
        api = WXAPIFactory.createWXAPI(context, APP_ID);
        // The cast fails unless the context is a WXPayEntryActivity.
        api.handleIntent(context.getIntent(), (WXPayEntryActivity) context);
        Log.e(TAG, APP_ID);
        Logger.log(" super.onStart();");

    }

    @Override
    public void onClick(View v) {
    }


    public void onReq(BaseReq baseReq) {
        Logger.log("onReq(BaseReq baseReq)");
    }

    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Only errCode 0 counts as success; any nonzero code takes the failure branch.
            if (baseResp.errCode == 0) {
                binding.tvPayMsg.setText("支付成功");
                if (payInfo.getPaytype() == 2) {
                    context.startActivity(new Intent(context, Payment_Successful_Activity.class)
                            .putExtra("OrderNo", payInfo.getOrderNo())
                            .putExtra("payMoney", payInfo.getPayMoney()));
                    context.finish();
                }
                Logger.log("支付成功:" + payInfo.getPaytype());
            } else {
                if (payInfo.getPaytype() == 2) {
                    // Clears all three shared payInfo fields, setting type 0, amount 0.0 and an
                    // empty order number, before finishing.
                    payInfo.setPaytype(0);
                    payInfo.setPayMoney(0.0);
                    payInfo.setOrderNo("");
                    context.finish();
                }
                binding.tvPayMsg.setText("支付失败");
                Toast.makeText(context, "微信支付失败", Toast.LENGTH_SHORT).show();
                Logger.log("支付成功:" + payInfo.getPaytype());

            }
        }
    }
}
