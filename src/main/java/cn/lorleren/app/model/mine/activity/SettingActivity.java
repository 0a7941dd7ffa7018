/*
 * Inflates ActSettingBinding and constructs a SettingModel from the inherited binding and this
 * activity. MyBaseActivity calls these two factory overrides.
 */
package cn.lorleren.app.model.mine.activity;

import cn.lorleren.app.base.MyBaseActivity;
import cn.lorleren.app.model.mine.SettingModel;

import com.valrimex.city.databinding.ActSettingBinding;

public class SettingActivity extends MyBaseActivity<ActSettingBinding, SettingModel> {
    @Override
    protected ActSettingBinding getBinding() {
        return ActSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected SettingModel getModel() {
        return new SettingModel(binding, this);
    }
}
