/*
 * Inflates ActivityFunctionIntroductionDetailBinding and builds a FunctionIntroductionDetailModel
 * from the inherited binding and this activity. FunctionIntroductionModel.onSelectItem is what
 * starts this screen, putting the id of the tapped list entry into the intent.
 */
package cn.lorleren.app.model.mine.activity;

import cn.lorleren.app.base.MyBaseActivity;
import cn.lorleren.app.model.mine.FunctionIntroductionDetailModel;

import com.valrimex.city.databinding.ActivityFunctionIntroductionDetailBinding;

/**
 * Opened from the function introduction list with a String extra named "detailId".
 */
public class FunctionIntroductionDetailActivity extends MyBaseActivity<ActivityFunctionIntroductionDetailBinding, FunctionIntroductionDetailModel> {
    @Override
    protected ActivityFunctionIntroductionDetailBinding getBinding() {
        return ActivityFunctionIntroductionDetailBinding.inflate(getLayoutInflater());
    }
    @Override
    protected FunctionIntroductionDetailModel getModel() {
        return new FunctionIntroductionDetailModel(binding, this);
    }
}
