/*
 * Lists fault report records by pairing an ActivityFaultReportRecordBinding with a
 * FaultReportRecordModel, which gets the stored binding and this activity. The startActivity
 * override only forwards to the platform call and adds no behaviour.
 */
package cn.lorleren.app.model.home.activity;

import android.content.Intent;

import cn.lorleren.app.base.MyBaseActivity;
import cn.lorleren.app.model.home.FaultReportRecordModel;

import com.valrimex.city.databinding.ActivityFaultReportRecordBinding;

public class FaultReportRecordActivity extends MyBaseActivity<ActivityFaultReportRecordBinding, FaultReportRecordModel> {

    @Override
    protected ActivityFaultReportRecordBinding getBinding() {
        return ActivityFaultReportRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected FaultReportRecordModel getModel() {
        return new FaultReportRecordModel(binding, this);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }
}
