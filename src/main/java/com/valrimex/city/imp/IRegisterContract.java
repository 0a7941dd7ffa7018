/*
 * Declares the registration view and presenter. The view supplies phone, code and password and
 * shows progress, toasts and success. The presenter sends the verification code and registers.
 */
package com.valrimex.city.imp;

import android.widget.TextView;

/**
 * 注册界面接口说明
 */

public interface IRegisterContract {
    public interface IRegisterView{

        TextView getSendBtn();

        String getInputPhoneNum();

        String getInputVerifyCode();

        String getInputPassword();

        void registeSuccess();

        void showToast(String msg);

        void cancelProgress();

        void showProgress(String msg);
    }

    public interface IRegisterPresenter {

        void getVerifyCode();

        void doRegister();

    }
}
