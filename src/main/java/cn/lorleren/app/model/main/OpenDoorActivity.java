/*
 * Hosts the door-opening screen: it inflates ActivityOpenDoorBinding and passes it with this
 * activity to a new OpenDoorModel, and onPrepare also calls setStateBar(true).
 */
package cn.lorleren.app.model.main;

import cn.lorleren.app.base.MyBaseActivity;

import com.valrimex.city.databinding.ActivityOpenDoorBinding;

public class OpenDoorActivity extends MyBaseActivity<ActivityOpenDoorBinding, OpenDoorModel> {

    @Override
    public void onPrepare() {
        super.onPrepare();

        setStateBar(true);
    }

    @Override
    protected ActivityOpenDoorBinding getBinding() {
        return ActivityOpenDoorBinding.inflate(getLayoutInflater());
    }

    @Override
    protected OpenDoorModel getModel() {
        return new OpenDoorModel(binding, this);
    }
}
