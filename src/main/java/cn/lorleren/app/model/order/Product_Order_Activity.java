/*
 * Hosts the product ordering screen by inflating its binding and passing it, with this activity,
 * to Product_Order_Model.
 */
package cn.lorleren.app.model.order;

import cn.lorleren.app.base.MyBaseActivity;

import com.valrimex.city.databinding.ActProductOrderBinding;

/**
 * 商品下单
 */
public class Product_Order_Activity extends MyBaseActivity<ActProductOrderBinding, Product_Order_Model> {
    @Override
    protected ActProductOrderBinding getBinding() {
        return ActProductOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Product_Order_Model getModel() {
        return new Product_Order_Model(binding, this);
    }
}
