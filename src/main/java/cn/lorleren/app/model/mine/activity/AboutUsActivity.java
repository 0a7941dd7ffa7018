/*
 * Inflates ActivityAboutusBinding and builds an AboutUsModel from the inherited binding field and
 * this activity. Nothing here calls these two factory methods; MyBaseActivity does.
 */
package cn.lorleren.app.model.mine.activity;

import cn.lorleren.app.base.MyBaseActivity;
import cn.lorleren.app.model.mine.AboutUsModel;

import com.valrimex.city.databinding.ActivityAboutusBinding;

public class AboutUsActivity extends MyBaseActivity<ActivityAboutusBinding, AboutUsModel> {
    @Override
    protected ActivityAboutusBinding getBinding() {
        return ActivityAboutusBinding.inflate(getLayoutInflater());
    }

    @Override
    protected AboutUsModel getModel() {
        return new AboutUsModel(binding, this);
    }
}
