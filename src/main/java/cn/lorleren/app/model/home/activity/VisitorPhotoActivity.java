/*
 * Shows visitor photos by pairing an inflated ActivityVisitorPhotoBinding with a
 * VisitorPhotoModel. getModel gives the model the inherited binding field, so the binding has to
 * be created first.
 */
package cn.lorleren.app.model.home.activity;

import cn.lorleren.app.base.MyBaseActivity;
import cn.lorleren.app.model.home.VisitorPhotoModel;

import com.valrimex.city.databinding.ActivityVisitorPhotoBinding;

public class VisitorPhotoActivity extends MyBaseActivity<ActivityVisitorPhotoBinding, VisitorPhotoModel> {

    @Override
    protected ActivityVisitorPhotoBinding getBinding() {
        return ActivityVisitorPhotoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected VisitorPhotoModel getModel() {
        return new VisitorPhotoModel(binding, this);
    }
}
