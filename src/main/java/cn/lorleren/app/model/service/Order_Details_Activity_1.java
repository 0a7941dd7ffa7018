/*
 * Hosts an order details screen: it inflates ActOrderDetails4Binding, passes it and itself to a
 * new Order_Details_Model_1, and calls setStateBar(true) after the base class's onPrepare.
 */
package cn.lorleren.app.model.service;

import cn.lorleren.app.base.MyBaseActivity;

import com.valrimex.city.databinding.ActOrderDetails4Binding;

public class Order_Details_Activity_1 extends MyBaseActivity<ActOrderDetails4Binding, Order_Details_Model_1> {
    @Override
    public void onPrepare() {
        super.onPrepare();
        setStateBar(true);
    }

    @Override
    protected ActOrderDetails4Binding getBinding() {
        return ActOrderDetails4Binding.inflate(getLayoutInflater());
    }

    @Override
    protected Order_Details_Model_1 getModel() {
        return new Order_Details_Model_1(binding, this);
    }


}
