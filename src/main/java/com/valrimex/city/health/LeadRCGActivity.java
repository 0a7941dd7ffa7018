/*
 * Opens the 12-lead ECG screen with a colored status bar and sends the ECG info request for the
 * stored aid. When the reply text contains "1000", the callback parses its "item" object. It
 * stores item.phone under "gc_phone" only if that key exists and is not null. The reply is not
 * shown on screen.
 */
package com.valrimex.city.health;

import android.os.Bundle;

import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.activity.BaseActivity;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.statue_bar.Eyes;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LeadRCGActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleLayout("12导心电");
        // The request is sent before init, and init only sets the status bar color, so the order
        // does not matter here.
        getHmEcg();
        init();
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_health_rcg;
    }

    private void init() {
        // Sets the status bar to the c_1289ea color resource.
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.c_1289ea));
    }

    public void getHmEcg(){
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("aid", PreferenceUtil.getObject(this, "aid", "").toString());
        paramMap.put("biz", "get_hm_ecg_info_app");

        HttpUtils.getInstance().postRequestInfoNew("https://api.example", paramMap,
                null, new HttpUtils.OnHttpRequestCallBack() {
                    @Override
                    public void onHttpRequestSuccess(Object result) {
                        // Any occurrence of "1000" in the reply text passes this check, not only a
                        // matching status field.
                        if(result.toString().contains("1000")) {
                            try {
                                JSONObject jsonObject = new JSONObject(String.valueOf(result));

                                JSONObject jsonObject_t = new JSONObject(jsonObject.optString("item"));

                                // isNull is true both for a missing key and for a JSON null, so
                                // neither one overwrites the stored "gc_phone".
                                if (!jsonObject_t.isNull("phone")) {
                                    PreferenceUtil.putObject(App.getInst().getApplicationContext(), "gc_phone", jsonObject_t.optString("phone"));
                                }
                            } catch (JSONException e) {
                                // A malformed reply or item is only logged to the stack trace.
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onHttpRequestFail(int code, String errMsg) {

                    }

                    @Override
                    public void onNetworkError() {

                    }
                });
    }
}
