/*
 * Evaluation screen that inflates the ActEvalueateBinding layout and hands the binding and itself
 * to EvaluateModel, which holds the screen's logic.
 */
package cn.lorleren.app.model.order;

import cn.lorleren.app.base.MyBaseActivity;

import com.valrimex.city.databinding.ActEvalueateBinding;

public class EvaluateActivity extends MyBaseActivity<ActEvalueateBinding, EvaluateModel> {
    @Override
    protected ActEvalueateBinding getBinding() {
        return ActEvalueateBinding.inflate(getLayoutInflater());
    }

    @Override
    protected EvaluateModel getModel() {
        return new EvaluateModel(binding, this);
    }
}
