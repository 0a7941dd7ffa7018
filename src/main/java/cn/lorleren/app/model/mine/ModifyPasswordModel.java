/*
 * Runs a password-setting screen in two modes, chosen by the launching intent's "type" extra. Type
 * 0 resets the password of the logged-in user. Any other value resets it by phone number and shows
 * the phone row. On submit, the fields are checked in a fixed order, then the MD5 of the new
 * password and the captcha are sent in one request. On success, stored user and shop data are
 * cleared and the app returns to LoginActivity with every other activity finished. The two eye
 * icons toggle whether the password is readable.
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
import cn.lorleren.app.model.login.GetVCodeModel;
import cn.lorleren.app.model.login.LoginActivity;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.http.HttpUtilInterface;
import cn.lorleren.sdk.manager.MyActivityManager;

import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.databinding.ActivityModifyPasswordBinding;
import com.valrimex.city.utils.Md5Utils;
import com.valrimex.city.utils.ShopManager;
import com.valrimex.city.utils.StrUtil;
import com.valrimex.city.utils.UserUtils;

import java.util.HashMap;
import java.util.Map;

public class ModifyPasswordModel extends MyBaseModel<ActivityModifyPasswordBinding> {

    private GetVCodeModel getVCodeModel;
    private NormalTitleModel normalTitleModel;
    /**
     * Mode flag read once in the constructor; 0 means the logged-in reset, and any other value
     * means reset by phone.
     */
    int type;
    public ModifyPasswordModel(ActivityModifyPasswordBinding binding, Activity context) {
        super(binding, context);
        getVCodeModel=new GetVCodeModel(binding,context);
        normalTitleModel=new NormalTitleModel(binding.title,context);
        normalTitleModel.setTitleText("设置密码");
        // getIntExtra falls back to 0, so a caller that passes no "type" extra gets the logged-in
        // mode with the phone row hidden.
        type=context.getIntent().getIntExtra("type",0);
        if(type!=0){
            binding.rlPhone.setVisibility(View.VISIBLE);
        }else {
            binding.rlPhone.setVisibility(View.GONE);
        }
        bindListener(binding.commitBtn,binding.PwShow,binding.PwShowSel);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // PwShow and PwShowSel swap visibility so that exactly one eye icon shows at a time,
            // matching the current input type.
            case R.id.PwShow:
                //将其设置成不可见
                binding.PwShow.setVisibility(View.GONE);
                binding.PwShowSel.setVisibility(View.VISIBLE);
                //显示密码内容
                binding.inputPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                break;
            case R.id.PwShowSel:
                //将其设置成不可见
                binding.PwShow.setVisibility(View.VISIBLE);
                binding.PwShowSel.setVisibility(View.GONE);
                //让点击按钮显示的内容不见
                binding.inputPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            case R.id.commitBtn:
                doCommitBtn();
                break;
        }
    }

    /**
     * 提交接口操作
     */
    private void doCommitBtn() {
        // All three fields are read even when the phone row is hidden; the phone value is only
        // used when type is not 0.
        String phoneNumStr=binding.phoneNum.getText().toString();
        String sendCodeStr=binding.confirmCode.getText().toString();
        String inputPwdStr=binding.inputPwd.getText().toString();
        //判断手机号不能为空
        if(type!=0){
            if (TextUtils.isEmpty(phoneNumStr)) {
                ToastUtil.showToast(context,"请输入手机号");
                return;
            }
        }
        if (TextUtils.isEmpty(inputPwdStr)) {
            ToastUtil.showToast(context,"请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(sendCodeStr)) {
            ToastUtil.showToast(context,"请输入验证码");
            return;
        }
        // The format rule itself lives in StrUtil.verifyPwd; the toast tells the user it is 6–12
        // letters and digits.
        if(!StrUtil.verifyPwd(inputPwdStr)){
            ToastUtil.showToast(context,"请输入6-12位字母数字组合密码");
            return;
        }
        Map<String, Object> param =new HashMap<>();
        // Only the MD5 digest of the password goes into the request; the plain text is never put
        // in the map.
        param.put("password", Md5Utils.getMd5Value(inputPwdStr));
        param.put("captcha",sendCodeStr);
        // Type 0 identifies the user by the stored user id as "aid" and adds the general
        // parameters. The phone mode sends brand_code and phone instead and adds no general
        // parameters.
        if(type==0){
            param.put("biz","account_1st_passwd_reset_app");
            param.put("aid",UserUtils.getUserInfo().getUser_id());
            HttpParams.addGeneralParam(param);
        }else {
            param.put("brand_code", "YOUR_BRAND_CODE");
            param.put("biz","account_1st_forget_passwd_app");
            param.put("phone",phoneNumStr);
        }
        new HttpUtil("https://api.example").getObjectBean(param, new HttpUtilInterface() {

            @Override
            public void backSuccess(Object obj) {
                ToastUtil.showToast(context,"修改密码成功");
                // LoginActivity is started before finishAllActivityExceptOne, so it is the one
                // activity kept alive while the rest of the stack is closed.
                Intent intent = new Intent(App.getInst(),LoginActivity.class);
                intent.putExtra("loginout", "1011");
                startActivityAnim(intent);
                MyActivityManager.getInstance().finishAllActivityExceptOne(LoginActivity.class);
                // Local shop and user data are cleared so the next login starts from empty state.
                ShopManager.getInstance().clearData();
                UserUtils.clearUserInfo();
                finishAnim();
            }

            @Override
            public void backFail(int code, String msg) {
                // A server failure shows the server's own message; backAbnormal shows the generic
                // network error string instead.
                ToastUtil.showToast(context,msg);
            }

            @Override
            public void backAbnormal(int code) {
                ToastUtil.showToast(context, context.getString(R.string.net_error));
            }
        });

    }

}
