/*
 * Fills a horizontal strip of free medical-test cards on the first page. The adapter, the backing
 * list and the click handling are built only when the binding is a FragmentFirstPageBinding. If
 * the user is logged in at construction, the cards come from the server; otherwise three fixed
 * images stand in, marked by showingDefaults. A card click sends logged-out users to login,
 * reloads from the server while placeholders are showing, and otherwise opens a web page for the
 * card's service_id.
 */
package cn.lorleren.app.model.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.viewbinding.ViewBinding;

import cn.lorleren.app.base.MyBaseSimpleModel;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.home.entity.FreeTestEntity;
import cn.lorleren.app.model.login.LoginActivity;
import cn.lorleren.app.model.webview.WebViewActivity;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.app.widget.MaxRecyclerView;
import cn.lorleren.sdk.base.BaseAdapter;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.bumptech.glide.Glide;
import com.valrimex.city.R;
import com.valrimex.city.config.NetConfig;
import com.valrimex.city.databinding.FragmentFirstPageBinding;
import com.valrimex.city.databinding.ItemFreeTestBinding;
import com.valrimex.city.utils.UserUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FreeTestModel extends MyBaseSimpleModel {
    private FreeTestAdapter freeTestAdapter;
    /**
     * Holds the cards in display order; click positions index into this list to look up the
     * service_id.
     */
    private List<FreeTestEntity.ItemEntity> singleList;
    private MaxRecyclerView rv_free_test;
    private boolean showingDefaults;

    public FreeTestModel(ViewBinding binding, Activity context) {
        super(binding, context);
        initData();
        if (UserUtils.isLogin()) {//已经登陆，获取数据
            getFreeTestData();
        } else
            //没有登陆，显示默认固定图片
        {
            // The placeholders carry only an image, not a service_id. Clicks while logged out open
            // the login screen; after login a click loads the list from the server instead.
            showingDefaults = true;
            // Builds three placeholder entries with only index_img set, one fixed image each.
            for (int i = 0; i < 3; i++) {
                FreeTestEntity.ItemEntity itemEntity = new FreeTestEntity.ItemEntity();
                if (i == 0) {
                    itemEntity.setIndex_img("http://media.example/2020-8-18/mftj/sizhen.png");
                } else if (i == 1) {
                    itemEntity.setIndex_img("http://media.example/2020-8-18/mftj/yitiji.jpeg");
                } else if (i == 2) {
                    itemEntity.setIndex_img("http://media.example/2020-8-18/mftj/yuanhongwai.jpeg");
                }
                singleList.add(itemEntity);
            }
            freeTestAdapter.setmDatas(singleList);
            freeTestAdapter.notifyDataSetChanged();
        }

    }

    public void initData() {
        // For any other binding type nothing is created here, so the adapter, list and
        // RecyclerView fields stay null.
        if (binding instanceof FragmentFirstPageBinding) {
            freeTestAdapter = new FreeTestAdapter(context);
            bindListener(binding.getRoot().findViewById(R.id.ll_free_test_more));
            rv_free_test = binding.getRoot().findViewById(R.id.rv_free_test);
            rv_free_test.setLayoutManager(new LinearLayoutManager(context));
            singleList = new ArrayList<>();
            rv_free_test.setAdapter(freeTestAdapter);
            freeTestAdapter.setOnItemClick(new BaseAdapter.OnItemClick() {

                @Override
                public void onClick(View view, int position) {
                    if (UserUtils.isLogin()) {
                        // Placeholders have no service_id, so the first click after login fetches
                        // the real list instead of opening a page.
                        if (showingDefaults) {
                            getFreeTestData();
                            return;
                        }
                        WebViewActivity.openUrl(context, NetConfig.H5BaseUrl + "/sport/#/app_newac?service_id=" + singleList.get(position).getService_id(), "免费检测", true);
                    } else {
                        startActivityAnim(new Intent(context, LoginActivity.class));
                    }
                }
            });
            // Replaces the vertical manager set above, so the cards scroll horizontally.
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_free_test.setLayoutManager(manager);
        }
    }

    private void getFreeTestData() {
        Map<String, Object> params = new HashMap<>();
        params.put("biz", "get_free_medical_app");
        // Reads the user id directly, so callers reach this only after confirming a login, as the
        // constructor and click handler do.
        params.put("account_id", UserUtils.getUserInfo().getUser_id());
        HttpParams.addGeneralParam(params);
        HttpUtil httpUtil = new HttpUtil("https://api.example");
        httpUtil.getObjectBean(params, FreeTestEntity.class, new HttpUtilInterface<FreeTestEntity>() {
            @Override
            public void backSuccess(FreeTestEntity obj) {
                // Cleared before the new items are added, so later clicks use real service ids and
                // a reload does not stack duplicates.
                showingDefaults = false;
                singleList.clear();
                singleList.addAll(obj.getItem());
                freeTestAdapter.setmDatas(singleList);
                freeTestAdapter.notifyDataSetChanged();
            }

            @Override
            public void backFail(int error, String message) {
                // Failures only show a toast; the current cards, placeholders included, stay as
                // they were.
                ToastUtil.showToast(context, message);
            }

            @Override
            public void backAbnormal(int error) {
                ToastUtil.showToast(context, context.getString(R.string.net_error));
            }
        });
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.ll_free_test_more) {
            ToastUtil.showToast(context, "点击免费检测更多");
        }
    }

    private static class FreeTestAdapter extends BaseAdapter<FreeTestEntity.ItemEntity, ItemFreeTestBinding> {

        public FreeTestAdapter(Context context) {
            super(context);
        }

        @Override
        protected void onBindHolder(ViewHolder holder, int position) {
            ItemFreeTestBinding itemFreeTestBinding = (ItemFreeTestBinding) holder.binding;
            // Registers the whole card as the click target, which routes to the item click set in
            // initData.
            holder.setClick(itemFreeTestBinding.getRoot());
            Glide.with(context).load(mDatas.get(position).getIndex_img()).into(itemFreeTestBinding.ivImg);
        }

        @Override
        protected ItemFreeTestBinding setBinding(LayoutInflater inflater, ViewGroup parent) {
            return ItemFreeTestBinding.inflate(inflater, parent, false);
        }
    }
}
