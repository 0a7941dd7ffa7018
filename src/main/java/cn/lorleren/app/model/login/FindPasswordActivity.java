/*
 * Hosts the find-password screen: it inflates ActivityFindPasswordBinding and hands that binding,
 * with itself, to a new FindPasswordModel, which holds the screen's behaviour.
 */
package cn.lorleren.app.model.login;

import cn.lorleren.app.base.MyBaseActivity;

import com.valrimex.city.databinding.ActivityFindPasswordBinding;

public class FindPasswordActivity extends MyBaseActivity<ActivityFindPasswordBinding, FindPasswordModel>{


    @Override
    protected ActivityFindPasswordBinding getBinding() {
        return ActivityFindPasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected FindPasswordModel getModel() {
        return new FindPasswordModel( binding,this);
    }
}
