/*
 * Screen for setting door order: it inflates ActDoorSettingOrderBinding and passes that binding
 * and itself to a new DoorOrderByModel, which does the loading, dragging and saving.
 */
package cn.lorleren.app.model.main;

import cn.lorleren.app.base.MyBaseActivity;

import com.valrimex.city.databinding.ActDoorSettingOrderBinding;

/**
 * Detail:用于设置门的顺序
 */
public class DoorOrderBySettingActivity extends MyBaseActivity<ActDoorSettingOrderBinding, DoorOrderByModel> {

    @Override
    protected ActDoorSettingOrderBinding getBinding() {
        return ActDoorSettingOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    protected DoorOrderByModel getModel() {
        return new DoorOrderByModel(binding, this);
    }
}
