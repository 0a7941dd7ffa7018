/*
 * Hosts the shopping cart screen: it inflates ActServiceShopcarBinding and builds a
 * Service_ShopCar_Model from that binding and this activity.
 */
package cn.lorleren.app.model.service;

import cn.lorleren.app.base.MyBaseActivity;

import com.valrimex.city.databinding.ActServiceShopcarBinding;

public class Service_ShopCar_Activity extends MyBaseActivity<ActServiceShopcarBinding, Service_ShopCar_Model> {

    @Override
    protected ActServiceShopcarBinding getBinding() {
        return ActServiceShopcarBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Service_ShopCar_Model getModel() {
        return new Service_ShopCar_Model(binding, this);
    }
}
