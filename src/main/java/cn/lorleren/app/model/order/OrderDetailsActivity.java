/*
 * Order details screen that inflates ActivityOrderDetailsBinding and passes the binding and this
 * activity to OrderDetailsModel, using the same base-activity pattern as the evaluation screen.
 */
package cn.lorleren.app.model.order;

import cn.lorleren.app.base.MyBaseActivity;

import com.valrimex.city.databinding.ActivityOrderDetailsBinding;

public class OrderDetailsActivity extends MyBaseActivity<ActivityOrderDetailsBinding,OrderDetailsModel> {

    @Override
    protected ActivityOrderDetailsBinding getBinding() {
        return ActivityOrderDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected OrderDetailsModel getModel() {
        return new OrderDetailsModel(binding,this);
    }
}
