/*
 * Hosts the WeChat pay result screen by inflating the pay-result layout and building a
 * WXPayResultModel over it. It forwards every WeChat SDK request and response callback straight to
 * that model, which does all the handling.
 */
package com.valrimex.city.wxapi;

import cn.lorleren.app.base.MyBaseActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.valrimex.city.databinding.PayResultBinding;

public class WXPayEntryActivity extends MyBaseActivity<PayResultBinding, WXPayResultModel> implements IWXAPIEventHandler {


    @Override
    protected PayResultBinding getBinding() {
        return PayResultBinding.inflate(getLayoutInflater());
    }

    @Override
    protected WXPayResultModel getModel() {
        // The model casts its context back to WXPayEntryActivity when it hands the intent to the
        // SDK, so this activity must be the one passed.
        return new WXPayResultModel(binding, this);
    }

    // IWXAPIEventHandler
    @Override
    public void onReq(BaseReq baseReq) {
        model.onReq(baseReq);
    }

    @Override
    public void onResp(BaseResp baseResp) {

        // Arrives after the model's handleIntent call in onStart, with this activity as the event
        // handler.
        model.onResp(baseResp);

    }

}
