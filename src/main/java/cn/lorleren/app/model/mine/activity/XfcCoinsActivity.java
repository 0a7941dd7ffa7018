/*
 * Inflates ActivityCurrencyHisBinding and wraps it, together with this activity, in an
 * XfcCoinsModel. The layout and the model are all this activity supplies to MyBaseActivity.
 */
package cn.lorleren.app.model.mine.activity;

import cn.lorleren.app.base.MyBaseActivity;
import cn.lorleren.app.model.mine.XfcCoinsModel;

import com.valrimex.city.databinding.ActivityCurrencyHisBinding;

public class XfcCoinsActivity extends MyBaseActivity<ActivityCurrencyHisBinding, XfcCoinsModel> {
    @Override
    protected ActivityCurrencyHisBinding getBinding() {
        return ActivityCurrencyHisBinding.inflate(getLayoutInflater());
    }

    @Override
    protected XfcCoinsModel getModel() {
        return new XfcCoinsModel(binding, this);
    }
}
