package cn.lorleren.app.model.health;

import cn.lorleren.app.base.MyBaseActivity;

import com.valrimex.city.databinding.NewActivityTongueHealthBinding;

/**
 * 舌象拍照: only inflates NewActivityTongueHealthBinding and builds TongueHealthModel, which runs
 * the camera, the gallery pick and the upload.
 */
public class TongueHealthActivity extends MyBaseActivity<NewActivityTongueHealthBinding, TongueHealthModel> {

    @Override
    protected NewActivityTongueHealthBinding getBinding() {
        return NewActivityTongueHealthBinding.inflate(getLayoutInflater());
    }

    @Override
    protected TongueHealthModel getModel() {
        return new TongueHealthModel(binding, this);
    }
}
