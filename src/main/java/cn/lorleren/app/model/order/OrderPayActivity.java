/*
 * Hosts the payment screen: it inflates its layout binding and passes it, with this activity, to a
 * new OrderPayModel.
 */
package cn.lorleren.app.model.order;

import cn.lorleren.app.base.MyBaseActivity;

import com.valrimex.city.databinding.ActivityOrderPayBinding;

public class OrderPayActivity extends MyBaseActivity<ActivityOrderPayBinding, OrderPayModel> {
    @Override
    protected ActivityOrderPayBinding getBinding() {
        return ActivityOrderPayBinding.inflate(getLayoutInflater());
    }

    @Override
    protected OrderPayModel getModel() {
        return new OrderPayModel(binding, this);
    }
}
