/*
 * Backs the random cipher screen by pairing an ActivityTemporayBinding layout with a
 * RandomCipherModel. getModel builds the model from the stored binding and this activity.
 */
package cn.lorleren.app.model.home.activity;

import cn.lorleren.app.base.MyBaseActivity;
import cn.lorleren.app.model.home.RandomCipherModel;

import com.valrimex.city.databinding.ActivityTemporayBinding;

public class RandomCipherActivity extends MyBaseActivity<ActivityTemporayBinding, RandomCipherModel> {

    @Override
    protected ActivityTemporayBinding getBinding() {
        return ActivityTemporayBinding.inflate(getLayoutInflater());

    }

    @Override
    protected RandomCipherModel getModel() {
        return new RandomCipherModel(binding, this);
    }

}
