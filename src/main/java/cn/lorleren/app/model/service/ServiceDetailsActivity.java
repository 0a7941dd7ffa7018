/*
 * Hosts the service details screen: onPrepare calls setStateBar(true) after the base preparation,
 * and the inflated binding is handed with the activity to a new ServiceDetailsModel.
 */
package cn.lorleren.app.model.service;

import cn.lorleren.app.base.MyBaseActivity;

import com.valrimex.city.databinding.ActivityServiceDetailsBinding;

public class ServiceDetailsActivity extends MyBaseActivity<ActivityServiceDetailsBinding, ServiceDetailsModel> {
    @Override
    public void onPrepare() {
        super.onPrepare();
        setStateBar(true);
    }

    @Override
    protected ActivityServiceDetailsBinding getBinding() {
        return ActivityServiceDetailsBinding.inflate(getLayoutInflater());
    }
    @Override
    protected ServiceDetailsModel getModel() {
        return new ServiceDetailsModel(binding,this);
    }
}
