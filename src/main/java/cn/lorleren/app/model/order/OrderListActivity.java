/*
 * Hosts the order list screen: the two overrides give the base activity an inflated
 * ActivityOrderListBinding and an OrderListModel built from that binding and this activity.
 */
package cn.lorleren.app.model.order;

import cn.lorleren.app.base.MyBaseActivity;

import com.valrimex.city.databinding.ActivityOrderListBinding;

public class OrderListActivity extends MyBaseActivity<ActivityOrderListBinding,OrderListModel>{
    @Override
    protected ActivityOrderListBinding getBinding() {
        return ActivityOrderListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected OrderListModel getModel() {
        return new OrderListModel(binding,this);
    }

}
