/*
 * Activity that receives WeChat SDK callbacks and forwards them to its model. onReq and onResp
 * only delegate, so all result handling lives in WXPayResultModel, created in getModel from the
 * binding.
 */
package com.valrimex.city.debug.wxapi;

import cn.lorleren.app.base.MyBaseActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.valrimex.city.databinding.PayResultBinding;

/**
 * 微信支付回调
 */
public class WXPayEntryActivity extends MyBaseActivity<PayResultBinding, WXPayResultModel>  implements IWXAPIEventHandler {
    @Override
    protected PayResultBinding getBinding() {
        return PayResultBinding.inflate(getLayoutInflater());
    }

    @Override
    protected WXPayResultModel getModel() {
        // Passes this activity as context; the model later casts it back to WXPayEntryActivity to
        // act as the SDK event handler.
        return new WXPayResultModel(binding,this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        model.onReq(baseReq);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        model.onResp(baseResp);
    }
}
