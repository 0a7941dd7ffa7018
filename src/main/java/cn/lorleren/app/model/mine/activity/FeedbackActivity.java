/*
 * Inflates ActivityFeedbackBinding for MyBaseActivity and creates a FeedbackModel around the
 * inherited binding and this activity, leaving the screen's behaviour to that model.
 */
package cn.lorleren.app.model.mine.activity;

import cn.lorleren.app.base.MyBaseActivity;
import cn.lorleren.app.model.mine.FeedbackModel;

import com.valrimex.city.databinding.ActivityFeedbackBinding;

public class FeedbackActivity extends MyBaseActivity<ActivityFeedbackBinding, FeedbackModel> {
    @Override
    protected ActivityFeedbackBinding getBinding() {
        return ActivityFeedbackBinding.inflate(getLayoutInflater());
    }
    @Override
    protected FeedbackModel getModel() {
        return new FeedbackModel(binding, this);
    }
}
