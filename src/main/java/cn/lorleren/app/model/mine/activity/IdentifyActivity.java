/*
 * Inflates ActivityIdcardVerifyBinding and passes the inherited binding field and this activity to
 * IdentifyModel. MyBaseActivity invokes both overrides, and getModel expects the binding to be in
 * place first.
 */
package cn.lorleren.app.model.mine.activity;

import cn.lorleren.app.base.MyBaseActivity;
import cn.lorleren.app.model.mine.IdentifyModel;

import com.valrimex.city.databinding.ActivityIdcardVerifyBinding;

public class IdentifyActivity extends MyBaseActivity<ActivityIdcardVerifyBinding, IdentifyModel> {
    @Override
    protected ActivityIdcardVerifyBinding getBinding() {
        return ActivityIdcardVerifyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IdentifyModel getModel() {
        return new IdentifyModel(binding, this);
    }
}
