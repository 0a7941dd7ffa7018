/*
 * Shows a booking button that offers to dial a phone number fetched from the server. onCreate sets
 * the title and button text, then starts a request whose reply stores the number in preferences
 * under "gc_phone". A tap reads that stored value back and, if it is non-empty, shows a confirm
 * dialog whose sure() callback opens the dialer. The request and the tap share only that
 * preference key, not a field.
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

//绿色通道
public class GreenAisleActivity extends BaseActivity implements Comfirm2Dialog.OnCallBack<String> {

    @BindView(R.id.tv_repair_submit)
    TextView mTvReservation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleLayout("绿色通道");
        init();
        // The reply only updates the stored number, so a tap before it returns shows whatever
        // "gc_phone" held from an earlier run, or nothing if none was stored.
        getGreenChannel();
    }


    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_health_green_aisle;
    }

    private void init(){
     mTvReservation.setText("快速预约");
    }

    @OnClick({R.id.tv_repair_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_repair_submit:
                showCallDialog(phoneNum);
                break;
            default:
                break;
        }
    }

    String phoneNum;

    private void showCallDialog(String phoneNum) {
        Comfirm2Dialog dialog = new Comfirm2Dialog(this, R.style.comfirmDialog);

        // the number saved by getGreenChannel() is shown and dialled
        String s = PreferenceUtil.getObject(App.getInst().getApplicationContext(),"gc_phone","").toString();
        // An empty value, whether never stored or stored from a reply with no "phone" field, makes
        // the tap do nothing: no dialog and no message.
        if (s.isEmpty()) {
            return;
        }
        // setParam supplies the value the dialog later hands back to sure(param), so the dialled
        // number equals the shown text.
        dialog.setParam(s);
        dialog.setContentText(s);
        dialog.setCallPhoneCallback(this);
        dialog.setSureText("拨打");
        dialog.show();
    }

    @Override
    public void sure(String param) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        Intent i = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + param));
        startActivity(i);
    }

    @Override
    public void cancelClick() {

    }

    public void getGreenChannel(){
        Map<String,String> map = new HashMap<String, String>();
        map.put("aid", PreferenceUtil.getObject(this, "aid", "").toString());
        map.put("biz","get_green_channel_info_app");
        HttpUtils.getInstance().postRequestInfoNew("https://api.example", map, null, new HttpUtils.OnHttpRequestCallBack() {

            @Override
            public void onHttpRequestSuccess(final Object result) {
                // The success check is a substring test on the raw reply text, so "1000" appearing
                // anywhere in it lets the reply through to parsing.
                if (result.toString().contains("1000")){
                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(result));
                        // "item" is read as a string and parsed again, which accepts a nested
                        // object or a JSON-encoded string; a missing item gives "", the parse
                        // throws, and nothing is stored.
                        JSONObject jsonObjectT = new JSONObject(jsonObject.optString("item"));
                        PreferenceUtil.putObject(App.getInst().getApplicationContext(), "gc_phone",jsonObjectT.optString("phone"));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            // Failures and network errors are dropped silently, leaving any earlier "gc_phone" in
            // place.
            @Override
            public void onHttpRequestFail(int result, String msg) {
            }

            @Override
            public void onNetworkError() {
            }
        });
    }
}
