/*
 * Lists messages by pairing an inflated ActivityMessageListBinding with a MessageListModel.
 * getModel builds the model from the inherited binding field and this activity.
 */
package cn.lorleren.app.model.home.activity;

import cn.lorleren.app.base.MyBaseActivity;
import cn.lorleren.app.model.home.MessageListModel;

import com.valrimex.city.databinding.ActivityMessageListBinding;

public class MessageListActivity extends MyBaseActivity<ActivityMessageListBinding, MessageListModel> {


    @Override
    protected ActivityMessageListBinding getBinding() {
        return ActivityMessageListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MessageListModel getModel() {
        return new MessageListModel(binding, this);
    }
}
