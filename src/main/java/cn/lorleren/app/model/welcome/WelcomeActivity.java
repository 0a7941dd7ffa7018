/*
 * Hosts the welcome screen: the base activity takes the inflated layout from getBinding and a
 * WelcomeModel from getModel, which is given the binding and this activity.
 */
package cn.lorleren.app.model.welcome;

import cn.lorleren.app.base.MyBaseActivity;

import com.valrimex.city.databinding.ActivityWelcomeBinding;

public class WelcomeActivity extends MyBaseActivity<ActivityWelcomeBinding,WelcomeModel> {

    @Override
    protected ActivityWelcomeBinding getBinding() {
        return ActivityWelcomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected WelcomeModel getModel() {
        return new WelcomeModel(binding,this);
    }
}
