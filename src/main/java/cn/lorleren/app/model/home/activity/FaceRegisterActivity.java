/*
 * Hosts face registration, pairing an ActivityRegBinding with a FaceRegisterModel that gets the
 * stored binding and this activity. onPrepare keeps the base preparation and then calls
 * setStateBar with true.
 */
package cn.lorleren.app.model.home.activity;

import cn.lorleren.app.base.MyBaseActivity;
import cn.lorleren.app.model.home.FaceRegisterModel;

import com.valrimex.city.databinding.ActivityRegBinding;

public class FaceRegisterActivity extends MyBaseActivity<ActivityRegBinding, FaceRegisterModel> {

    @Override
    public void onPrepare() {
        super.onPrepare();
        setStateBar(true);
    }

    @Override
    protected ActivityRegBinding getBinding() {
        return ActivityRegBinding.inflate(getLayoutInflater());
    }

    @Override
    protected FaceRegisterModel getModel() {
        return new FaceRegisterModel(binding, this);
    }
}
