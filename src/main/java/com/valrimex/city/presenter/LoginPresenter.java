/*
 * Two constructors serve two callers: a login screen, which drives getVerifyCode, doLogin and
 * refreshLoginState, and a WeChat helper, which only hands finished replies to setUserStatus. The
 * codeLogin flag, set only by refreshLoginState, decides which fields doLogin reads and which biz
 * it sends, and later which login type loginSuccess reports. Both paths end in setUserStatus,
 * which copies the reply into UserUtils and preferences before telling whichever caller is set.
 */
package com.valrimex.city.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.lorleren.app.model.login.entity.LoginBackEntity;

import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.engine.request.VerificationCodeRequest;
import com.valrimex.city.imp.ILoginContract;
import com.valrimex.city.manager.ChinaCountDownTimer;
import com.valrimex.city.utils.Md5Utils;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.UserUtils;
import com.valrimex.city.utils.WXLoginUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录: by password (MD5) or by SMS code; a login reply is stored the same way whichever way it
 * came, also the reply of a WeChat login.
 */
public class LoginPresenter implements ILoginContract.ILoginPresenter {

    /**
     * Values passed to loginSuccess: LOGIN_TYPE_CODE when codeLogin is set at the moment the reply
     * is stored.
     */
    public static final int LOGIN_TYPE_PASSWORD = 0;
    public static final int LOGIN_TYPE_CODE = 1;

    /**
     * Null when built for WeChat; getVerifyCode, doLogin and refreshLoginState use it directly, so
     * that instance should only call setUserStatus.
     */
    private ILoginContract.ILoginView loginView;
    private WXLoginUtils.GetUserInfoDao getUserInfoDao;
    private Context context;
    private ChinaCountDownTimer mChinaCountDownTimer;
    /**
     * False until refreshLoginState(true), so a new presenter starts in password mode.
     */
    private boolean codeLogin;

    public LoginPresenter(ILoginContract.ILoginView loginView) {
        this.loginView = loginView;
    }

    public LoginPresenter(WXLoginUtils.GetUserInfoDao getUserInfoDao) {
        this.getUserInfoDao = getUserInfoDao;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void getVerifyCode() {
        // Built on the first request with the screen's send button, so later taps reuse the same
        // timer and its started flag.
        if (mChinaCountDownTimer == null) {
            mChinaCountDownTimer = new ChinaCountDownTimer(loginView.getSendBtn());
        }
        String phoneNumStr = loginView.getInputPhoneNum();
        if (TextUtils.isEmpty(phoneNumStr)) {
            loginView.showToast("请输入手机号");
            return;
        }
        // A countdown still running means a code was just sent; the tap is ignored without any
        // message.
        if (mChinaCountDownTimer.getCountDownIsStart()) {
            return;
        }
        // The countdown starts and its flag is set before the request goes out, so a second tap
        // during the request is already blocked; a failed send leaves the countdown running.
        mChinaCountDownTimer.start();
        mChinaCountDownTimer.setCountDownIsStart(true);
        VerificationCodeRequest.getInstance().getVerificationCode(phoneNumStr, 101, new VerificationCodeRequest.OnRequestCallback() {
            @Override
            public void success(Object object) {
                loginView.showToast("验证码发送成功");
            }

            @Override
            public void fail(int code, String message) {
                loginView.showToast(message);
            }

            @Override
            public void error() {
                loginView.showToast(App.getInst().getString(R.string.net_error));
            }
        });
    }

    @Override
    public void doLogin() {
        String phoneNumStr = loginView.getInputPhoneNum();
        if (TextUtils.isEmpty(phoneNumStr)) {
            loginView.showToast("请输入手机号");
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put("phone", phoneNumStr);
        // SMS login sends the phone number also as name; password login sends a fixed name and
        // only the MD5 of the password.
        if (codeLogin) {
            String verifyCodeStr = loginView.getInputVerifyCode();
            if (TextUtils.isEmpty(verifyCodeStr)) {
                loginView.showToast("请输入验证码");
                return;
            }
            param.put("name", phoneNumStr);
            param.put("biz", "account_1st_login_sms_app");
            param.put("captcha", verifyCodeStr);
        } else {
            String pwdStr = loginView.getInputPassword();
            if (TextUtils.isEmpty(pwdStr)) {
                loginView.showToast("请输入密码");
                return;
            }
            param.put("name", "exampleApp");
            param.put("biz", "account_1st_login_password_app");
            param.put("password", Md5Utils.getMd5Value(pwdStr));
        }
        loginView.showProgress("登录中...");
        // No response class is given; the success value is turned to text and parsed as JSON here,
        // and a reply that is not JSON only shows a toast.
        HttpUtils.getInstance().postRequestInfoNew("https://api.example", param, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object result) {
                // The progress shown before the request is closed first on every outcome.
                loginView.cancelProgress();
                try {
                    setUserStatus(new JSONObject(String.valueOf(result)));
                } catch (JSONException e) {
                    loginView.showToast("数据解析异常");
                }
            }

            @Override
            public void onHttpRequestFail(int code, String msg) {
                loginView.cancelProgress();
                loginView.showToast(msg);
            }

            @Override
            public void onNetworkError() {
                loginView.cancelProgress();
                loginView.showToast(App.getInst().getString(R.string.net_error));
            }
        });
    }

    /**
     * Shows the SMS code row (true) or the password row (false); the switch button offers the
     * other way.
     */
    @Override
    public void refreshLoginState(boolean isRefresh) {
        codeLogin = isRefresh;
        loginView.getSendCodeLayout().setVisibility(isRefresh ? View.VISIBLE : View.GONE);
        loginView.getPwdLayout().setVisibility(isRefresh ? View.GONE : View.VISIBLE);
        loginView.getcodeLoginBtn().setText(isRefresh ? "密码登录" : "验证码登录");
    }

    /**
     * Stores the logged-in user from a login reply, then tells the screen (or the WeChat caller).
     */
    public void setUserStatus(JSONObject jsonObject) {
        // The whole reply is parsed into LoginBackEntity; the login screen and the WeChat flow
        // both pass the raw JSON here.
        LoginBackEntity entity = HttpUtils.getInstance().parseResp(jsonObject.toString(), LoginBackEntity.class);
        UserUtils.setUserInfo(true, entity);
        PreferenceUtil.putObject(App.mInst, "phone_no", entity.getUsername());
        PreferenceUtil.putObject(App.mInst, "if_set_password", entity.getPassword());
        PreferenceUtil.putObject(App.mInst, "community_info", entity.getCommunity());
        PreferenceUtil.putObject(App.mInst, "address", entity.getAddress());
        PreferenceUtil.putObject(App.mInst, "name", entity.getName());
        PreferenceUtil.putObject(App.mInst, "gender", entity.getGender());
        // The user id is stored as "aid", the key other requests read back as the account id.
        PreferenceUtil.putObject(App.mInst, "aid", entity.getUser_id());
        PreferenceUtil.putObject(App.mInst, "token", entity.getToken());
        PreferenceUtil.putObject(App.mInst, "idcard_id", entity.getIdcard_id());
        PreferenceUtil.putObject(App.mInst, "passwd", entity.getPassword() + "");
        PreferenceUtil.putObject(App.mInst, "hx_id", entity.getHxuser());
        PreferenceUtil.putObject(App.mInst, "hx_password", entity.getHxpasswd());
        // Either caller may be set, depending on the constructor used; both are checked so one
        // method serves both flows.
        if (loginView != null) {
            loginView.loginSuccess(codeLogin ? LOGIN_TYPE_CODE : LOGIN_TYPE_PASSWORD);
        }
        if (getUserInfoDao != null) {
            getUserInfoDao.getInfo();
        }
    }
}
