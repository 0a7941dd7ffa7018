/*
 * Drives the phone binding screen that follows a WeChat sign-in. The view supplies the typed
 * phone, code and password and the widgets to update. refreshLoginState picks SMS-code or password
 * mode, getVerifyCode sends a code while a countdown locks the send button, and doLogin validates
 * the input, merges it with the WeChat profile saved in preferences and posts one bind request. On
 * success setUserStatus saves the returned account before the view is told. setContext must be
 * called first, since the input checks and one error message use the context.
 */
package com.valrimex.city.presenter;

import android.content.Context;
import android.view.View;

import cn.lorleren.app.method.ChinaCountDownTimer;
import cn.lorleren.app.model.login.entity.LoginBackEntity;
import cn.lorleren.app.model.mine.uitl.TextUitl;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.engine.request.VerificationCodeRequest;
import com.valrimex.city.entity.response.ResWXUserInfo;
import com.valrimex.city.imp.ILoginContract;
import com.valrimex.city.utils.Md5Utils;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.ShopManager;
import com.valrimex.city.utils.UserUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 微信登录后绑定手机号：用短信验证码或账号密码证明手机号归属，绑定当前微信并登录
 */
public class BindPhonePresenter implements ILoginContract.ILoginPresenter {

    /**
     * Receives every toast, progress and widget change; this presenter only reads input from it
     * and reports back.
     */
    private ILoginContract.ILoginView loginView;
    private Context context;
    /**
     * Made on first use around the send button and reused, so its running flag carries over
     * between taps.
     */
    private ChinaCountDownTimer mChinaCountDownTimer;
    /**
     * true: phone + SMS code; false: phone + password.
     */
    private boolean isCodeLogin;

    public BindPhonePresenter(ILoginContract.ILoginView loginView) {
        this.loginView = loginView;
    }

    /**
     * Needed before getVerifyCode or doLogin; both pass the context to the input checks.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void getVerifyCode() {
        String phoneNumStr = loginView.getInputPhoneNum();
        // Any true result from the check ends the call before the timer starts or a request goes
        // out.
        if (TextUitl.isPhoneLegal(context, phoneNumStr)) return;
        if (mChinaCountDownTimer == null) {
            mChinaCountDownTimer = new ChinaCountDownTimer(loginView.getSendBtn());
        }
        // A countdown already running means a code was just requested, so a second tap does
        // nothing.
        if (mChinaCountDownTimer.getCountDownIsStart()) return;
        mChinaCountDownTimer.start();
        // The running flag is set by hand right after start, and the check above reads it.
        mChinaCountDownTimer.setCountDownIsStart(true);
        VerificationCodeRequest.getInstance().getVerificationCode(phoneNumStr, 101, new VerificationCodeRequest.OnRequestCallback() {
            @Override
            public void success(Object object) {
                loginView.showToast("验证码发送成功");
            }

            @Override
            public void fail(int code, String errMsg) {
                loginView.showToast(errMsg);
                // After a refused send the countdown is stopped and its finish step run at once,
                // so the button is freed for a retry.
                mChinaCountDownTimer.cancel();
                mChinaCountDownTimer.onFinish();
            }

            @Override
            public void error() {
                // Uses the context given to setContext.
                loginView.showToast(context.getString(R.string.net_error));
                mChinaCountDownTimer.cancel();
                mChinaCountDownTimer.onFinish();
            }
        });
    }

    @Override
    public void doLogin() {
        String phoneNumStr = loginView.getInputPhoneNum();
        String verifyCodeStr = loginView.getInputVerifyCode();
        String pwdStr = loginView.getInputPassword();
        if (TextUitl.isPhoneLegal(context, phoneNumStr)) return;
        // Only the field of the active mode is checked: a six-digit code, or a password of six to
        // twelve characters.
        if (isCodeLogin) {
            if (TextUitl.isVerificationCode(context, verifyCodeStr, "请输入验证码", 6, "请输入6位验证码")) return;
        } else {
            if (TextUitl.isPassWord(context, pwdStr, 6, 12)) return;
        }
        // The WeChat profile is stored as JSON text; without it there is nothing to bind the phone
        // to.
        Object userObj = PreferenceUtil.getObject(context, "key_wx_user_info", null);
        if (userObj == null) {
            loginView.showToast("请先使用微信授权登录");
            return;
        }
        ResWXUserInfo resWXUserInfo = new Gson().fromJson(userObj.toString(), ResWXUserInfo.class);
        Map<String, String> param = new HashMap<>();
        param.put("biz", "login_by_weichat_app");
        param.put("account_id", "0");
        param.put("unionid", resWXUserInfo.getUnionid());
        param.put("nickname", resWXUserInfo.getNickname());
        param.put("headimg", resWXUserInfo.getHeadimgurl());
        param.put("phone", phoneNumStr);
        // The request carries either the code or the password, never both.
        if (isCodeLogin) {
            param.put("captcha", verifyCodeStr);
        } else {
            // The password goes out as its MD5 digest.
            param.put("password", Md5Utils.getMd5Value(pwdStr));
        }
        loginView.showProgress("绑定中...");
        // No response class is passed, so bean arrives unparsed and is turned into a
        // LoginBackEntity on success.
        HttpUtils.getInstance().postRequestInfoNew("https://api.example", param, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object bean) {
                loginView.cancelProgress();
                setUserStatus(JSON.parseObject(String.valueOf(bean), LoginBackEntity.class));
                // The view is told which mode succeeded: 1 for SMS code, 0 for password.
                loginView.loginSuccess(isCodeLogin ? 1 : 0);
            }

            @Override
            public void onHttpRequestFail(int code, String msg) {
                loginView.cancelProgress();
                loginView.showToast(msg);
            }

            @Override
            public void onNetworkError() {
                loginView.cancelProgress();
                // Takes the message text from the application instance rather than the context
                // field.
                loginView.showToast(App.getInst().getString(R.string.net_error));
            }
        });
    }

    /**
     * Stores the account the same way the login screen does.
     */
    private void setUserStatus(LoginBackEntity entity) {
        // Marks the user as logged in with the returned account, then copies its fields into
        // preferences.
        UserUtils.setUserInfo(true, entity);
        PreferenceUtil.putObject(App.mInst, "phone_no", entity.getUsername());
        PreferenceUtil.putObject(App.mInst, "if_set_password", entity.getPassword());
        PreferenceUtil.putObject(App.mInst, "community_info", entity.getCommunity());
        PreferenceUtil.putObject(App.mInst, "name", entity.getName());
        PreferenceUtil.putObject(App.mInst, "gender", entity.getGender());
        PreferenceUtil.putObject(App.mInst, "aid", entity.getUser_id());
        PreferenceUtil.putObject(App.mInst, "token", entity.getToken());
        // String concatenation turns a null password into the text "null" rather than storing
        // null.
        PreferenceUtil.putObject(App.mInst, "passwd", entity.getPassword() + "");
        PreferenceUtil.putObject(App.mInst, "hx_id", entity.getHxuser());
        PreferenceUtil.putObject(App.mInst, "hx_password", entity.getHxpasswd());
        // Called last, after the token and ids are stored.
        ShopManager.getInstance().getAccountCommunity();
    }

    /**
     * isRefresh switches between SMS-code and password binding; false selects password binding.
     */
    @Override
    public void refreshLoginState(boolean isRefresh) {
        // Starting in password mode, two calls with true give code mode and then password mode
        // again; a call with false lands in password mode from either state.
        isCodeLogin = isRefresh && !isCodeLogin;
        // Only the active mode's inputs are shown, and the button text names the other mode, the
        // one a tap switches to.
        loginView.getSendCodeLayout().setVisibility(isCodeLogin ? View.VISIBLE : View.GONE);
        loginView.getPwdLayout().setVisibility(isCodeLogin ? View.GONE : View.VISIBLE);
        loginView.getcodeLoginBtn().setText(isCodeLogin ? "密码登录" : "短信验证码登录");
    }
}
