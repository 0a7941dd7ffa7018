/*
 * Shows the outcome of a WeChat payment on the pay result screen. Construction finishes the
 * activities grouped under TOPAY and sets the title; onStart feeds the launching intent to the
 * SDK, which calls back into WXPayEntryActivity, whose onResp forwards here. The result is read
 * from errCode and acted on using order data held statically in payInfo.
 */
package com.valrimex.city.debug.wxapi;

import android.app.Activity;
import android.content.Intent;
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
    private NormalTitleModel normalTitleModel;
    private IWXAPI api;

    public WXPayResultModel(PayResultBinding binding, Activity context) {
        super(binding, context);
        ActivityManagerUtil.getInstance().finishAll(ActivityManagerUtil.TOPAY);
        normalTitleModel = new NormalTitleModel(binding.title, context);
        normalTitleModel.setTitleText("支付结果");
    }

    @Override
    public void onStart() {
        super.onStart();
        // The app id given to createWXAPI is read from the intent extra under this key;
        // handleIntent then dispatches the callback to the activity, so context must be a
        // WXPayEntryActivity or the cast throws.
        String APP_ID = context.getIntent().getStringExtra("_wxapi_payresp_extdata");
        api = WXAPIFactory.createWXAPI(context, APP_ID);
        api.handleIntent(context.getIntent(), (WXPayEntryActivity) context);
        android.util.Log.e(TAG,APP_ID);
    }

    @Override
    public void onClick(View v) {

    }

    public void onReq(BaseReq baseReq) {

    }

    public void onResp(BaseResp baseResp) {
        // Only pay responses are handled and other command types are ignored; errCode 0 means
        // success.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (baseResp.errCode == 0) {//支付成功
                binding.tvPayMsg.setText("支付成功");
                // Pay type 2 leaves for Payment_Successful_Activity, passing the order number and
                // amount from payInfo; other types stay here showing the message.
                if(payInfo.getPaytype()==2){
                    context.startActivity(new Intent(context, Payment_Successful_Activity.class)
                            .putExtra("OrderNo", payInfo.getOrderNo())
                            .putExtra("payMoney", payInfo.getPayMoney()));
                    context.finish();
                }
                Logger.log("支付成功:" + payInfo.getPaytype());
            } else {//支付失败
                // For pay type 2 the stored order is reset and the screen finishes, yet the
                // failure text and toast below still run, and the log shows type 0 because it was
                // just cleared.
                if(payInfo.getPaytype()==2){
                    payInfo.setPaytype(0);
                    payInfo.setPayMoney(0);
                    payInfo.setOrderNo("");
                    context.finish();
                }
                binding.tvPayMsg.setText("支付失败");
                Toast.makeText(context, "微信支付失败", Toast.LENGTH_SHORT).show();
                Logger.log("支付失败:" + payInfo.getPaytype());
            }
        }
    }

}
