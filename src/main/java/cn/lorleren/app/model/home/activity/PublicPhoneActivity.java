/*
 * Shows the public phone list by pairing an ActivityPhoneListBinding with a PublicPhoneModel.
 * getModel builds the model from the inherited binding, so that binding must exist first.
 */
package cn.lorleren.app.model.home.activity;

import cn.lorleren.app.base.MyBaseActivity;
import cn.lorleren.app.model.home.PublicPhoneModel;

import com.valrimex.city.databinding.ActivityPhoneListBinding;

public class PublicPhoneActivity extends MyBaseActivity<ActivityPhoneListBinding, PublicPhoneModel> {
    @Override
    protected ActivityPhoneListBinding getBinding() {
        return ActivityPhoneListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected PublicPhoneModel getModel() {
        return new PublicPhoneModel(binding, this);
    }
}
