/*
 * Drives the registration screen. The constructor swaps the background, hides the ivWeixin view
 * and builds the WxLoginModel and GetVCodeModel helpers on the same binding, then binds the click
 * listeners that onClick routes. register() checks the phone, code and password fields in order,
 * shows a progress dialog and posts the form. All three network callbacks close the dialog, and on
 * success the activity also finishes.
 */
package cn.lorleren.app.model.register;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.login.GetVCodeModel;
import cn.lorleren.app.model.login.WxLoginModel;
import cn.lorleren.app.model.webview.WebViewActivity;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.valrimex.city.R;
import com.valrimex.city.config.NetConfig;
import com.valrimex.city.databinding.ActRegisterBinding;
import com.valrimex.city.utils.Md5Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册
 */
public class RegisterModel extends MyBaseModel<ActRegisterBinding> {
    /**
     * Both helpers share this model's binding and activity and are kept in fields so they live as
     * long as the model.
     */
    private WxLoginModel weixinLogin;
    private GetVCodeModel getVCodeModel;


    public RegisterModel(ActRegisterBinding binding, Activity context) {
        super(binding, context);
        binding.ivBg.setImageResource(R.mipmap.register_bg);
        binding.ivWeixin.setVisibility(View.GONE);
        weixinLogin = new WxLoginModel(binding, context);
        getVCodeModel = new GetVCodeModel(binding, context);
        // Runs after the helpers are built, so the listener binding is the last step of
        // construction.
        init();
    }

    private void init() {
        // These four views are exactly the ones onClick switches on, so a view added here needs a
        // matching case there.
        bindListener(binding.btnZhuce, binding.tvService, binding.tvYinsi, binding.ivLogin);
    }

    @Override
    public void onClick(View v) {
        // The back-to-login icon only finishes this screen, and the two text links open the same
        // web page helper with different titles.
        switch (v.getId()) {
            case R.id.btn_zhuce:
                register();
                break;
            case R.id.iv_login:
                finishAnim();
                break;
            case R.id.tv_service:
                gotoWebBaseUrl("服务协议");
                break;
            case R.id.tv_yinsi:
                gotoWebBaseUrl("隐私政策");
                break;
            default:
                break;
        }
    }

    /**
     * Opens WebViewActivity with the title as the "title" extra. Only the exact string "服务协议"
     * selects the agreement page, and any other string selects the privacy page. For example,
     * "隐私政策" yields NetConfig.WebBaseUrl + "/Privacy.html?cid=17".
     */
    public void gotoWebBaseUrl(String str) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", str);
        intent.putExtra("url", NetConfig.WebBaseUrl +
                (str.equals("服务协议") ? "/agreement.html?cid=" : "/Privacy.html?cid=") + 17);
        context.startActivity(intent);
    }

    @Override
    public int getStateBarColor() {
        return Color.WHITE;
    }

    /**
     * Each check shows one toast and returns at the first failure, so the user sees a single
     * message and no request is sent.
     */
    private void register() {
        String phoneNumStr = binding.phoneNum.getText().toString();
        if (TextUtils.isEmpty(phoneNumStr)) {
            ToastUtil.showToastTxt(context, "请输入手机号");
            return;
        }
        String code = binding.confirmCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToastTxt(context, "请输入验证码");
            return;
        }
        String pwd = binding.etPwd.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showToastTxt(context, "请输入密码");
            return;
        }
        // Counts characters of the raw password. For example, length 5 or 13 is rejected, while 6
        // and 12 pass.
        if (pwd.length() < 6 || pwd.length() > 12) {
            ToastUtil.showToastTxt(context, "请设置6-12位密码");
            return;
        }
        showProgressDialog("正在提交...");
        Map<String, Object> param = new HashMap<>();
        param.put("phone", phoneNumStr);
        // The map carries the Md5Utils value of the password, not the typed text.
        param.put("passwd", Md5Utils.getMd5Value(pwd));
        param.put("captcha", code);
        param.put("biz", "phone_register_app");
        // Adds the shared request fields into the same map after the form fields are set.
        HttpParams.addGeneralParam(param);

        // A new HttpUtil is created for each submit, pointed at the account service base address.
        HttpUtil httpUtil = new HttpUtil("https://api.service.example");
        httpUtil.getObjectBean(param, new HttpUtilInterface() {
            @Override
            public void backSuccess(Object o) {
                // Finishing the activity returns the user to the screen that opened registration,
                // and the dialog is closed right after.
                ToastUtil.showToastTxt(context, "注册成功！");
                context.finish();
                cancelProgressDialog();
            }

            @Override
            public void backFail(int i, String s) {
                // Shows the failure message text returned by the request.
                ToastUtil.showToastTxt(context, s);
                cancelProgressDialog();
            }

            @Override
            public void backAbnormal(int i) {
                // No message is shown here; the dialog is only dismissed.
                cancelProgressDialog();
            }
        });
    }

}
