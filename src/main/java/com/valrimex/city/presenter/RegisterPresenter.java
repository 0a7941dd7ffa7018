/*
 * Handles sign-up. getVerifyCode asks for a verification code for the entered phone number and
 * locks the send button behind a countdown. doRegister checks the three inputs, posts them to the
 * register URL and, when the reply parses, saves the returned token and user id as the logged-in
 * user. Results reach the view as toasts and progress-dialog changes.
 */
package com.valrimex.city.presenter;

import android.text.TextUtils;

import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.bean.UserInfo;
import com.valrimex.city.config.NetConfig;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.engine.request.VerificationCodeRequest;
import com.valrimex.city.imp.IRegisterContract;
import com.valrimex.city.manager.ChinaCountDownTimer;
import com.valrimex.city.utils.UserUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterPresenter implements IRegisterContract.IRegisterPresenter {

    private IRegisterContract.IRegisterView registerView;
    private ChinaCountDownTimer mChinaCountDownTimer;

    public RegisterPresenter(IRegisterContract.IRegisterView iRegisterView) {
        this.registerView = iRegisterView;
    }

    @Override
    public void getVerifyCode() {

        // The timer is created on the first request, bound to the view's send button, and then
        // reused, so its started flag carries over between taps.
        if (mChinaCountDownTimer == null) {
            mChinaCountDownTimer = new ChinaCountDownTimer(registerView.getSendBtn());
        }

        String phoneNumStr = registerView.getInputPhoneNum();

        if (TextUtils.isEmpty(phoneNumStr)) {
            registerView.showToast("请输入手机号");
            return;
        }

        // While a countdown runs, further taps return here, so at most one code request goes out
        // per countdown.
        if (mChinaCountDownTimer.getCountDownIsStart()) {
            return;
        }

        // The countdown starts and its flag is set before the request is sent, so the button stays
        // locked for the full countdown even when the request fails.
        mChinaCountDownTimer.start();
        //修改倒计时状态
        mChinaCountDownTimer.setCountDownIsStart(true);

        VerificationCodeRequest.getInstance().getVerificationCode(phoneNumStr, 102, new VerificationCodeRequest.OnRequestCallback() {
            @Override
            public void success(Object object) {

                try {
                    String code = new JSONObject(String.valueOf(object)).getString("code");
                    // Only codes 1000 and 2002 show a toast; any other code, or a reply that does
                    // not parse, shows nothing.
                    if ("1000".equals(code)) {
                        registerView.showToast("验证码发送成功");
                    } else if ("2002".equals(code)) {
                        registerView.showToast("手机号错误");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void error() {

            }

            @Override
            public void fail(int errcode, String errmsg) {
                registerView.showToast(errmsg);
            }
        });
    }

    @Override
    public void doRegister() {
        final String phoneNumStr = registerView.getInputPhoneNum();
        String sendCodeStr = registerView.getInputVerifyCode();
        String psdNumStr = registerView.getInputPassword();
        // Checks run in order (phone, code, password), and the first empty field stops here with
        // its own prompt before any progress dialog appears.
        if (TextUtils.isEmpty(phoneNumStr)) {
            registerView.showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(sendCodeStr)) {
            registerView.showToast("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(psdNumStr)) {
            registerView.showToast("请输入密码");
            return;
        }
        registerView.showProgress("注册中...");
        Map<String, String> param = new HashMap<>();
        param.put("mobile", phoneNumStr);
        param.put("code", sendCodeStr);
        param.put("pwd", psdNumStr);
        // The phone number is also sent as the account name.
        param.put("name", phoneNumStr);
        HttpUtils.getInstance().postRequestInfo(NetConfig.URL_REGISTER, param, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object data) {
                String resultStr = (String) data;
                try {
                    // getJSONObject throws when "data" is absent, which lands in the catch and
                    // reports failure. optString returns an empty string for a missing token or
                    // user_id, so those cases still count as success.
                    JSONObject dataObj = new JSONObject(resultStr).getJSONObject("data");
                    String token = dataObj.optString("token");
                    String userId = dataObj.optString("user_id");
                    UserInfo mUserInfo = new UserInfo();
                    mUserInfo.setUser_id(userId);
                    mUserInfo.setToken(token);
                    mUserInfo.setUser_mobile(phoneNumStr);
                    UserUtils.setUserInfo(true, mUserInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                    registerView.cancelProgress();
                    registerView.showToast("注册失败");
                    return;
                }
                // This runs only when parsing succeeded, so success is reported only after the
                // user info was stored.
                registerView.cancelProgress();
                registerView.registeSuccess();
                registerView.showToast("注册成功");
            }

            @Override
            public void onHttpRequestFail(int errcode, String errmsg) {
                registerView.showToast(errmsg);
                registerView.cancelProgress();
            }

            @Override
            public void onNetworkError() {
                registerView.showToast(App.getInst().getString(R.string.net_error));
                registerView.cancelProgress();
            }
        });

    }
}
