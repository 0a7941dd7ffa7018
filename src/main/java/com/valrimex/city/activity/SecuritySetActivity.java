/*
 * Shows two security on/off switches and a help dialog, and opens the random-password screen. On
 * create it asks the server for the states of switch keys "1" and "2"; each reply is stored in a
 * state string and applied to the switches on the main thread through mHandlerB and mRunnableB.
 * Toggling a switch records the new state and posts it back with setSwithState. Every request
 * sends the user id as aid and an operation name as biz, and a failure only calls
 * cancelProgressDialog.
 */
package com.valrimex.city.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lorleren.app.model.home.activity.RandomCipherActivity;

import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.utils.Logger;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.UserUtils;
import com.valrimex.city.utils.statue_bar.Eyes;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SecuritySetActivity extends BaseActivity {

    @BindView(R.id.help_icon)
    TextView help_icon;
    @BindView(R.id.random_PD)
    TextView random_PD;
    /**
     * Help dialog, rebuilt by showDialog on each tap of help_icon.
     */
    Dialog dia;
    @BindView(R.id.swith_one)
    Switch swith_one;
    @BindView(R.id.swith_two)
    Switch swith_two;

    /**
     * Created while the activity is constructed, so it posts to the main thread's looper.
     */
    private Handler mHandlerB = new Handler();
    /**
     * "1" means on and any other value off, so the initial "5" shows as off until the server
     * replies.
     */
    private String swith_one_state = "5";

    private String swith_two_state = "5";

    /**
     * Applies both state strings together, so a reply for either key also re-applies the other's
     * current value. The checked-change listeners are already set by then, so a setChecked that
     * changes a switch also runs its listener, which sends the same value back through
     * setSwithState.
     */
    private Runnable mRunnableB = new Runnable() {
        @Override
        public void run() {
            Log.i("2018", "swith_one_state:>>>>>>>>>>>>> " + swith_one_state);
            Log.i("2018", "swith_two_state:>>>>>>>>>>>>> " + swith_two_state);
            if (swith_one_state.equalsIgnoreCase("1")) {
                swith_one.setChecked(true);
            } else {
                swith_one.setChecked(false);
            }
            if (swith_two_state.equalsIgnoreCase("1")) {
                swith_two.setChecked(true);
            } else {
                swith_two.setChecked(false);
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleLayout("安全设置");
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.white));//状态栏设置白色主题
        // The two requests run independently and may return in either order; each reply overwrites
        // only its own key's state.
        getSwithState("1");
        getSwithState("2");
        swith_one.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The state string is updated first so that a later mRunnableB run keeps the
                // user's choice rather than the last server value.
                swith_one_state = isChecked ? "1" : "0";
                if (isChecked) {
                    // Key "1" names this switch on the server, and "1" or "0" its state, matching
                    // how getSwithState reads it back.
                    setSwithState("1", "1");
                } else {
                    setSwithState("1", "0");
                }
                Log.i("2018", "swith_one.isChecked()>>>>>>>2>>> " +isChecked);
            }
        });
        swith_two.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                swith_two_state = isChecked ? "1" : "0";
                if (isChecked) {
                    setSwithState("2", "1");
                } else {
                    setSwithState("2", "0");
                }
                Log.i("2018", "swith_one.isChecked()>>>>>>>2>>> " +isChecked);
            }
        });
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_security_setting;
    }


    /**
     * swith_one and swith_two have no case, so a tap on them does nothing here; their changes
     * arrive through the checked-change listeners set in onCreate.
     */
    @OnClick({R.id.help_icon, R.id.random_PD, R.id.swith_one,R.id.swith_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.help_icon:
                // showDialog only builds the dialog, so show must follow it; each tap makes a new
                // Dialog and replaces dia.
                showDialog();
                dia.show();
                break;
            case R.id.random_PD://随机密码
                getRandomPassword();
                // The password request is asynchronous and is not waited for: RandomCipherActivity
                // fetches the password for the door the user picks there.
                Intent intent = new Intent(this, RandomCipherActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds the help dialog, which closes on a touch outside it or a tap on tv_help; its window
     * offset is set to 0 on x and 40 on y.
     */
    public void showDialog() {
        dia = new Dialog(this);
        dia.setContentView(R.layout.activity_start_dialog);
        TextView mTvHelp = (TextView) dia.findViewById(R.id.tv_help);
        dia.setCanceledOnTouchOutside(true);
        Window w = dia.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.x = 0;
        lp.y = 40;
        dia.onWindowAttributesChanged(lp);
        mTvHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dia.dismiss();
            }
        });

    }

    public void setSwithState(final String key, String value) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("aid", UserUtils.getUserInfo().getUser_id());
        map.put("biz", "set_app_switch_app");
        map.put("key", key);
        map.put("value", value);
        HttpUtils.getInstance().postRequestInfoNew("https://api.example", map, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object result) {
                Log.i("2018", "onResponse:>>>>>>>>>>>>> " + result.toString());
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(result));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onHttpRequestFail(int code, String errMsg) {
                cancelProgressDialog();
            }

            @Override
            public void onNetworkError() {
                cancelProgressDialog();
            }
        });
    }

    /**
     * Requests a door password under biz door_password_app and stores the password field of the
     * reply's item object in preferences under random_password.
     */
    public void getRandomPassword() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("aid", UserUtils.getUserInfo().getUser_id());
        map.put("biz", "door_password_app");
        HttpUtils.getInstance().postRequestInfoNew("https://api.example", map, null, new HttpUtils.OnHttpRequestCallBack() {

            @Override
            public void onHttpRequestSuccess(Object result) {
                Log.i("2018", "onResponse:>>>>>>>>>>>>> received");
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(result));
                    // item is read as a string and parsed again; if it is missing, optString
                    // yields an empty string, the JSONObject constructor throws, and nothing is
                    // stored.
                    JSONObject jsonObject1 = new JSONObject(jsonObject.optString("item"));
                    PreferenceUtil.putObject(App.mInst, "random_password", jsonObject1.optString("password"));
                    Logger.i("random password saved");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onHttpRequestFail(int code, String errMsg) {
                cancelProgressDialog();
            }

            @Override
            public void onNetworkError() {
                cancelProgressDialog();
            }
        });
    }

    /**
     * Reads one switch's stored value under biz get_app_switch_app; key is final so the callback
     * can tell which state field to fill.
     */
    public void getSwithState(final String key) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("aid", UserUtils.getUserInfo().getUser_id());
        map.put("biz", "get_app_switch_app");
        map.put("key", key);
        HttpUtils.getInstance().postRequestInfoNew("https://api.example", map, null, new HttpUtils.OnHttpRequestCallBack() {

            @Override
            public void onHttpRequestSuccess(Object result) {
                Log.i("2018", "onResponse:>>>>>>>>>>>>> " + result.toString());
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(result));

                    if (key.equalsIgnoreCase("1")) {
                        // A missing value field gives an empty string, which is not "1", so that
                        // switch will show as off.
                        swith_one_state = jsonObject.optString("value");
                    }
                    if (key.equalsIgnoreCase("2")) {
                        swith_two_state = jsonObject.optString("value");
                        Log.i("2018", "swith_two_state:>>>>>>>>>>>>> " + jsonObject.optString("value"));
                    }
                    // Posting to mHandlerB runs mRunnableB on the main thread whatever thread this
                    // callback runs on, as the switches must be changed from the UI thread.
                    mHandlerB.post(mRunnableB);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onHttpRequestFail(int code, String errMsg) {
                cancelProgressDialog();
            }

            @Override
            public void onNetworkError() {
                cancelProgressDialog();
            }
        });
    }
}
