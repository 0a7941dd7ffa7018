/*
 * Lets the user enter a new password, checks it locally, and sends it through SetPwdPresenter,
 * which reports back through the ISetpwdcallback methods. On success a "passwd" preference is
 * stored and the screen closes with result code 4. The back button closes the screen with that
 * same result code.
 */
package com.valrimex.city.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrimex.city.R;
import com.valrimex.city.imp.ISetpwdcallback;
import com.valrimex.city.presenter.SetPwdPresenter;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.StrUtil;
import cn.lorleren.app.utils.ToastUtil;

public class SetPwdActivity extends BaseActivity implements ISetpwdcallback {
    SetPwdPresenter setPwdPresenter;

    @BindView(R.id.et_phone)
    EditText mEtPhone;

    @BindView(R.id.tv_titlebar_txt)
    TextView mTvTitlebar;

    @BindView(R.id.tv_pwd_commit)
    TextView mTvCommit;
    @BindView(R.id.cb_pwd_switcher)
    CheckBox mCbPwdSwitcher;

    String pwdStr;
    /**
     * Sent both after a successful set and on back, so the code alone does not tell the caller
     * which happened.
     */
    public final int RESULT_CODE_SET_PWD = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init(){
        mTvTitlebar.setText("设置密码");
        // The presenter gets this activity as its callback and is created in onCreate, before any
        // click can reach sendSetpwd.
        setPwdPresenter = new SetPwdPresenter(this);
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_set_pwd;
    }

    @OnClick({R.id.tv_pwd_commit, R.id.iv_back, R.id.cb_pwd_switcher})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_pwd_switcher:
                // Unchecked masks the input; checked shows it as plain text.
                if (!mCbPwdSwitcher.isChecked()) {
                    mEtPhone.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    mEtPhone.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.iv_back:
                setFinish();
                break;
            case R.id.tv_pwd_commit:
                // The empty check runs first and then StrUtil.verifyPwd; either failure toasts and
                // sends nothing to the presenter.
                pwdStr = mEtPhone.getText().toString();
                if (TextUtils.isEmpty(pwdStr)){
                    ToastUtil.showToastTxt(this,"请输入密码");
                    return;
                }
                if (!StrUtil.verifyPwd(pwdStr)){
                    ToastUtil.showToastTxt(this,"请输入6-12位字母数字组合密码");
                    return;
                }
                setPwdPresenter.sendSetpwd(pwdStr);
                break;
        }
    }

    @Override
    public void onSetpwdSuccess() {
        // Stored as the string "true", not a boolean, so readers must compare it as text.
        PreferenceUtil.putObject(this,"passwd","true");
        setFinish();
    }

    @Override
    public void onSetpwdFailure() {

    }

    private void setFinish(){
        new Intent();
        setResult(RESULT_CODE_SET_PWD);
        finish();
    }
}
