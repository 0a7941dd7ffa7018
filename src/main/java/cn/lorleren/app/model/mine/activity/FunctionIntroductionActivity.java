/*
 * Hosts the function introduction list. It inflates ActivityFunctionIntroductionBinding and
 * creates the FunctionIntroductionModel from the adapter package, whose constructor sets up the
 * list and starts the network request that fills it.
 */
package cn.lorleren.app.model.mine.activity;

import cn.lorleren.app.base.MyBaseActivity;
import cn.lorleren.app.model.mine.adapter.FunctionIntroductionModel;

import com.valrimex.city.databinding.ActivityFunctionIntroductionBinding;

public class FunctionIntroductionActivity extends MyBaseActivity<ActivityFunctionIntroductionBinding, FunctionIntroductionModel> {
    @Override
    protected ActivityFunctionIntroductionBinding getBinding() {
        return ActivityFunctionIntroductionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected FunctionIntroductionModel getModel() {
        return new FunctionIntroductionModel(binding, this);
    }
}
