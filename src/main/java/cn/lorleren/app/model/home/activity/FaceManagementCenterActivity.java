/*
 * Shows the face management centre screen by pairing an inflated
 * ActivityFaceManagementCenterBinding with a FaceManagementCenterModel. getModel hands the model
 * the inherited binding field, so the base class must store getBinding's result before it asks for
 * the model.
 */
package cn.lorleren.app.model.home.activity;

import cn.lorleren.app.base.MyBaseActivity;
import cn.lorleren.app.model.home.FaceManagementCenterModel;

import com.valrimex.city.databinding.ActivityFaceManagementCenterBinding;

public class FaceManagementCenterActivity extends MyBaseActivity<ActivityFaceManagementCenterBinding, FaceManagementCenterModel> {

    @Override
    protected ActivityFaceManagementCenterBinding getBinding() {
        return ActivityFaceManagementCenterBinding.inflate(getLayoutInflater());
    }

    @Override
    protected FaceManagementCenterModel getModel() {
        return new FaceManagementCenterModel(binding, this);
    }
}
