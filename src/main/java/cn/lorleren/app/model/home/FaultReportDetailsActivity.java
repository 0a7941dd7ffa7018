/*
 * Hosts the fault record details screen. getBinding inflates its layout, and getModel passes that
 * binding and this Activity to FaultReportDetialsModel, which fills the views.
 */
package cn.lorleren.app.model.home;

import cn.lorleren.app.base.MyBaseActivity;

import com.valrimex.city.databinding.ActivityFaultRecordDetailsBinding;

public class FaultReportDetailsActivity extends MyBaseActivity<ActivityFaultRecordDetailsBinding, FaultReportDetialsModel> {


    @Override
    protected ActivityFaultRecordDetailsBinding getBinding() {
        return ActivityFaultRecordDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected FaultReportDetialsModel getModel() {
        return new FaultReportDetialsModel(binding,this);
    }
}
