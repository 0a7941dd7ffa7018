/*
 * Hosts the payment screen: it inflates ActOrderPaymentBinding and passes it, with itself, to a
 * new Order_Payment_Model that does the work.
 */
package cn.lorleren.app.model.service;

import cn.lorleren.app.base.MyBaseActivity;

import com.valrimex.city.databinding.ActOrderPaymentBinding;

public class Order_Payment_Activity extends MyBaseActivity<ActOrderPaymentBinding, Order_Payment_Model> {

    @Override
    protected ActOrderPaymentBinding getBinding() {
        return ActOrderPaymentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Order_Payment_Model getModel() {
        return new Order_Payment_Model(binding,this);
    }
}
