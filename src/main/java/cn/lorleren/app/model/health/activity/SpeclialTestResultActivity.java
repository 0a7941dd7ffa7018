/*
 * Hosts the special test result screen, pairing its inflated binding with a SpeclialResultModel.
 * It closes itself whenever it stops.
 */
package cn.lorleren.app.model.health.activity;

import cn.lorleren.app.base.MyBaseActivity;
import cn.lorleren.app.model.health.model.SpeclialResultModel;

import com.valrimex.city.databinding.ActivitySpecialTestResultBinding;

/**
 * description: 专项结果
 */
public class SpeclialTestResultActivity extends MyBaseActivity<ActivitySpecialTestResultBinding, SpeclialResultModel> {

    @Override
    protected ActivitySpecialTestResultBinding getBinding() {
        return ActivitySpecialTestResultBinding.inflate(getLayoutInflater());
    }

    @Override
    protected SpeclialResultModel getModel() {
        return new SpeclialResultModel(binding, this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Finishing after onStop means that navigating away or backgrounding the app discards this
        // result screen instead of leaving it on the back stack.
        SpeclialTestResultActivity.this.finish();
    }
}
