/*
 * Inflates ActivityModifyPasswordBinding and builds a ModifyPasswordModel from the inherited
 * binding and this activity. Both overrides are factories that MyBaseActivity calls, and the
 * binding is needed before the model.
 */
package cn.lorleren.app.model.mine.activity;

import cn.lorleren.app.base.MyBaseActivity;
import cn.lorleren.app.model.mine.ModifyPasswordModel;

import com.valrimex.city.databinding.ActivityModifyPasswordBinding;

public class ModifyPasswordActivity extends MyBaseActivity<ActivityModifyPasswordBinding, ModifyPasswordModel> {
    @Override
    protected ActivityModifyPasswordBinding getBinding() {
        return ActivityModifyPasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ModifyPasswordModel getModel() {
        return new ModifyPasswordModel(binding, this);
    }
}
