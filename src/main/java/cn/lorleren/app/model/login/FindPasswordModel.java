/*
 * Drives the find-password form. The constructor sets the title texts, attaches a GetVCodeModel
 * for the send-code button and listens on the submit button. Submitting checks the phone number, a
 * six-digit code and a 6–12 character password, then posts them with the password MD5-hashed. On
 * success the login screen is opened and the other screens are closed; a failure only shows a
 * toast.
 */
package cn.lorleren.app.model.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.common.DescriptionTitleModel;
import cn.lorleren.app.model.mine.uitl.TextUitl;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.http.HttpUtilInterface;
import cn.lorleren.sdk.manager.MyActivityManager;

import com.valrimex.city.R;
import com.valrimex.city.databinding.ActivityFindPasswordBinding;
import com.valrimex.city.utils.Md5Utils;

import java.util.HashMap;
import java.util.Map;

public class FindPasswordModel extends MyBaseModel<ActivityFindPasswordBinding>{


    private DescriptionTitleModel descriptionTitleModel;
    private GetVCodeModel getVCodeModel;

    public FindPasswordModel(ActivityFindPasswordBinding binding, Activity context) {
        super(binding, context);

        // GetVCodeModel binds its own listener to binding.sendCode, so this model handles only
        // btn_submit clicks.
        getVCodeModel =new GetVCodeModel(binding,context);
        descriptionTitleModel = new DescriptionTitleModel(binding.title, context);
        descriptionTitleModel.setTitleText("找回");
        descriptionTitleModel.setDescriptionText("密码忘记了，快重新设置吧～");

        bindListener(binding.btnSubmit);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                doCommitBtn();
                break;
        }
    }

    /**
     *  提交按钮
     */
    private void doCommitBtn() {

       String phoneNumStr = binding.phoneNum.getText().toString();
       String sendCodeStr = binding.etAuthCode.getText().toString();
       String inputPwdStr = binding.etPassword.getText().toString();


        // A true result from any of these checks ends the submit before a request is built.
        if (TextUitl.isPhoneLegal(context, phoneNumStr))return;
        if(TextUitl.isVerificationCode(context, sendCodeStr, "请输入验证码", 6, "请输入6位验证码"))return;
        if(TextUitl.isPassWord(context, inputPwdStr, 6, 12))return;

        Map<String, Object> param = new HashMap<>();
        param.put("phone", phoneNumStr);
        // Only the password is hashed; the phone number and the captcha go out as typed.
        param.put("password", Md5Utils.getMd5Value(inputPwdStr));
        param.put("captcha", sendCodeStr);
        param.put("biz", "account_1st_forget_passwd_app");

        // The general parameters are added to the same map after the form fields, just before the
        // request is sent.
        HttpParams.addGeneralParam(param);
        new HttpUtil("https://api.service.example").getObjectBean(param, new HttpUtilInterface() {
            @Override
            public void backSuccess(Object obj) {
                // 重置密码后跳转登录界面
                startActivityAnim(new Intent(context,LoginActivity.class));
                // This runs after the login screen has been started, so LoginActivity is the one
                // spared; finishAnim then closes this screen.
                MyActivityManager.getInstance().finishAllActivityExceptOne(LoginActivity.class);
                finishAnim();
            }

            @Override
            public void backFail(int code, String msg) {
                ToastUtil.showToast(context, msg);
            }

            @Override
            public void backAbnormal(int code) {
                ToastUtil.showToast(context, context.getString(R.string.net_error));
            }
        });
    }

}
