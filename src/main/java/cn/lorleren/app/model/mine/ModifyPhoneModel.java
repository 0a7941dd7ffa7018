/*
 * Handles the change-phone screen. It validates the new number and a six-digit captcha, then sends
 * a "replace_phone_app" request through ModifyPhoneControl, which answers through the
 * MyCallBack.CallBack methods. A progress dialog covers the request until httpEnd.
 */
package cn.lorleren.app.model.mine;

import android.app.Activity;
import android.view.View;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.model.common.NormalTitleModel;
import cn.lorleren.app.model.login.GetVCodeModel;
import cn.lorleren.app.model.mine.Interface.MyCallBack;
import cn.lorleren.app.model.mine.control.ModifyPhoneControl;
import cn.lorleren.app.model.mine.uitl.TextUitl;

import com.valrimex.city.R;
import com.valrimex.city.databinding.ActivityModifyPhoneBinding;
import com.valrimex.city.utils.UserUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改手机号
 */
public class ModifyPhoneModel extends MyBaseModel<ActivityModifyPhoneBinding> implements MyCallBack.CallBack {

    private ModifyPhoneControl modifyPhoneControl;
    private GetVCodeModel getVCodeModel;
    private NormalTitleModel normalTitleModel;
    public ModifyPhoneModel(ActivityModifyPhoneBinding binding, Activity context) {
        super(binding, context);
        modifyPhoneControl=new ModifyPhoneControl(context,this);
        getVCodeModel=new GetVCodeModel(binding,context);
        normalTitleModel=new NormalTitleModel(binding.title,context);
        normalTitleModel.setTitleText("换绑手机号");
        bindListener(binding.textSubmit);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.text_submit) {
            //验证新手机号
            if(TextUitl.isPhoneLegal(context,binding.etNewPhone.getText().toString())){
                return;
            }
            //验证验证码
            if(TextUitl.isVerificationCode(context,binding.etNewVerificationCode.getText().toString(), "请输入验证码",6,"请输入6位验证码")){
                return;
            }
            // The dialog is shown only after both checks pass, so the control must reach httpEnd
            // to dismiss it.
            showProgressDialog();
            Map<String, Object> param = new HashMap<>();
            param.put("biz", "replace_phone_app");
            param.put("aid", UserUtils.getUserInfo().getUser_id());
            param.put("phone", binding.etNewPhone.getText().toString());
            param.put("captcha", binding.etNewVerificationCode.getText().toString());
            modifyPhoneControl.httpModifyPhone(param);
        }
    }

    @Override
    public void httpCallBack(Object O) {
        // Any success ignores the returned object and hands straight over to the control's
        // loginout.
        modifyPhoneControl.loginout();
    }

    @Override
    public void httpEnd() {
        cancelProgressDialog();
    }
}
