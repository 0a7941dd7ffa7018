/*
 * Activity shell for the service booking screen. It inflates ActivityServiceScheduleBinding and
 * passes that binding, with itself, to a new ServiceScheduleModel.
 */
package cn.lorleren.app.model.service;

import cn.lorleren.app.base.MyBaseActivity;

import com.valrimex.city.databinding.ActivityServiceScheduleBinding;

/**
 * desc：预约服务
 */
public class ServiceScheduleActivity extends MyBaseActivity<ActivityServiceScheduleBinding, ServiceScheduleModel> {
    @Override
    protected ActivityServiceScheduleBinding getBinding() {
        return ActivityServiceScheduleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ServiceScheduleModel getModel() {
        return new ServiceScheduleModel(binding, this);
    }
}
