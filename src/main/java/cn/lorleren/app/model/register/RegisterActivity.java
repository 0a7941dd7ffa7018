/*
 * Register screen host: runs the base preparation and then calls setStateBar(false), inflates the
 * register layout, and hands the binding and this activity to RegisterModel.
 */
package cn.lorleren.app.model.register;

import cn.lorleren.app.base.MyBaseActivity;

import com.valrimex.city.databinding.ActRegisterBinding;

/**
 * 注册
 */
public class RegisterActivity extends MyBaseActivity<ActRegisterBinding, RegisterModel> {

    @Override
    public void onPrepare() {
        super.onPrepare();
        setStateBar(false);

    }

    @Override
    protected ActRegisterBinding getBinding() {
        return ActRegisterBinding.inflate(getLayoutInflater());
    }

    @Override
    protected RegisterModel getModel() {
        return new RegisterModel(binding, this);
    }
}
