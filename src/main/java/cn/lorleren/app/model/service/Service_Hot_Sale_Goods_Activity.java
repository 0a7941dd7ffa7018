/*
 * Screen for the hot-sale goods list. It inflates its layout binding and hands the binding, with
 * itself, to Service_Hot_Sale_Goods_Model, which does all loading and item handling; onPrepare
 * only adds setStateBar(true) after the base preparation.
 */
package cn.lorleren.app.model.service;

import cn.lorleren.app.base.MyBaseActivity;

import com.valrimex.city.databinding.ActServiceHotSaleGoodsBinding;

public class Service_Hot_Sale_Goods_Activity extends MyBaseActivity<ActServiceHotSaleGoodsBinding, Service_Hot_Sale_Goods_Model> {
    @Override
    public void onPrepare() {
        super.onPrepare();
        setStateBar(true);
    }

    @Override
    protected ActServiceHotSaleGoodsBinding getBinding() {
        return ActServiceHotSaleGoodsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Service_Hot_Sale_Goods_Model getModel() {
        return new Service_Hot_Sale_Goods_Model(binding, this);
    }
}
