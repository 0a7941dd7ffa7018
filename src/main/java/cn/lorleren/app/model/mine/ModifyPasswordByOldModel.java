/*
 * Runs the change-password screen: a title bar, a toggle that switches the old-password field
 * between hidden and visible input, and a save button that validates three fields and sends them.
 * The checks run in order and stop at the first failure with a toast. On success the session is
 * dropped: the login screen opens, every other activity is finished, shop and user data are
 * cleared, and this screen closes.
 */
package cn.lorleren.app.model.mine;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.common.NormalTitleModel;
import cn.lorleren.app.model.login.LoginActivity;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.http.HttpUtilInterface;
import cn.lorleren.sdk.manager.MyActivityManager;

import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.databinding.ActivityModifyPwdByOldBinding;
import com.valrimex.city.utils.Md5Utils;
import com.valrimex.city.utils.ShopManager;
import com.valrimex.city.utils.StrUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 通过旧密码修改密码
 */
public class ModifyPasswordByOldModel extends MyBaseModel<ActivityModifyPwdByOldBinding> {
    private NormalTitleModel normalTitleModel;
    /**
     * 密码是否隐藏
     */
    private boolean pwdIsHind=false;

    public ModifyPasswordByOldModel(ActivityModifyPwdByOldBinding binding, Activity context) {
        super(binding, context);
        normalTitleModel=new NormalTitleModel(binding.title, context);
        normalTitleModel.setTitleText("修改密码");
        bindListener(binding.tvSave,binding.ivPwdSwitch);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                doCommitBtn();
                break;
            case R.id.iv_pwd_switch:
                // The flag holds the current state, and true means the old password is shown as
                // plain text. Only the old-password field is toggled; the new and confirm fields
                // keep their input type.
                if(pwdIsHind){
                    pwdIsHind=false;
                    binding.ivPwdSwitch.setImageResource(R.mipmap.pwd_show);
                    binding.etOldPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }else{
                    pwdIsHind=true;
                    binding.ivPwdSwitch.setImageResource(R.mipmap.pwd_hind);
                    binding.etOldPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                break;
        }
    }


    private void doCommitBtn() {
        String newPwd = binding.etNewPwd.getText().toString();
        String confirmPwd = binding.etConfirmPwd.getText().toString();
        String oldPwd = binding.etOldPwd.getText().toString();
        if(TextUtils.isEmpty(oldPwd)){
            ToastUtil.showToast(context,"请输入旧密码");
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            ToastUtil.showToast(context,"请输入新密码");
            return;
        }

        if (TextUtils.isEmpty(confirmPwd)) {
            ToastUtil.showToast(context, "请确认新密码");
            return;
        }
        // The format check runs before the match check, so a malformed new password reports the
        // format error even when the two entries differ.
        if (!StrUtil.verifyPwd(newPwd)){
            ToastUtil.showToast(context, "密码应为6-12位字母数字组合密码");
            return;
        }
        if(!newPwd.equals(confirmPwd)){
            ToastUtil.showToast(context, "两次密码输入不一致");
            return;
        }

        Map<String, Object> param = new HashMap<>();
        // All three fields are sent as MD5 digests. The confirmation is sent as well, even though
        // it was already matched on the device.
        param.put("old_pwd", Md5Utils.getMd5Value(oldPwd));
        param.put("pwd", Md5Utils.getMd5Value(newPwd));
        param.put("pwd1", Md5Utils.getMd5Value(confirmPwd));
        param.put("biz", "modify_pwd_app");
        // Needs a logged-in user, because getUserInfo() is dereferenced directly.
        param.put("account_id", com.valrimex.city.utils.UserUtils.getUserInfo().getUser_id());
        HttpParams.addGeneralParam(param);
        new HttpUtil("https://api.example").getObjectBean(param, new HttpUtilInterface() {
            @Override
            public void backSuccess(Object object) {
                ToastUtil.showToast(context, "修改密码成功");
                // The login intent is built on the application context and carries the loginout
                // extra. It is started before finishAllActivityExceptOne so that the login screen
                // is the activity kept.
                Intent intent=new Intent(App.getInst(),LoginActivity.class);
                intent.putExtra("loginout", "1011");
                startActivityAnim(intent);
                MyActivityManager.getInstance().finishAllActivityExceptOne(LoginActivity.class);
                ShopManager.getInstance().clearData();
                com.valrimex.city.utils.UserUtils.clearUserInfo();
                finishAnim();
            }

            @Override
            public void backFail(int code, String msg) {
                // Failures only show a toast; the fields and the session stay as they were, so the
                // user can try again.
                ToastUtil.showToast(context, msg);
            }

            @Override
            public void backAbnormal(int code) {
                ToastUtil.showToast(context, context.getString(R.string.net_error));
            }
        });
    }
}
