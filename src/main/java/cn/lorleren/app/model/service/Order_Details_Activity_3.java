/*
 * Hosts an order details screen built from ActOrderDetailsBinding and hands the binding and itself
 * to a new Order_Details_Model_3, leaving onPrepare to the base class.
 */
package cn.lorleren.app.model.service;

import cn.lorleren.app.base.MyBaseActivity;

import com.valrimex.city.databinding.ActOrderDetailsBinding;

public class Order_Details_Activity_3 extends MyBaseActivity<ActOrderDetailsBinding,Order_Details_Model_3> {
    @Override
    protected ActOrderDetailsBinding getBinding() {
        return ActOrderDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Order_Details_Model_3 getModel() {
        return new Order_Details_Model_3(binding, this);
    }



}
