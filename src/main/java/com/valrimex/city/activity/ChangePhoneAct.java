/*
 * Lets the signed-in user replace their phone number. The current number arrives as the "phone"
 * intent extra and is shown read-only. A tap on sendCode requests a verification code for the new
 * number, and a tap on btn_zhuce posts the new number, the typed code and the user id. Both taps
 * go through onClick, each request's outcome is reported with a toast, and a "1000" code in the
 * reply marks success. The countdown timer held in a field blocks repeat code requests while it
 * runs.
 */
package com.valrimex.city.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.lorleren.app.method.ChinaCountDownTimer;
import cn.lorleren.app.model.mine.uitl.TextUitl;
import cn.lorleren.app.utils.ToastUtil;

import com.valrimex.city.R;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.engine.request.VerificationCodeRequest;
import com.valrimex.city.utils.UserUtils;
import com.valrimex.city.utils.statue_bar.Eyes;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePhoneAct extends BaseActivity implements View.OnClickListener {

    private TextView mSendCode;
    private EditText mPhoneNum;
    private EditText mConfirmCode;
    private EditText mEtPwd;
    private Button mBtnZhuce;
    private TextView mTvPhoneOld;
    /**
     * Created lazily on the first sendCode tap and tied to the sendCode view, so every later tap
     * on this screen shares the same timer and its started flag.
     */
    private ChinaCountDownTimer mChinaCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleLayout("更换手机号");
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.white));
        initView();


    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.act_change_phone;
    }

    private void initView() {
        mPhoneNum = (EditText) findViewById(R.id.phoneNum);
        mSendCode = (TextView) findViewById(R.id.sendCode);
        mSendCode.setOnClickListener(this);
        mConfirmCode = (EditText) findViewById(R.id.confirmCode);
        mEtPwd = (EditText) findViewById(R.id.et_pwd);
        mBtnZhuce = (Button) findViewById(R.id.btn_zhuce);
        mBtnZhuce.setOnClickListener(this);
        mTvPhoneOld = (TextView) findViewById(R.id.tv_phone_old);
        // The extra is only displayed; the submit request carries the new number and the user id,
        // not this value.
        String phone = getIntent().getStringExtra("phone");
        mTvPhoneOld.setText(phone);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.sendCode:
                sendCode();
                break;
            case R.id.btn_zhuce:
                register();
                break;
        }
    }

    private void sendCode() {

        if (mChinaCountDownTimer == null) {
            mChinaCountDownTimer = new ChinaCountDownTimer(mSendCode);
        }
        String phoneNumStr = mPhoneNum.getText().toString();
        // A true result from isPhoneLegal ends the method before the timer or the request is
        // touched; register uses the same check.
        if (TextUitl.isPhoneLegal(this, phoneNumStr)) {
            return;
        }
        // A tap while the countdown is running returns here, so only one code request goes out per
        // countdown.
        if (mChinaCountDownTimer.getCountDownIsStart()) {
            return;
        }
        mChinaCountDownTimer.start();

        // The flag is set right after start so the check above sees it on the very next tap.
        mChinaCountDownTimer.setCountDownIsStart(true);
        // The value 104 is passed unchanged as the request's second argument; none of the
        // callbacks touch the timer.
        VerificationCodeRequest.getInstance().getVerificationCode(phoneNumStr, 104, new VerificationCodeRequest.OnRequestCallback() {
            @Override
            public void success(Object object) {

                try {
                    JSONObject obj = new JSONObject(String.valueOf(object));
                    String code = obj.getString("code");
                    String message = obj.getString("message");
                    // Both branches show the server's message, so the user sees the server text
                    // whatever the code; a reply without "code" or "message" throws JSONException
                    // and shows nothing.
                    if ("1000".equals(code)) {
                        ToastUtil.showToastTxt(ChangePhoneAct.this, message);

                    } else {
                        ToastUtil.showToastTxt(ChangePhoneAct.this, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void fail(int code, String errMsg) {
                ToastUtil.showToastTxt(ChangePhoneAct.this, errMsg);
            }

            @Override
            public void error() {
                ToastUtil.showToastTxt(ChangePhoneAct.this, getString(R.string.net_error));
            }
        });
    }

    /**
     * Validates the number and the code, shows a progress dialog, then posts a replace_phone_app
     * request; every callback path dismisses the dialog.
     */
    private void register() {

        String phoneNumStr = mPhoneNum.getText().toString();
        if (TextUitl.isPhoneLegal(this, phoneNumStr)) {
            return;
        }
        String code = mConfirmCode.getText().toString();

        // The two prompt strings and the length 6 are passed to the check; a true result ends the
        // method with no request sent.
        if (TextUitl.isVerificationCode(this, code, "请输入验证码", 6, "请输入6位验证码")) {
            return;
        }
        showProgressDialog("正在提交...");
        Map<String, String> param = new HashMap<>();
        param.put("phone", phoneNumStr);
        // getUserInfo must return a user here, since its id is sent as "aid".
        param.put("aid", UserUtils.getUserInfo().getUser_id());
        param.put("captcha", code);
        param.put("biz", "replace_phone_app");
        HttpUtils.getInstance().postRequestInfoNew("https://api.example", param, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object result) {

                String s = (String) result;
                try {
                    JSONObject obj = new JSONObject(String.valueOf(result));
                    String code = obj.getString("code");
                    String message = obj.getString("message");
                    // On "1000" the activity closes after the toast; any other code leaves the
                    // form open with the server message so the user can retry.
                    if ("1000".equals(code)) {
                        ToastUtil.showToastTxt(ChangePhoneAct.this, "注册成功！");
                        finish();
                    } else {
                        ToastUtil.showToastTxt(ChangePhoneAct.this, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Placed after the try/catch so the dialog is dismissed even when the reply cannot
                // be parsed.
                cancelProgressDialog();

            }

            @Override
            public void onHttpRequestFail(int code, String errMsg) {

                ToastUtil.showToastTxt(ChangePhoneAct.this, errMsg);
                cancelProgressDialog();


            }

            @Override
            public void onNetworkError() {
                // A network error only dismisses the dialog; unlike the fail path, no toast is
                // shown.
                cancelProgressDialog();

            }
        });
    }
}
