package cn.lorleren.app.model.home;

import android.app.Activity;
import android.view.View;

import cn.lorleren.app.base.MyBaseSimpleModel;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.valrimex.city.App;
import com.valrimex.city.databinding.FragmentFirstPageBinding;
import com.valrimex.city.entity.response.ResUnnreadCountApp;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.UserUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 首页消息: the unread badge beside the message button.
 */
public class MessageModel extends MyBaseSimpleModel<FragmentFirstPageBinding> {

    public MessageModel(FragmentFirstPageBinding binding, Activity context) {
        super(binding, context);
    }

    /**
     * Logged-out users get no badge. Otherwise the unread count of the current community is
     * fetched (of all communities when none is stored); any count above 0 shows the badge, and a
     * failed request hides it.
     */
    public void getUnReadMessageInfo() {
        if (!UserUtils.isLogin()) {
            binding.hasUnReadMsg.setVisibility(View.GONE);
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("biz", "unread_count_app");
        param.put("nid", "1");
        param.put("aid", UserUtils.getUserInfo().getUser_id());
        param.put("status", "2");
        Object cmid = PreferenceUtil.getObject(App.mInst, "user_cmid", null);
        if (cmid != null) {
            param.put("community_id", cmid.toString());
        }
        HttpParams.addGeneralParam(param);
        new HttpUtil("https://api.example").getObjectBean(param, ResUnnreadCountApp.class, new HttpUtilInterface<ResUnnreadCountApp>() {
            @Override
            public void backSuccess(ResUnnreadCountApp obj) {
                binding.hasUnReadMsg.setVisibility(obj.getCount() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void backFail(int code, String msg) {
                binding.hasUnReadMsg.setVisibility(View.GONE);
            }

            @Override
            public void backAbnormal(int code) {
                binding.hasUnReadMsg.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onClick(View v) {
    }
}
