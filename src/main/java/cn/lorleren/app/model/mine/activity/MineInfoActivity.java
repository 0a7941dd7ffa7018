/*
 * Inflates ActivityMyInformationBinding and creates a MineInfoModel over the inherited binding and
 * this activity, so the screen's logic lives in that model.
 */
package cn.lorleren.app.model.mine.activity;

import cn.lorleren.app.base.MyBaseActivity;
import cn.lorleren.app.model.mine.MineInfoModel;

import com.valrimex.city.databinding.ActivityMyInformationBinding;

public class MineInfoActivity extends MyBaseActivity<ActivityMyInformationBinding, MineInfoModel> {
    @Override
    protected ActivityMyInformationBinding getBinding() {
        return ActivityMyInformationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MineInfoModel getModel() {
        return new MineInfoModel(binding, this);
    }
}
