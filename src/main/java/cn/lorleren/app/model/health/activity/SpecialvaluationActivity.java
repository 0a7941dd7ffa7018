/*
 * Hosts the special evaluation screen by inflating ActivitySpecialEvaluationBinding and giving it,
 * with this activity, to SpecialEvaluationModel.
 */
package cn.lorleren.app.model.health.activity;

import cn.lorleren.app.base.MyBaseActivity;
import cn.lorleren.app.model.health.model.SpecialEvaluationModel;

import com.valrimex.city.databinding.ActivitySpecialEvaluationBinding;

public class SpecialvaluationActivity extends MyBaseActivity<ActivitySpecialEvaluationBinding, SpecialEvaluationModel> {

    @Override
    protected ActivitySpecialEvaluationBinding getBinding() {
        return ActivitySpecialEvaluationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected SpecialEvaluationModel getModel() {
        return new SpecialEvaluationModel(binding, this);
    }
}
