/*
 * Hosts fault reporting by pairing an inflated ActivityFaultReportBinding with a FaultReportModel.
 * The model is built from the inherited binding field, so it depends on that binding already
 * existing.
 */
package cn.lorleren.app.model.home.activity;

import cn.lorleren.app.base.MyBaseActivity;
import cn.lorleren.app.model.home.FaultReportModel;

import com.valrimex.city.databinding.ActivityFaultReportBinding;

public class FaultReportActivity extends MyBaseActivity<ActivityFaultReportBinding, FaultReportModel> {

    @Override
    protected ActivityFaultReportBinding getBinding() {
        return ActivityFaultReportBinding.inflate(getLayoutInflater());
    }

    @Override
    protected FaultReportModel getModel() {
        return new FaultReportModel(binding, this);
    }

}
