/*
 * Hosts the health score screen by pairing an inflated ActivityHealthScoreBinding with a
 * HealthScoreModel built from that binding and this activity.
 */
package cn.lorleren.app.model.health.activity;

import cn.lorleren.app.base.MyBaseActivity;
import cn.lorleren.app.model.health.model.HealthScoreModel;

import com.valrimex.city.databinding.ActivityHealthScoreBinding;

public class HealthScoreActivity extends MyBaseActivity<ActivityHealthScoreBinding, HealthScoreModel> {

    @Override
    protected ActivityHealthScoreBinding getBinding() {
        return ActivityHealthScoreBinding.inflate(getLayoutInflater());
    }

    @Override
    protected HealthScoreModel getModel() {
        return new HealthScoreModel(binding, this);
    }
}
