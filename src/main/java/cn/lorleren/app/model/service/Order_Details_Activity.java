/*
 * Order details screen host: inflates its binding and hands it with this activity to
 * Order_Details_Model, which owns the screen's behaviour.
 */
package cn.lorleren.app.model.service;

import cn.lorleren.app.base.MyBaseActivity;

import com.valrimex.city.databinding.ActOrderDetailsBinding;

public class Order_Details_Activity extends MyBaseActivity<ActOrderDetailsBinding, Order_Details_Model> {

    @Override
    protected ActOrderDetailsBinding getBinding() {
        return ActOrderDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Order_Details_Model getModel() {
        return new Order_Details_Model(binding, this);
    }


}
