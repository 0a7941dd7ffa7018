/*
 * Lets the logged-in user set a first password or reset one, using a verification code sent to the
 * number stored as their username. onCreate reads a saved preference into whichAc, and doCommitBtn
 * later uses it to pick the request's biz value and decide whether the captcha is sent. The
 * countdown timer is shared by sendCode and its callbacks, and blocks new code requests while it
 * runs. A successful submit clears the stored user, opens LoginActivity and closes every other
 * activity. Messages from network callbacks go through showToast, which posts them to the UI
 * thread.
 */
package com.valrimex.city.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lorleren.app.method.ChinaCountDownTimer;
import cn.lorleren.app.model.login.LoginActivity;
import cn.lorleren.app.utils.ToastUtil;

import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.engine.request.VerificationCodeRequest;
import com.valrimex.city.utils.Md5Utils;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.StrUtil;
import com.valrimex.city.utils.UserUtils;
import com.valrimex.city.utils.statue_bar.Eyes;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyPasswordActivity extends BaseActivity {

    @BindView(R.id.phoneNum)
    EditText phoneNum;
    @BindView(R.id.sendCode)
    TextView sendCode;
    @BindView(R.id.confirmCode)
    EditText confirmCode;
    @BindView(R.id.sendCodeLayout)
    RelativeLayout sendCodeLayout;
    @BindView(R.id.PwShow)
    ImageView PwShow;
    @BindView(R.id.PwShowSel)
    ImageView PwShowSel;
    @BindView(R.id.inputPwd)
    EditText inputPwd;

    /**
     * CountDownTimer
     */
    private ChinaCountDownTimer mChinaCountDownTimer;
    /**
     * The "main" default lasts only until onCreate overwrites it. In doCommitBtn, only a
     * case-insensitive "main" selects the first-password branch, and any other value selects the
     * reset branch.
     */
    String whichAc = "main";//默认是设置密码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.white));
        initTitleLayout("设置密码");
        //倒计时 60 秒, 每 1 秒刷新
        mChinaCountDownTimer = new ChinaCountDownTimer(sendCode, 1000 * 60, 1000);
        // The fallback passed here is "set", which doCommitBtn handles like any other non-"main"
        // value, so it takes the reset branch.
        whichAc = PreferenceUtil.getObject(App.getInst(), "set_pwd_main", "set").toString();
        sendCodeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_modify_password;
    }

    /**
     * Receives the clicks that ModifyPasswordActivity_ViewBinding forwards from the two eye icons,
     * the submit button and the send-code view.
     */
    @OnClick({R.id.PwShow, R.id.PwShowSel, R.id.commitBtn, R.id.sendCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.PwShow://显示密码(明文)
                // The two icons swap visibility on each tap, so exactly one of them is shown and
                // its state matches the input type set below.
                PwShow.setVisibility(View.GONE);
                PwShowSel.setVisibility(View.VISIBLE);
                inputPwd.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                break;
            case R.id.PwShowSel://隐藏密码(密文)
                PwShow.setVisibility(View.VISIBLE);
                PwShowSel.setVisibility(View.GONE);
                inputPwd.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            case R.id.commitBtn://修改密码提交
                doCommitBtn();
                break;
            case R.id.sendCode:
                sendCode();
                break;
        }
    }

    /**
     * Wraps the toast in runOnUiThread so request callbacks can call it. Concatenating with ""
     * turns a null message into the text null.
     */
    public void showToast(final String msg) {
        ModifyPasswordActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(ModifyPasswordActivity.this, "" + msg);
            }
        });
    }

    private void sendCode() {
        // The code goes to the stored username, not to the phoneNum field on screen.
        String phoneNumStr = UserUtils.getUserInfo().getUsername();
        if (TextUtils.isEmpty(phoneNumStr)) {
            ToastUtil.showToast(this, "未获取手机号");
            return;
        }
        if (mChinaCountDownTimer.getCountDownIsStart()) { //如果倒数已经开始, 直接return
            return;
        }
        // The timer is started and flagged before the request goes out, so a second tap while the
        // request is still pending returns at the check above.
        mChinaCountDownTimer.start();
        mChinaCountDownTimer.setCountDownIsStart(true);
        VerificationCodeRequest.getInstance().getVerificationCode(phoneNumStr, 102, new VerificationCodeRequest.OnRequestCallback() {
            @Override
            public void success(Object object) {
                try {
                    // A code of "1000" or "2002" shows its own toast, and any other code shows
                    // nothing. In every one of these cases the countdown keeps running.
                    String code = new JSONObject(String.valueOf(object)).getString("code");
                    if ("1000".equals(code)) {
                        showToast("验证码发送成功");
                        return;
                    } else if ("2002".equals(code)) {
                        showToast("手机号错误");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void fail(int code, String errMsg) {
                showToast("验证码发送失败");
            }

            @Override
            public void error() {
                // This is the only callback that ends the countdown early: cancel stops it and
                // onFinish is called directly. After fail, the user still waits the full 60
                // seconds.
                mChinaCountDownTimer.cancel();
                mChinaCountDownTimer.onFinish();
                ToastUtil.showToast(App.mInst, "网络异常，请检查网络");
            }
        });
    }

    /**
     * 修改密码提交
     */
    private void doCommitBtn() {
        // The checks run in a fixed order and stop at the first failure. For example, with both
        // fields empty, only the new-password prompt is shown.
        String sendCodeStr = confirmCode.getText().toString();
        String inputPwdStr = inputPwd.getText().toString();
        UserUtils.getUserInfo().getUsername();
        if (TextUtils.isEmpty(inputPwdStr)) {
            ToastUtil.showToast(this, "请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(sendCodeStr)) {
            ToastUtil.showToast(this, "请输入验证码");
            return;
        }
        if (!StrUtil.verifyPwd(inputPwdStr)) {
            ToastUtil.showToast(this, "请输入6-12位字母数字组合密码");
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put("aid", UserUtils.getUserInfo().getUser_id());
        // Only the MD5 value of the password is put in the request, never the typed text.
        param.put("password", Md5Utils.getMd5Value(inputPwdStr));
        // The code field must be filled in either branch, but its value is sent as captcha only in
        // the reset branch.
        if (whichAc.equalsIgnoreCase("main")) {//create pwd
            param.put("biz", "set_account_1st_password_app");
        } else {//forget reset pwd
            param.put("captcha", sendCodeStr);
            param.put("biz", "account_1st_passwd_reset_app");
        }
        HttpUtils.getInstance().postRequestInfoNew("https://api.example", param, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object result) {
                String resultStr = (String) result;
                try {
                    JSONObject jsonResult = new JSONObject(resultStr);
                    String code = jsonResult.optString("code");
                    // Only "2003" and "1000" produce a response. Any other code, or a body that
                    // fails to parse, just falls through to cancelProgressDialog.
                    if (code == "2003" || code.equalsIgnoreCase("2003")) {
                        showToast("验证码已失效");
                    } else if (code == "1000" || code.equalsIgnoreCase("1000")) {
                        showToast("修改成功");
                        UserUtils.clearUserInfo();
                        // LoginActivity is started before finishAllActivityExceptOne runs, so it
                        // is already on the stack and survives. finish then removes this screen.
                        startActivity(new Intent(ModifyPasswordActivity.this, LoginActivity.class));
                        App.getInst().getmActivityManager().finishAllActivityExceptOne(LoginActivity.class);//关闭Activity
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                cancelProgressDialog();
            }

            @Override
            public void onHttpRequestFail(int code, String errMsg) {
                showToast(errMsg);
                cancelProgressDialog();
            }

            @Override
            public void onNetworkError() {
                showToast(getString(R.string.net_error));
                cancelProgressDialog();
            }
        });
    }

    //创建接受从子Activity中返回的值的方法
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //通过requestCode来判断是从哪个Activity返回的数据
        if (requestCode == 10086) {
            finish();
        }
    }
}
