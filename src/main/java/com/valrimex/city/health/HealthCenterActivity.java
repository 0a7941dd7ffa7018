/*
 * Shows a health-centre screen with a fixed address and a booking button that always offers one
 * hard-coded number for dialling. A tap first fires a shop-info request and then immediately opens
 * the confirm dialog. The request does not feed the dialog: its reply only writes "phone" into the
 * "gc_phone" preference, the same key GreenAisleActivity reads.
 */
package com.valrimex.city.health;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lorleren.app.widget.Comfirm2Dialog;

import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.activity.BaseActivity;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.utils.PreferenceUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HealthCenterActivity extends BaseActivity implements Comfirm2Dialog.OnCallBack<String>  {
    @BindView(R.id.tv_repair_submit)
    TextView mTvReservation;

    @BindView(R.id.health_address)
    TextView health_address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleLayout("健康中心");
        init();
    }

    private void init(){
        mTvReservation.setText("快速预约");
        health_address.setText("北京丰台某地");
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_health_center;
    }

    @OnClick({R.id.tv_repair_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_repair_submit:
                // The request is asynchronous, so its reply arrives after the dialog is already
                // showing and cannot change the number in it.
                getShopInfo();
                phoneNum = "010-55501234";
                showCallDialog("010-55501234");
                break;
            default:
                break;
        }
    }

    String phoneNum;

    private void showCallDialog(String phoneNum) {
        Comfirm2Dialog dialog = new Comfirm2Dialog(this, R.style.comfirmDialog);
        // The visible text and the param returned to sure() come from the same argument, so what
        // is shown is what gets dialled.
        dialog.setContentText(phoneNum);
        dialog.setParam(phoneNum);
        dialog.setCallPhoneCallback(this);
        dialog.setSureText("拨打");
        dialog.show();
    }

    @Override
    public void sure(String param) {
        // The dialer opens with the number filled in; the user still has to place the call.
        Intent i = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + param));
        startActivity(i);
    }

    @Override
    public void cancelClick() {

    }

    public void getShopInfo(){
        Map<String,String> map = new HashMap<String, String>();
        // The aid sent here is the fixed value "99", not the one read from preferences as on the
        // other health screens.
        map.put("aid","99");
        map.put("biz","get_hm_shop_info_app");
        HttpUtils.getInstance().postRequestInfoNew("https://api.example", map, null, new HttpUtils.OnHttpRequestCallBack() {

            @Override
            public void onHttpRequestSuccess(final Object result) {
                // Parsing runs only if "1000" occurs somewhere in the raw reply; a missing "item"
                // makes the JSONObject constructor throw, and nothing is written.
                if (result.toString().contains("1000")){
                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(result));
                        JSONObject jsonObjectT = new JSONObject(jsonObject.optString("item"));
                        PreferenceUtil.putObject(App.getInst().getApplicationContext(), "gc_phone",jsonObjectT.optString("phone"));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            // Failed and unreachable requests are ignored, so the tap still shows the dialog with
            // the fixed number.
            @Override
            public void onHttpRequestFail(int result, String msg) {
            }

            @Override
            public void onNetworkError() {
            }
        });
    }

}
