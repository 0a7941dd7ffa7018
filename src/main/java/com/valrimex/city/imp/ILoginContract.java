/*
 * Declares the login view and presenter. The view exposes its buttons, layouts and typed phone,
 * code and password, and reports progress, toasts and the login type on success. The presenter
 * requests codes, logs in and refreshes login state.
 */
package com.valrimex.city.imp;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 登录界面接口说明
 */

public interface ILoginContract {

    public interface ILoginView{

        TextView getSendBtn();

        EditText getPwdEdit();

        TextView getcodeLoginBtn();

        RelativeLayout getSendCodeLayout();

        RelativeLayout getPwdLayout();

        String getInputPhoneNum();

        String getInputVerifyCode();

        String getInputPassword();

        /**
         * loginType tells the view which way the login succeeded.
         */
        void loginSuccess(int loginType);

        void showToast(String msg);

        void cancelProgress();

        void showProgress(String msg);
    }

    public interface ILoginPresenter {

        void getVerifyCode();

        void doLogin();

        void refreshLoginState(boolean isRefresh);

    }
}
