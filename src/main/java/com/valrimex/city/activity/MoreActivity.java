/*
 * Builds a "more" screen with a back button, a link to the visitor record screen and a
 * do-not-disturb switch that lives inside a dialog rather than in the activity layout. Tapping the
 * do-not-disturb row fetches the switch value for key "1" from the server. The response is posted
 * through mHandlerB to mRunnableB, which sets the Switch and then shows or hides the dialog. When
 * the user flips the Switch, the new value is sent back with setSwithState. The mDestroyed and
 * mUpdatingSwitch flags are shared between the network callback path, the runnable and the
 * checked-change listener.
 */
package com.valrimex.city.activity;

import com.valrimex.city.activity.Record.VisitorRecordActivity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrimex.city.R;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.utils.UserUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MoreActivity extends BaseActivity {
    @BindView(R.id.rel_titlebar)
    RelativeLayout mRelTitlebar;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_titlebar_txt)
    TextView mTvTitle;
    Switch swith_one;
    Dialog disturbDialg;
    /**
     * Last value read from the server; it starts as null, which mRunnableB treats as off.
     */
    String swith_one_state;
    private boolean mDestroyed;
    /**
     * True only while mRunnableB sets the Switch, so the listener does not send the server's own
     * value straight back.
     */
    private boolean mUpdatingSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must run before setListener, because swith_one is only assigned inside
        // initPopDisturb.
        init();
        setListener();
    }

    private void init() {
        mTvTitle.setText("更多");
        initPopDisturb();
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void onDestroy() {
        // Set before the callbacks are removed, so a network response that posts the runnable
        // after this point still returns without touching the dialog.
        mDestroyed = true;
        mHandlerB.removeCallbacks(mRunnableB);
        if (disturbDialg != null && disturbDialg.isShowing()) {
            disturbDialg.dismiss();
        }
        super.onDestroy();
    }

    private void setListener() {
        // Fires on user taps and also on any setChecked() call that changes the state; the one in
        // mRunnableB is ignored.
        swith_one.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mUpdatingSwitch) {
                    return;
                }
                if (isChecked) {
                    // Key "1" is the do-not-disturb setting: "1" means on and "0" means off,
                    // matching the "1" test in mRunnableB.
                    setSwithState("1", "1");
                } else {
                    setSwithState("1", "0");
                }
                Log.i("2018", "swith_one.isChecked()>>>>>>>2>>> " + isChecked);
            }
        });
    }

    private void initPopDisturb() {
        //加载弹出框的布局
        View disturbPopView = LayoutInflater.from(this).inflate(R.layout.include_disturb, null);
        disturbDialg = new Dialog(this, R.style.disturbDlg);

        Window window = disturbDialg.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setBackgroundDrawableResource(R.drawable.shape_stroke_gray_slid_white_conner);
        // With TOP gravity, lp.y is an offset down from the top of the screen; width and height on
        // WindowManager.LayoutParams are in pixels.
        window.setGravity(Gravity.TOP);
        lp.y = 120;
        lp.width = 240;
        lp.height = 180;

        // The dialog is built only once, so the same Switch instance keeps its checked state
        // between shows.
        disturbDialg.setContentView(disturbPopView, lp);
        swith_one = disturbPopView.findViewById(R.id.swith_one);
    }

    private void showPopDisturb() {
        // Works as a toggle, so a response that arrives while the dialog is open closes it instead
        // of opening it again.
        if (disturbDialg.isShowing()) {
            disturbDialg.dismiss();
        } else {
            disturbDialg.show();
        }
    }

    public void getSwithState(String key) {
        Map<String, String> map = new HashMap<>();
        map.put("aid", UserUtils.getUserInfo().getUser_id());
        map.put("biz", "get_app_switch_app");
        map.put("key", key);
        HttpUtils.getInstance().postRequestInfoNew("https://api.city-service.example", map, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object result) {
                Log.i("2018", "onResponse:>>>>>>>>>>>>> " + result.toString());
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(String.valueOf(result));
                    // If the code is not "1000", swith_one_state keeps its old value, yet the
                    // dialog is still toggled. A body that is not JSON, or has no "code", throws
                    // before the post, so no dialog appears.
                    if (jsonObject.getString("code").equals("1000")) {
                        swith_one_state = jsonObject.optString("value");
                    }
                    // Posting to mHandlerB moves the view updates onto the thread that owns the
                    // handler, whatever thread delivers this callback.
                    mHandlerB.post(mRunnableB);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onHttpRequestFail(int code, String errMsg) {
                // On failure the dialog is not shown; only the progress dialog is cancelled.
                cancelProgressDialog();
            }

            @Override
            public void onNetworkError() {
                cancelProgressDialog();
            }
        });


    }

    /**
     * Created while the activity is being constructed, so it is bound to that thread's looper.
     */
    private Handler mHandlerB = new Handler();
    private Runnable mRunnableB = new Runnable() {

        @Override
        public void run() {
            //根据开关状态更新界面并弹出免打扰框
            Log.i("2018", "swith_one_state:>>>>>>>>>>>>> " + swith_one_state);
            if (mDestroyed) {
                return;
            }

            mUpdatingSwitch = true;
            // Any value other than "1", null included, unchecks the switch.
            if ("1".equals(swith_one_state)) {
                swith_one.setChecked(true);
            } else {
                swith_one.setChecked(false);
            }
            mUpdatingSwitch = false;
            showPopDisturb();
        }

    };


    /**
     * The response is only logged, and the Switch keeps the user's choice whatever the outcome.
     */
    public void setSwithState(String key, String value) {
        Map<String, String> map = new HashMap<>();
        map.put("aid", UserUtils.getUserInfo().getUser_id());
        map.put("biz", "set_app_switch_app");
        map.put("key", key);
        map.put("value", value);
        HttpUtils.getInstance().postRequestInfoNew("https://api.city-service.example", map, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object result) {
                Log.i("2018", "onResponse:>>>>>>>>>>>>> " + result.toString());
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


    @OnClick({R.id.iv_back, R.id.ll_record, R.id.ll_dont_disturb})
    public void onClick(View view) {
        Intent intent = null;
        // Only the record row sets intent; the back button finishes at once, and the disturb row
        // starts the asynchronous fetch.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_record:
                intent = new Intent(this, VisitorRecordActivity.class);
                break;
            case R.id.ll_dont_disturb:
                getSwithState("1");
                break;

        }
        if (intent != null) {
            startActivity(intent);
        }
    }
}
