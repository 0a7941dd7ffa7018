/*
 * Fills three lists on the first page (community activities, single services and meal services)
 * and routes their item clicks and "more" links. fetchPhysiotherapyList and fetchServiceMealList
 * each show one hard-coded placeholder item when the user is logged out or the current shop id is
 * 0; otherwise they request up to three items from the server. initListData loads up to two
 * community articles for the community id stored in preferences. singleList and mealList hold data
 * only when it came from the server, and the item click handlers read those fields. The binding
 * must be a FragmentFirstPageBinding, since the constructor casts it.
 */
package cn.lorleren.app.model.home;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.viewbinding.ViewBinding;

import cn.lorleren.app.base.MyBaseSimpleModel;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.home.adapter.HomeSingleServiceAdapter;
import cn.lorleren.app.model.home.adapter.XfcCommunityNoticeAdapter;
import cn.lorleren.app.model.login.LoginActivity;
import cn.lorleren.app.model.service.ServiceDetailsActivity;
import cn.lorleren.app.model.webview.WebViewActivity;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.base.BaseAdapter;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.valrimex.city.R;
import com.valrimex.city.config.NetConfig;
import com.valrimex.city.databinding.FragmentFirstPageBinding;
import com.valrimex.city.entity.response.ResCommunityList;
import com.valrimex.city.entity.response.ResServiceMealList;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.ShopManager;
import com.valrimex.city.utils.UserUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页社区活动及服务列表 Model
 */
public class CommunityNoticeModel extends MyBaseSimpleModel {

    /**
     * Server items shown by homeSingleServiceAdapter. It is null while the placeholder is shown,
     * so a click on the placeholder opens nothing.
     */
    private List<ResServiceMealList.ListEntity> singleList;
    /**
     * Same role as singleList, for homeMealServiceAdapter.
     */
    private List<ResServiceMealList.ListEntity> mealList;
    XfcCommunityNoticeAdapter xfcCommunityNoticeAdapter;
    HomeSingleServiceAdapter homeSingleServiceAdapter;
    HomeSingleServiceAdapter homeMealServiceAdapter;

    /**
     * Static snapshot of the current shop id, taken at construction. The handlers and fetches here
     * read ShopManager directly instead.
     */
    public static int shopid;

    public CommunityNoticeModel(ViewBinding binding, Activity context) {
        super(binding, context);
        // Looks up the three "more" views from the root by id, so onClick can dispatch on those
        // ids.
        bindListener(binding.getRoot().findViewById(R.id.ll_meal_service_more),
                binding.getRoot().findViewById(R.id.ll_single_more),
                binding.getRoot().findViewById(R.id.ll_city_activity_more));
        shopid = ShopManager.getInstance().getCurrentShopId();
        xfcCommunityNoticeAdapter = new XfcCommunityNoticeAdapter(context);
        homeSingleServiceAdapter = new HomeSingleServiceAdapter(context);
        homeSingleServiceAdapter.setOnItemClick(new BaseAdapter.OnItemClick() {
            @Override
            public void onClick(View view, int position) {
                // Checks run in order: login, then a shop id above zero, then server data in
                // singleList. A failed step opens login, shows a toast, or does nothing,
                // respectively.
                if (UserUtils.isLogin()) {
                    if (ShopManager.getInstance().getCurrentShopId() > 0) {
                        if (singleList != null) {
                            // Positions line up with singleList because backSuccess hands that
                            // same list to the adapter.
                            Intent intent = new Intent(context, ServiceDetailsActivity.class);
                            intent.putExtra("shopid", ShopManager.getInstance().getCurrentShopId());
                            intent.putExtra("id",singleList.get(position).id);
                            // type 0 marks a single service for ServiceDetailsActivity; the meal
                            // handler sends 1.
                            intent.putExtra("type",0);
                            context.startActivity(intent);
                        }
                    } else {
                        ToastUtil.showToast(context, "您还未建立档案");
                    }
                } else {
                    startActivityAnim(new Intent(context, LoginActivity.class));
                }
            }
        });
        homeMealServiceAdapter = new HomeSingleServiceAdapter(context);
        homeMealServiceAdapter.setOnItemClick(new BaseAdapter.OnItemClick() {
            @Override
            public void onClick(View view, int position) {
                if (UserUtils.isLogin()) {
                    // Same checks as the single-service handler, but it reads mealList.
                    if (ShopManager.getInstance().getCurrentShopId() > 0) {
                        if (mealList != null) {
                            Intent intent = new Intent(context, ServiceDetailsActivity.class);
                            intent.putExtra("shopid", ShopManager.getInstance().getCurrentShopId());
                            intent.putExtra("id",mealList.get(position).id);
                            intent.putExtra("type",1);
                            context.startActivity(intent);
                        }
                    } else {
                        ToastUtil.showToast(context, "您还未建立档案");
                    }
                } else {
                    startActivityAnim(new Intent(context, LoginActivity.class));
                }
            }
        });

        xfcCommunityNoticeAdapter.setOnItemClick(new BaseAdapter.OnItemClick() {
            @Override
            public void onClick(View view, int position) {
                // Reads the id from the adapter's own data, so the detail URL matches the row that
                // was clicked. Logged-out users go to login instead.
                if (UserUtils.isLogin()) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("title", "社区活动");
                    intent.putExtra("url", NetConfig.WebBaseUrl + "/activityDetail.html?id="
                            + xfcCommunityNoticeAdapter.getmDatas().get(position).getId());
                    startActivityAnim(intent);
                } else {
                    startActivityAnim(new Intent(context, LoginActivity.class));
                }
            }
        });
        ((FragmentFirstPageBinding) binding).rvCityActivity.setAdapter(xfcCommunityNoticeAdapter);
        ((FragmentFirstPageBinding) binding).rvCityActivity.setLayoutManager(new LinearLayoutManager(context));
        ((FragmentFirstPageBinding) binding).rvCommunityNotice.setAdapter(homeSingleServiceAdapter);
        ((FragmentFirstPageBinding) binding).rvCommunityNotice.setLayoutManager(new LinearLayoutManager(context));
        ((FragmentFirstPageBinding) binding).rvMealService.setAdapter(homeMealServiceAdapter);
        ((FragmentFirstPageBinding) binding).rvMealService.setLayoutManager(new LinearLayoutManager(context));

    }

    @Override
    public void onClick(View v) {
        // Each "more" link requires login. The two service links post a string on the
        // event_get_fragment_index channel for its observers, while the activity link opens a web
        // list.
        switch (v.getId()) {
            case R.id.ll_meal_service_more:
                if (UserUtils.isLogin()) {
                    LiveEventBus.get().with("event_get_fragment_index").post("HOME_MEAL_MORE");
                } else {
                    startActivityAnim(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.ll_city_activity_more:
                if (UserUtils.isLogin()) {
                    // Falls back to an empty string when no community id is stored, which gives a
                    // URL ending in cid=.
                    String cmId = (String) PreferenceUtil.getObject(context, "user_cmid",
                            "");
                    Intent intentw = new Intent(context, WebViewActivity.class);
                    intentw.putExtra("title", "社区活动");
                    intentw.putExtra("url", NetConfig.WebBaseUrl + "/activityList.html?cid=" + cmId);
                    startActivityAnim(intentw);
                } else {
                    startActivityAnim(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.ll_single_more:
                if (UserUtils.isLogin()) {
                    LiveEventBus.get().with("event_get_fragment_index").post("HOME_SINGLE_MORE");
                } else {
                    startActivityAnim(new Intent(context, LoginActivity.class));
                }
                break;
        }
    }

    public void fetchPhysiotherapyList() {
        // The placeholder shows when the user is logged out (outer else) or when the shop id is
        // exactly 0; any other shop id queries the server.
        if (UserUtils.isLogin()) {
            if (ShopManager.getInstance().getCurrentShopId() == 0) {
                // this. is needed because the local list below shadows the field. Clearing the
                // field stops item clicks from indexing old server data while the placeholder is
                // shown.
                this.singleList = null;
                List<ResServiceMealList.ListEntity> singleList = new ArrayList<>();
                ResServiceMealList.ListEntity sEntity = new ResServiceMealList.ListEntity();
                sEntity.setAppImag("https://images.example/2020-06-18/159244678032730.png");
                sEntity.setName("高血压理疗服务");
                sEntity.setPrice(33.00);
                sEntity.setRealPrice(33.00);
                singleList.add(sEntity);
                homeSingleServiceAdapter.setmDatas(singleList);
                homeSingleServiceAdapter.notifyDataSetChanged();
            } else {
                Map<String, Object> params = new HashMap<>();
                params.put("biz", "get_physiotherapy_service_list");
                params.put("shop_id", ShopManager.getInstance().getCurrentShopId());
                // account_id comes from the stored user info, which this branch reads only after
                // the login check.
                params.put("account_id", UserUtils.getUserInfo().getUser_id());
                HttpParams.addGeneralParam(params);
                // Each fetch builds its own HttpUtil, and the result arrives through one of the
                // three callbacks.
                HttpUtil httpUtil = new HttpUtil("https://api.example");
                httpUtil.getObjectBean(params, ResServiceMealList.class,
                        new HttpUtilInterface<ResServiceMealList>() {
                            @Override
                            public void backSuccess(ResServiceMealList resServiceMealList) {
                                if (binding instanceof FragmentFirstPageBinding) {
                                    // Replaces singleList with the first three items at most. A
                                    // response of five yields indices 0 to 2; a response of two
                                    // yields 0 and 1.
                                    singleList = new ArrayList<>();
                                    //最多展示3条
                                    for (int i = 0; i < 3 && i < resServiceMealList.getList().size(); i++) {
                                        singleList.add(resServiceMealList.getList().get(i));
                                    }
                                    homeSingleServiceAdapter.setmDatas(singleList);
                                    homeSingleServiceAdapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void backFail(int code, String msg) {
                                // A failure only shows a toast, leaving the displayed list and
                                // singleList as they were.
                                ToastUtil.showToast(context, msg);
                            }

                            @Override
                            public void backAbnormal(int code) {
                                // Abnormal responses show the generic network error string,
                                // because no server message is available.
                                ToastUtil.showToast(context, context.getString(R.string.net_error));
                            }
                        });
            }
        } else {
            // Logged-out case: same placeholder and field clearing as the zero-shop case.
            this.singleList = null;
            List<ResServiceMealList.ListEntity> singleList = new ArrayList<>();
            ResServiceMealList.ListEntity sEntity = new ResServiceMealList.ListEntity();
            sEntity.setAppImag("https://images.example/2020-06-18/159244678032730.png");
            sEntity.setName("高血压理疗服务");
            sEntity.setPrice(33.00);
            sEntity.setRealPrice(33.00);
            singleList.add(sEntity);
            homeSingleServiceAdapter.setmDatas(singleList);
            homeSingleServiceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Mirrors fetchPhysiotherapyList for meal services. It shows a placeholder with a one-year
     * term when logged out or when the shop id is 0; otherwise it shows the first three items from
     * get_set_meal_service_list.
     */
    public void fetchServiceMealList() {
        if (UserUtils.isLogin()) {
            if (ShopManager.getInstance().getCurrentShopId() == 0) {
                this.mealList = null;
                List<ResServiceMealList.ListEntity> mealList = new ArrayList<>();
                ResServiceMealList.ListEntity entity = new ResServiceMealList.ListEntity();
                entity.setAppImag("https://images.example/2020-06-17/159239273729535.png");
                entity.setName("健康管理师套餐（年）");
                entity.setPrice(3999.00);
                entity.setRealPrice(3999.00);
                entity.setTerm("服务周期 1年");
                mealList.add(entity);
                homeMealServiceAdapter.setmDatas(mealList);
                homeMealServiceAdapter.notifyDataSetChanged();
            } else {
                Map<String, Object> params = new HashMap<>();
                params.put("biz", "get_set_meal_service_list");
                params.put("shop_id", ShopManager.getInstance().getCurrentShopId());
                params.put("account_id", UserUtils.getUserInfo().getUser_id());
                HttpParams.addGeneralParam(params);
                HttpUtil httpUtil = new HttpUtil("https://api.example");
                httpUtil.getObjectBean(params, ResServiceMealList.class,
                        new HttpUtilInterface<ResServiceMealList>() {
                            @Override
                            public void backSuccess(ResServiceMealList resServiceMealList) {
                                // Results are applied only for a first-page binding, matching the
                                // adapters set up in the constructor.
                                if (binding instanceof FragmentFirstPageBinding) {
                                    mealList = new ArrayList<>();
                                    //最多展示3条
                                    for (int i = 0; i < 3 && i < resServiceMealList.getList().size(); i++) {
                                        mealList.add(resServiceMealList.getList().get(i));
                                    }
                                    homeMealServiceAdapter.setmDatas(mealList);
                                    homeMealServiceAdapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void backFail(int code, String msg) {
                                ToastUtil.showToast(context, msg);
                            }

                            @Override
                            public void backAbnormal(int code) {
                                ToastUtil.showToast(context, context.getString(R.string.net_error));
                            }
                        });
            }
        } else {
            this.mealList = null;
            List<ResServiceMealList.ListEntity> mealList = new ArrayList<>();
            ResServiceMealList.ListEntity entity = new ResServiceMealList.ListEntity();
            entity.setAppImag("https://images.example/2020-06-17/159239273729535.png");
            entity.setName("健康管理师套餐（年）");
            entity.setPrice(3999.00);
            entity.setRealPrice(3999.00);
            entity.setTerm("服务周期 1年");
            mealList.add(entity);
            homeMealServiceAdapter.setmDatas(mealList);
            homeMealServiceAdapter.notifyDataSetChanged();
        }

    }


    /**
     * Swallows any exception thrown while reading preferences, building parameters or sending the
     * request, so a failure leaves the section as it was.
     */
    public void initListData() {
        try {

            // Logged-out users get no request and no change to the section's visibility.
            if (UserUtils.isLogin()) {
                Log.e("cmididid", "开始了哦");
                String cmId = (String) PreferenceUtil.getObject(context, "user_cmid", "");
                Log.e("cmididid", cmId);

                // The community section is shown only when a community id is stored; otherwise it
                // is hidden and no request is made.
                if (!TextUtils.isEmpty(cmId)) {
                    binding.getRoot().findViewById(R.id.rl_community_activities).setVisibility(View.VISIBLE);
                    Map<String, Object> param = new HashMap<>();

                    param.put("biz", "article_show_app");
                    param.put("cid", cmId);
                    param.put("account_id", UserUtils.getUserInfo().getUser_id());
                    param.put("help_type", 2);

                    HttpParams.addGeneralParam(param);
                    HttpUtil http = new HttpUtil("https://api.example");
                    http.getObjectBean(param, ResCommunityList.class, new HttpUtilInterface<ResCommunityList>() {
                        @Override
                        public void backSuccess(ResCommunityList obj) {
                            if (binding instanceof FragmentFirstPageBinding) {
                                List<ResCommunityList.ItemBean.ListBean> cityList = new ArrayList<>();
                                // Takes at most the first two articles. Three articles give
                                // indices 0 and 1, one gives index 0, and none leaves the adapter
                                // with an empty list.
                                if (obj.getItem().getList().size()>1){
                                    for (int i=0;i<2;i++){
                                        cityList.add(obj.getItem().getList().get(i));
                                    }
                                }else if (obj.getItem().getList().size()==1){
                                    cityList.add(obj.getItem().getList().get(0));
                                }
                                xfcCommunityNoticeAdapter.setmDatas(cityList);
                                xfcCommunityNoticeAdapter.notifyDataSetChanged();
                            }
                        }

                        // Server failures and abnormal responses are ignored, so the previously
                        // shown articles remain.
                        @Override
                        public void backFail(int i, String s) {

                        }

                        @Override
                        public void backAbnormal(int i) {

                        }
                    });
                } else {
                    binding.getRoot().findViewById(R.id.rl_community_activities).setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
        }
    }
}
