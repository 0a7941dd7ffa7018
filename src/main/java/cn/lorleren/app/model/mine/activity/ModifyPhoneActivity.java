/*
 * Inflates ActivityModifyPhoneBinding and hands the inherited binding field and this activity to
 * ModifyPhoneModel, which carries the screen's behaviour for MyBaseActivity.
 */
package cn.lorleren.app.model.mine.activity;

import cn.lorleren.app.base.MyBaseActivity;
import cn.lorleren.app.model.mine.ModifyPhoneModel;

import com.valrimex.city.databinding.ActivityModifyPhoneBinding;

public class ModifyPhoneActivity extends MyBaseActivity<ActivityModifyPhoneBinding, ModifyPhoneModel> {
    @Override
    protected ActivityModifyPhoneBinding getBinding() {
        return ActivityModifyPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ModifyPhoneModel getModel() {
        return new ModifyPhoneModel(binding, this);
    }
}
