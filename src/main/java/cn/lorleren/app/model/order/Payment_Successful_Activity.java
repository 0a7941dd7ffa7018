/*
 * Hosts the payment-success screen by inflating its binding and passing it, with this activity, to
 * Payment_Successful_Model.
 */
package cn.lorleren.app.model.order;

import cn.lorleren.app.base.MyBaseActivity;

import com.valrimex.city.databinding.ActPaymentSuccessfulBinding;

/**
 * 支付成功
 */
public class Payment_Successful_Activity extends MyBaseActivity<ActPaymentSuccessfulBinding, Payment_Successful_Model> {
    @Override
    protected ActPaymentSuccessfulBinding getBinding() {
        return ActPaymentSuccessfulBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Payment_Successful_Model getModel() {
        return new Payment_Successful_Model(binding, this);
    }
}
