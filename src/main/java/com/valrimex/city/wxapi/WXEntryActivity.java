package com.valrimex.city.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.lorleren.app.model.login.WxLoginModel;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valrimex.city.config.NetConfig;

/**
 * WeChat SDK callback for login (SendAuth): hands the granted auth code to the login screen's
 * WxLoginModel, then closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, NetConfig.WX_APP_ID, false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Denied or cancelled authorizations, and answers when no login screen is open, are dropped.
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK
                && WxLoginModel.getInstance() != null) {
            WxLoginModel.getInstance().getWXLoginResult(((SendAuth.Resp) baseResp).code);
        }
        finish();
    }
}
