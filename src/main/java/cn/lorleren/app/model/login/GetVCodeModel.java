/*
 * Sends a verification code to a phone number for whichever of five screens owns the binding
 * passed in. The constructor binds that screen's send-code view, and a click runs getVerifyCode.
 * It picks the phone number and a request type from the binding's class, validates the number,
 * starts a countdown on the button and then issues the request. The countdown keeps running on
 * success but is cancelled and finished on failure or a network error, so the button can be used
 * again.
 */
package cn.lorleren.app.model.login;

import android.app.Activity;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.lorleren.app.method.ChinaCountDownTimer;
import cn.lorleren.app.model.mine.uitl.TextUitl;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.base.SimpleBaseModel;

import com.valrimex.city.R;
import com.valrimex.city.databinding.ActRegisterBinding;
import com.valrimex.city.databinding.ActivityFindPasswordBinding;
import com.valrimex.city.databinding.ActivityLoginBinding;
import com.valrimex.city.databinding.ActivityModifyPasswordBinding;
import com.valrimex.city.databinding.ActivityModifyPhoneBinding;
import com.valrimex.city.engine.request.VerificationCodeRequest;
import com.valrimex.city.utils.UserUtils;

/**
 *  获取验证码
 */
public class GetVCodeModel extends SimpleBaseModel {


    /**
     * Created on the first valid click and then reused, so it keeps driving the same send-code
     * view; its start flag blocks repeated requests.
     */
    private ChinaCountDownTimer mChinaCountDownTimer;

    /**
     * Read once from the launching intent's "type" extra, with 0 as the default; only the
     * modify-password branch uses it.
     */
    private int modifyType;

    public GetVCodeModel(ViewBinding binding, Activity context) {
        super(binding, context);
        modifyType = context.getIntent().getIntExtra("type", 0);

        if (binding instanceof ActivityLoginBinding) {
            bindListener(((ActivityLoginBinding) binding).sendCode);
        }
        if (binding instanceof ActivityModifyPhoneBinding) {
            bindListener(((ActivityModifyPhoneBinding) binding).textGetcode);

        }
        if (binding instanceof ActRegisterBinding) {
            bindListener(((ActRegisterBinding) binding).sendCode);

        }
        if (binding instanceof ActivityModifyPasswordBinding) {
            bindListener(((ActivityModifyPasswordBinding) binding).sendCode);
        }
        if (binding instanceof ActivityFindPasswordBinding) {
            bindListener(((ActivityFindPasswordBinding) binding).sendCode);
        }
    }

    /**
     * Left empty; this model needs no work on resume.
     */
    @Override
    public void onResume() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both ids lead to the same request. The modify-phone layout names its button
            // text_getcode, and the other layouts use sendCode.
            case R.id.sendCode:
            case R.id.text_getcode:
                getVerifyCode();
                break;
        }
    }


    public void getVerifyCode() {
        String phoneNumStr = "";
        int codetype = 0;
        if (binding instanceof ActivityLoginBinding) {
            codetype = 101;
            phoneNumStr = ((ActivityLoginBinding) binding).phoneNum.getText().toString();
            if (TextUitl.isPhoneLegal(context, phoneNumStr)) return;

            if (mChinaCountDownTimer == null) {
                mChinaCountDownTimer = new ChinaCountDownTimer(((ActivityLoginBinding) binding).sendCode);
            }

        }


        if (binding instanceof ActivityModifyPasswordBinding) {
            codetype = 102;
            // With type 0 the number comes from the stored user info and is not checked; any other
            // value reads and validates the typed number.
            if (modifyType == 0) { //代表自己获取验证码
                phoneNumStr = UserUtils.getUserInfo().getUsername();
            } else {
                phoneNumStr = ((ActivityModifyPasswordBinding) binding).phoneNum.getText().toString();
                if (TextUitl.isPhoneLegal(context,phoneNumStr)) return;
            }
            if (mChinaCountDownTimer == null) {
                mChinaCountDownTimer = new ChinaCountDownTimer(((ActivityModifyPasswordBinding) binding).sendCode);
            }

        }


        if (binding instanceof ActRegisterBinding) {
            codetype = 103;
            phoneNumStr = ((ActRegisterBinding) binding).phoneNum.getText().toString();
            if (TextUitl.isPhoneLegal(context, phoneNumStr)) return;

            if (mChinaCountDownTimer == null) {
                mChinaCountDownTimer = new ChinaCountDownTimer(((ActRegisterBinding) binding).sendCode);
            }
        }

        if (binding instanceof ActivityFindPasswordBinding) {
            // Find-password sends the same request type, 102, as modify-password.
            codetype = 102;
            phoneNumStr = ((ActivityFindPasswordBinding) binding).phoneNum.getText().toString();

            if (TextUitl.isPhoneLegal(context,phoneNumStr)) return;

            if (mChinaCountDownTimer == null) {
                mChinaCountDownTimer = new ChinaCountDownTimer(((ActivityFindPasswordBinding) binding).sendCode);
            }
        }

        if (binding instanceof ActivityModifyPhoneBinding) {
            codetype = 105;
            // The number comes from the new-phone field here, not from a phoneNum field.
            phoneNumStr = ((ActivityModifyPhoneBinding) binding).etNewPhone.getText().toString();

            if (TextUitl.isPhoneLegal(context,phoneNumStr)) return;

            if (mChinaCountDownTimer == null) {
                mChinaCountDownTimer = new ChinaCountDownTimer(((ActivityModifyPhoneBinding) binding).textGetcode);
            }
        }


        // A running countdown means a code was just requested, so further clicks do nothing until
        // it stops.
        if (mChinaCountDownTimer.getCountDownIsStart()) return;

        // The timer is started and flagged before the request goes out, so a second click while
        // the request is pending is also ignored.
        mChinaCountDownTimer.start();
        mChinaCountDownTimer.setCountDownIsStart(true);
        VerificationCodeRequest.getInstance().getVerificationCode(phoneNumStr, codetype, new VerificationCodeRequest.OnRequestCallback() {
            @Override
            public void success(Object object) {

                ToastUtil.showToast(context, "验证码发送成功");
            }

            @Override
            public void fail(int code, String errMsg) {
                ToastUtil.showToast(context, errMsg);
                // The timer is cancelled only while it is still flagged as running. onFinish is
                // then called directly, so its finish handling runs now.
                if (mChinaCountDownTimer.getCountDownIsStart()) {
                    mChinaCountDownTimer.cancel();
                    mChinaCountDownTimer.onFinish();
                }
            }

            @Override
            public void error() {
                ToastUtil.showToast(context, context.getString(R.string.net_error));
                // Unlike fail, error cancels and finishes the timer without checking the start
                // flag.
                mChinaCountDownTimer.cancel();
                mChinaCountDownTimer.onFinish();
            }
        });
    }


}
