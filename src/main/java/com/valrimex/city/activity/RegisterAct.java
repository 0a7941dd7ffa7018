/*
 * Registration screen that collects a phone number, an SMS code and a password, requests the code,
 * posts the registration, and also offers a WeChat authorization request and a link to an
 * agreement page. Every click listener set in initView is this activity, so all taps go through
 * onClick, which switches on the view id to sendCode, register, weixinLogin, a web page or finish.
 * sendCode shares one lazily created ChinaCountDownTimer with its callbacks, and the timer's
 * started flag keeps repeat taps from sending again. register validates locally, shows a progress
 * dialog and dismisses it in each of its three callback paths.
 */
package com.valrimex.city.activity;

import cn.lorleren.app.model.webview.WebViewActivity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valrimex.city.R;
import com.valrimex.city.config.NetConfig;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.engine.request.VerificationCodeRequest;
import com.valrimex.city.manager.ChinaCountDownTimer;
import com.valrimex.city.utils.Md5Utils;
import cn.lorleren.app.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterAct extends BaseActivity implements View.OnClickListener {
    private ImageView mLeftIcon;
    private TextView mCenterText;
    private TextView mRightIcon;
    private RelativeLayout mTitleLayout;
    private EditText mPhoneNum;
    private TextView mConfirmStr;
    private TextView mSendCode;
    private EditText mConfirmCode;
    private RelativeLayout mSendCodeLayout;
    private EditText mEtPwd;
    private Button mBtnZhuce;
    /**
     * Created on the first tap of the send-code view and reused after that; its started flag is
     * what blocks repeat requests during a countdown.
     */
    private ChinaCountDownTimer mChinaCountDownTimer;
    private TextView mTvService;
    private TextView mTvYinsi;
    private ImageView mIvWeixin;
    private TextView mIvLogin;

    /**
     * WeChat SDK handle created and registered in onCreate; weixinLogin calls it without a null
     * check, so onCreate must have run first.
     */
    private IWXAPI api;
    private ImageView mIvBg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleLayout("登录");
        initView();
        // Needs initView to have run first, because mIvBg is only assigned there.
        Glide.with(this).load(R.drawable.ic_login_bg_gif).into(mIvBg);
        // The same app id string is passed to createWXAPI and to registerApp; the true argument
        // asks the SDK to check the app signature.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.act_register;
    }

    /**
     * Looks up each view by id and attaches this activity as the click listener of the six views
     * that onClick handles; the other views are only looked up.
     */
    private void initView() {
        mLeftIcon = (ImageView) findViewById(R.id.left_icon);
        mCenterText = (TextView) findViewById(R.id.center_text);
        mRightIcon = (TextView) findViewById(R.id.right_icon);
        mTitleLayout = (RelativeLayout) findViewById(R.id.title_layout);
        mPhoneNum = (EditText) findViewById(R.id.phoneNum);
        mConfirmStr = (TextView) findViewById(R.id.confirmStr);
        mSendCode = (TextView) findViewById(R.id.sendCode);
        mSendCode.setOnClickListener(this);
        mConfirmCode = (EditText) findViewById(R.id.confirmCode);
        mSendCodeLayout = (RelativeLayout) findViewById(R.id.sendCodeLayout);
        mEtPwd = (EditText) findViewById(R.id.et_pwd);
        mBtnZhuce = (Button) findViewById(R.id.btn_zhuce);
        mBtnZhuce.setOnClickListener(this);
        mTvService = (TextView) findViewById(R.id.tv_service);
        mTvService.setOnClickListener(this);
        mTvYinsi = (TextView) findViewById(R.id.tv_yinsi);
        mTvYinsi.setOnClickListener(this);
        mIvWeixin = (ImageView) findViewById(R.id.iv_weixin);
        mIvWeixin.setOnClickListener(this);
        mIvLogin = (TextView) findViewById(R.id.iv_login);
        mIvLogin.setOnClickListener(this);
        mIvBg = (ImageView) findViewById(R.id.iv_bg);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_zhuce:
                //注册逻辑
                register();
                break;
            case R.id.tv_service:
            // Both agreement links fall into one branch and open the same WebViewActivity with the
            // same title and url extras.
            case R.id.tv_yinsi:
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", "用户协议");
                // mark is a fixed local, so with "xfc" the comparison fails and the url becomes
                // NetConfig.WebBaseUrl followed by /agreement.html?cid=17.
                String mark = "xfc";
                if ("lsj".equals(mark)) {
                    intent.putExtra("url", NetConfig.WebBaseUrl + "/longshanju_agreement.html?cid=17");
                } else {
                    intent.putExtra("url", NetConfig.WebBaseUrl + "/agreement.html?cid=17");
                }
                startActivity(intent);
                break;
            case R.id.iv_weixin:
                //微信授权登陆
                weixinLogin();
                break;
            case R.id.iv_login:
                finish();
                break;
            case R.id.sendCode:
                //发送验证码
                sendCode();
                break;
        }
    }


    /**
     * Order matters here: the timer exists before the phone check, the started flag is tested
     * before start(), and the flag is set right after start so a second tap during the countdown
     * returns early. The request passes 103 as its second argument and shows the server's message
     * on either reply code.
     */
    private void sendCode() {
        if (mChinaCountDownTimer == null) {
            mChinaCountDownTimer = new ChinaCountDownTimer(mSendCode);
        }
        String phoneNumStr = mPhoneNum.getText().toString();
        if (TextUtils.isEmpty(phoneNumStr)) {
            ToastUtil.showToastTxt(this, "请输入手机号");
            return;
        }
        if (mChinaCountDownTimer.getCountDownIsStart()) {
            return;
        }
        mChinaCountDownTimer.start();
        mChinaCountDownTimer.setCountDownIsStart(true);
        VerificationCodeRequest.getInstance().getVerificationCode(phoneNumStr, 103, new VerificationCodeRequest.OnRequestCallback() {
            @Override
            public void success(Object object) {
                try {
                    // If the reply lacks code or message, getString throws and the exception is
                    // only printed, so no toast appears.
                    JSONObject obj = new JSONObject(String.valueOf(object));
                    String code = obj.getString("code");
                    String message = obj.getString("message");
                    if ("1000".equals(code)) {
                        ToastUtil.showToastTxt(RegisterAct.this, message);
                    } else {
                        ToastUtil.showToastTxt(RegisterAct.this, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void fail(int code, String errMsg) {
                // On a failure reply the countdown keeps running; only error() stops it.
                ToastUtil.showToastTxt(RegisterAct.this, errMsg);
            }

            @Override
            public void error() {
                // onFinish is called directly after cancel so the timer's finish handling runs at
                // once and the send view can be tapped again.
                mChinaCountDownTimer.cancel();
                mChinaCountDownTimer.onFinish();
                ToastUtil.showToastTxt(RegisterAct.this, "网络异常，请稍后重试");
            }
        });
    }

    /**
     * Checks run in order: phone, code, empty password, then password length, stopping with a
     * toast at the first one that fails. Only after all pass is the dialog shown and the request
     * sent.
     */
    private void register() {
        String phoneNumStr = mPhoneNum.getText().toString();
        if (TextUtils.isEmpty(phoneNumStr)) {
            ToastUtil.showToastTxt(this, "请输入手机号");
            return;
        }
        String code = mConfirmCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToastTxt(this, "请输入验证码");
            return;
        }
        String pwd = mEtPwd.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showToastTxt(this, "请输入密码");
            return;
        }
        // Length is counted in chars and 6 through 12 inclusive pass; for example a 5 or 13
        // character password is rejected, while a 12 character one goes on.
        if (pwd.length() < 6 || pwd.length() > 12) {
            ToastUtil.showToastTxt(this, "请设置6-12位密码");
            return;
        }
        showProgressDialog("正在提交...");
        Map<String, String> param = new HashMap<>();
        param.put("phone", phoneNumStr);
        // The password goes out as the Md5Utils digest, while the phone and code are sent as
        // typed.
        param.put("passwd", Md5Utils.getMd5Value(pwd));
        param.put("captcha", code);
        param.put("biz", "phone_register_app");
        HttpUtils.getInstance().postRequestInfoNew("https://api.service.example", param, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object result) {
                String s = (String) result;
                try {
                    JSONObject obj = new JSONObject(String.valueOf(result));
                    String code = obj.getString("code");
                    String message = obj.getString("message");
                    // Only the code string "1000" counts as success and closes the screen; any
                    // other code shows the server's message and keeps the form open.
                    if ("1000".equals(code)) {
                        ToastUtil.showToastTxt(RegisterAct.this, "注册成功！");
                        finish();
                    } else {
                        ToastUtil.showToastTxt(RegisterAct.this, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Placed after the try so the dialog is dismissed even when parsing the reply
                // fails.
                cancelProgressDialog();
            }

            @Override
            public void onHttpRequestFail(int code, String errMsg) {
                ToastUtil.showToastTxt(RegisterAct.this, errMsg);
                cancelProgressDialog();
            }

            @Override
            public void onNetworkError() {
                // A network error only dismisses the dialog and shows no message.
                cancelProgressDialog();
            }
        });
    }

    /**
     * Asks the WeChat client for authorization with the snsapi_userinfo scope and a fixed state
     * string; sendReq only dispatches the request, and nothing in this class reads the reply.
     */
    private void weixinLogin() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
    }
}
