/*
 * Hosts the login screen: it inflates ActivityLoginBinding and builds a LoginModel from it.
 * onPrepare calls setStateBar(false) once the base class has finished its own preparation.
 */
package cn.lorleren.app.model.login;

import cn.lorleren.app.base.MyBaseActivity;

import com.valrimex.city.databinding.ActivityLoginBinding;

public class LoginActivity extends MyBaseActivity<ActivityLoginBinding, LoginModel>{

    @Override
    public void onPrepare() {
        super.onPrepare();
        setStateBar(false);

    }

    @Override
    protected ActivityLoginBinding getBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected LoginModel getModel() {
        return new LoginModel(binding,this);
    }
}
