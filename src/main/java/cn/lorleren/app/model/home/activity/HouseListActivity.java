/*
 * Lists houses by pairing an inflated ActivityHouseListBinding with a HouseListModel. getModel
 * builds the model from the inherited binding, so that binding must be in place first.
 */
package cn.lorleren.app.model.home.activity;

import cn.lorleren.app.base.MyBaseActivity;
import cn.lorleren.app.model.home.HouseListModel;

import com.valrimex.city.databinding.ActivityHouseListBinding;

public class HouseListActivity extends MyBaseActivity<ActivityHouseListBinding, HouseListModel> {
    @Override
    protected ActivityHouseListBinding getBinding() {
        return ActivityHouseListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected HouseListModel getModel() {
        return new HouseListModel(binding, this);
    }
}
