/*
 * Hosts the service-select screen: it inflates ActServiceSelectModelBinding and builds a
 * Service_Select_Model from the binding and this activity.
 */
package cn.lorleren.app.model.service;

import cn.lorleren.app.base.MyBaseActivity;

import com.valrimex.city.databinding.ActServiceSelectModelBinding;

public class Service_Select_model_Activity extends MyBaseActivity<ActServiceSelectModelBinding, Service_Select_Model> {


    @Override
    protected ActServiceSelectModelBinding getBinding() {
        return ActServiceSelectModelBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Service_Select_Model getModel() {
        return new Service_Select_Model(binding,this);
    }

}
