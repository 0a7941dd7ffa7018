/*
 * Confirm-order screen host: inflates the confirm-order binding and passes it with this activity
 * to Confirm_Order_Model, which handles listing and submission.
 */
package cn.lorleren.app.model.service;

import cn.lorleren.app.base.MyBaseActivity;

import com.valrimex.city.databinding.ActConfirmOrderBinding;

public class Confirm_Order_Activity extends MyBaseActivity<ActConfirmOrderBinding, Confirm_Order_Model> {

    @Override
    protected ActConfirmOrderBinding getBinding() {
        return ActConfirmOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Confirm_Order_Model getModel() {
        return new Confirm_Order_Model(binding, this);
    }


}
