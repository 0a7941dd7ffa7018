/*
 * Hosts the daily health test screen by inflating its binding and handing it, together with this
 * activity, to DailyTestModel.
 */
package cn.lorleren.app.model.health.activity;

import androidx.fragment.app.FragmentManager;

import cn.lorleren.app.base.MyBaseActivity;
import cn.lorleren.app.model.health.model.DailyTestModel;

import com.valrimex.city.databinding.ActDailyTestBinding;

/**
 * 健康日测试
 */
public class DailyTestActivity extends MyBaseActivity<ActDailyTestBinding, DailyTestModel> {
    @Override
    protected ActDailyTestBinding getBinding() {
        return ActDailyTestBinding.inflate(getLayoutInflater());
    }

    @Override
    protected DailyTestModel getModel() {
        // The support fragment manager is passed along so the model can work with this activity's
        // fragments.
        FragmentManager manager=getSupportFragmentManager();
        return new DailyTestModel(binding, this, manager);
    }
}
