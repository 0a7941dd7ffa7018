/*
 * Screen that gives its base class a view binding inflated from its layout and a
 * Service_Evaluation_List_Model built around that binding and this activity.
 */
package cn.lorleren.app.model.service;

import cn.lorleren.app.base.MyBaseActivity;

import com.valrimex.city.databinding.ActServiceEvaluationListBinding;

public class Service_Evaluation_List_Activity  extends MyBaseActivity<ActServiceEvaluationListBinding, Service_Evaluation_List_Model> {
    @Override
    protected ActServiceEvaluationListBinding getBinding() {
        return ActServiceEvaluationListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Service_Evaluation_List_Model getModel() {
        return new Service_Evaluation_List_Model(binding,this);
    }
}
