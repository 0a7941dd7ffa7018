/*
 * Drives the function introduction screen. The constructor titles the screen, wires a vertical
 * list to a FunctionIntroductionAdapter that reports taps back to this model, and requests the
 * entries at once. A successful reply replaces the contents of list, which is then given to the
 * adapter and redrawn; failures only show a toast. A tap opens FunctionIntroductionDetailActivity
 * with the id of the entry at the tapped position in list.
 */
package cn.lorleren.app.model.mine.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.common.NormalTitleModel;
import cn.lorleren.app.model.mine.activity.FunctionIntroductionDetailActivity;
import cn.lorleren.app.model.mine.entity.FunctionIntroductionEntity;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.valrimex.city.R;
import com.valrimex.city.databinding.ActivityFunctionIntroductionBinding;
import com.valrimex.city.utils.ShopManager;
import com.valrimex.city.utils.UserUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FunctionIntroductionModel extends MyBaseModel<ActivityFunctionIntroductionBinding> implements FunctionIntroductionAdapter.ClickItemListening {

    private NormalTitleModel normalTitleModel;
    private RecyclerView rl_funtion_intro;
    private FunctionIntroductionAdapter adapter;
    private List<FunctionIntroductionEntity.Res> list;
    public FunctionIntroductionModel(ActivityFunctionIntroductionBinding b, Activity context) {
        super(b, context);
        normalTitleModel = new NormalTitleModel(binding.title, context);
        normalTitleModel.setTitleText("功能介绍");
        rl_funtion_intro = binding.rlFuntionIntro;
        rl_funtion_intro.setLayoutManager(new LinearLayoutManager(context));
        adapter = new FunctionIntroductionAdapter(context);
        // Registering this model before any data arrives means every row bound later has a
        // listener to call.
        adapter.setmClickItemListening(this);
        list=new ArrayList<>();
        rl_funtion_intro.setAdapter(adapter);
        // Runs last, after adapter and list exist, because the reply handler uses both.
        getList();
    }
    public void getList() {
        Map<String, Object> param = new HashMap<>();
        param.put("biz", "iteration_list_app");
        param.put("brand", "1");
        param.put("app", "9");
        param.put("shop_id", ShopManager.getInstance().getCurrentShopId());
        // Requires a logged-in user, since the result of getUserInfo is dereferenced directly.
        param.put("account_id", UserUtils.getUserInfo().getUser_id());
        // The shared parameters are merged into the same map after the screen-specific ones, so
        // the request carries both.
        HttpParams.addGeneralParam(param);
        new HttpUtil("https://api.example")
                .getObjectBean(param, FunctionIntroductionEntity.class, new HttpUtilInterface<FunctionIntroductionEntity>() {
                    @Override
                    public void backSuccess(FunctionIntroductionEntity orderEntity) {
                        // Clearing first makes a repeated call replace the entries rather than add
                        // duplicates.
                        list.clear();
                        list.addAll(orderEntity.getRes());
                        adapter.setmDatas(list);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void backFail(int code, String msg) {
                        ToastUtil.showToast(context, "请求失败" + msg);
                    }

                    @Override
                    public void backAbnormal(int code) {
                        ToastUtil.showToast(context, context.getString(R.string.net_error));
                    }
                });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onSelectItem(FunctionIntroductionEntity.Res entity, int pos) {
        Intent intent=new Intent(context,FunctionIntroductionDetailActivity.class);
        // pos indexes list, the collection last handed to the adapter, so it picks the same entry
        // that the row showed.
        intent.putExtra("detailId" , list.get(pos).getId());
        context.startActivity(intent);
    }
}
