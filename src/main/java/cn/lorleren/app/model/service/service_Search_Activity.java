/*
 * Hosts the service search screen: it inflates ActServiceSearchBinding and builds a
 * Service_Search_Model from it; onPrepare calls setStateBar(true) after the base class's own
 * setup.
 */
package cn.lorleren.app.model.service;

import cn.lorleren.app.base.MyBaseActivity;

import com.valrimex.city.databinding.ActServiceSearchBinding;

public class service_Search_Activity extends MyBaseActivity<ActServiceSearchBinding, Service_Search_Model> {


    @Override
    public void onPrepare() {
        super.onPrepare();
        setStateBar(true);
    }

    @Override
    protected ActServiceSearchBinding getBinding() {
        return ActServiceSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Service_Search_Model getModel() {
        return new Service_Search_Model(binding, this);
    }
}
