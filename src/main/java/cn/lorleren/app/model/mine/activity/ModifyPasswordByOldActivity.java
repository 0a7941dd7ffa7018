/*
 * Inflates ActivityModifyPwdByOldBinding and creates a ModifyPasswordByOldModel over the inherited
 * binding and this activity. Its layout and model are separate from those of
 * ModifyPasswordActivity.
 */
package cn.lorleren.app.model.mine.activity;

import cn.lorleren.app.base.MyBaseActivity;
import cn.lorleren.app.model.mine.ModifyPasswordByOldModel;

import com.valrimex.city.databinding.ActivityModifyPwdByOldBinding;

public class ModifyPasswordByOldActivity extends MyBaseActivity<ActivityModifyPwdByOldBinding, ModifyPasswordByOldModel> {
    @Override
    protected ActivityModifyPwdByOldBinding getBinding() {
        return ActivityModifyPwdByOldBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ModifyPasswordByOldModel getModel() {
        return new ModifyPasswordByOldModel(binding, this);
    }
}
