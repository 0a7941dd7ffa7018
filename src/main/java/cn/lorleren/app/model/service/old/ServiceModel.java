/*
 * Drives a service screen: a pull-to-refresh RecyclerView whose first row holds an ad banner and
 * two tabs, followed by either the meal list or the physiotherapy list. The fetch methods request
 * data for the current shop and hand the results to the adapter, which stores both lists and
 * redraws only for the one on show. Tab taps in the header post 1 or 2 on an event bus, and the
 * model's observer switches the adapter's list type. Picking a shop in the drop-down popup saves
 * its id, resyncs the shop manager and posts a shop-change event, which refetches the ads and both
 * lists and updates the shop name. When no user is logged in, both lists are filled with fixed
 * sample entries instead of requests.
 */
package cn.lorleren.app.model.service.old;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.login.LoginActivity;
import cn.lorleren.app.model.service.ServiceDetailsActivity;
import cn.lorleren.app.model.webview.WebViewActivity;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.AppUtils;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.http.HttpUtilInterface;
import cn.lorleren.sdk.util.DebugLog;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.adapter.ShopListViewAdapter;
import com.valrimex.city.databinding.FragmentServiceBinding;
import com.valrimex.city.entity.response.ResAdsConfig;
import com.valrimex.city.entity.response.ResServiceMealList;
import com.valrimex.city.entity.response.ShopItem;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.ShopManager;
import com.valrimex.city.utils.UserUtils;
import com.valrimex.city.views.RoundImageView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * onClick switches on the ids of the three views passed to bindListener in the constructor; the
 * adapter and view holders are nested static classes that share state with this model only through
 * the event bus and setters.
 */
public class ServiceModel extends MyBaseModel<FragmentServiceBinding> {

    /**
     * Replaced on every showPopupWindow call, because each call inflates a fresh popup layout.
     */
    private ListView mPopListView;

    /**
     * Also replaced on every popup open; the single shop-list observer reads this field, so it
     * always updates the newest popup's adapter.
     */
    private ShopListViewAdapter mListViewAdapter;

    /**
     * Set in the constructor and again on each refresh and shop change. The meal and
     * physiotherapy requests send this value, while the ads request reads the current shop id on
     * each call.
     */
    public static int shopid;

    /**
     * Rebuilt as a new list on each successful ads response and handed to the adapter for the
     * header banner.
     */
    private List<ResAdsConfig.AdsEntity> mShopBannerAds;

    private LsjServiceAdapter mLsjServiceAdapter;

    /**
     * Holds the last list type received from the tab event (1 meal, 2 physiotherapy);
     * pull-to-refresh uses it to decide which list to refetch.
     */
    private int mCurrentType = LsjServiceVHBase.TYPE_MEAL_ITEM;

    /**
     * Ensures the popup's shop-list observer is registered once per model even though the popup
     * can be opened many times.
     */
    private boolean mShopListObserved;

    public ServiceModel(FragmentServiceBinding binding, Activity activity) {
        super(binding, activity);
        shopid = ShopManager.getInstance().getCurrentShopId();
        mLsjServiceAdapter = new LsjServiceAdapter();

        binding.recyclerLsjServiceList.setAdapter(mLsjServiceAdapter);

        // Each list arrives whole in one response, so only pull-to-refresh is enabled and paging
        // is off.
        binding.refreshLayout.setEnableLoadmore(false);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The static shopid must be updated before the list fetches, since they read the
                // field rather than asking the shop manager.
                shopid = ShopManager.getInstance().getCurrentShopId();
                fetchAdsList(ShopManager.getInstance().getCurrentShopId());
                // mCurrentType starts on the meal list, matching the tab selected by default.
                if (1 == mCurrentType) {
                    fetchServiceMealList();
                } else {
                    fetchPhysiotherapyList();
                }
            }
        });
        bindListener(binding.llLsjServiceLocaltion, binding.ivLsjServiceLocaltion,
                binding.ivLsjServicePhone);

        // Both lists are loaded up front so switching tabs shows data at once without a new
        // request.
        fetchServiceMealList();/*我的服务之套餐服务*/
        fetchAdsList(ShopManager.getInstance().getCurrentShopId());
        fetchPhysiotherapyList();

        // The observer is tied to the activity's lifecycle, so it stops receiving tab events once
        // that activity is destroyed.
        LiveEventBus.get().with("event_lsj_service_list_type_change")
                .observe((AppCompatActivity) activity, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Payloads that are not Integers are ignored; any Integer other than 1 selects the
                // physiotherapy list.
                if (o instanceof Integer && mLsjServiceAdapter != null) {
                    mCurrentType = (int) o;
                    if (1 == mCurrentType) {/*更新套餐服务列表*/
                        mLsjServiceAdapter.setListType(LsjServiceVHBase.TYPE_MEAL_ITEM);
                    } else {/*更新理疗服务列表*/
                        mLsjServiceAdapter.setListType(LsjServiceVHBase.TYPE_PHYSIOTHERAPY_ITEM);
                    }
                }
            }
        });

        // Keeps the shop name and lists in step with later shop changes. The block below sets the
        // name once for the shop already current at construction.
        LiveEventBus.get().with("event_shop_list_change", Object.class)
                .observe((AppCompatActivity) activity, new Observer<Object>() {
                    @Override
                    public void onChanged(@Nullable Object o) {
                        // No current shop item leaves the previous shop name on screen, but the
                        // lists are still refetched.
                        if (ShopManager.getInstance().getCurrentShopItem() != null) {
                            binding.tvLsjServiceShopname
                                    .setText(ShopManager.getInstance().getCurrentShopItem().title);
                        }
                        shopid = ShopManager.getInstance().getCurrentShopId();
                        fetchServiceMealList();
                        fetchAdsList(ShopManager.getInstance().getCurrentShopId());
                        fetchPhysiotherapyList();
                    }
                });

        if (ShopManager.getInstance().getCurrentShopItem() != null) {
            binding.tvLsjServiceShopname
                    .setText(ShopManager.getInstance().getCurrentShopItem().title);
        }

    }

    /**
     * 根据类型切换列表
     */
    public void updateUI(String type) {
        // type must be non-null; "1" shows meals, "2" physiotherapy and any other value changes
        // nothing; mCurrentType is not touched, so a later refresh still follows the last tab
        // event.
        if (type.equals("1")) {
            mLsjServiceAdapter.setListType(LsjServiceVHBase.TYPE_MEAL_ITEM);
        } else if (type.equals("2")) {
            mLsjServiceAdapter.setListType(LsjServiceVHBase.TYPE_PHYSIOTHERAPY_ITEM);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_lsj_service_localtion:
                // Without a current shop there are no coordinates, so the tap does nothing.
                if (ShopManager.getInstance().getCurrentShopItem() == null) {
                    return;
                }
                try {
                    // Builds a geo URI from the shop's coordinates, e.g. latitude 30.5 and
                    // longitude 114.3 give geo:30.5,114.3; any exception, including a parse
                    // failure or no app able to handle ACTION_VIEW, ends in the toast below.
                    Uri mUri = Uri.parse(String.format("geo:%s,%s",
                            Float.valueOf(ShopManager.getInstance().getCurrentShopItem().latitude),
                            Float.valueOf(ShopManager.getInstance().getCurrentShopItem().longitude)));
                    Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                    context.startActivity(mIntent);
                } catch (Exception e) {
                    ToastUtil.showToast(context, "打开外部地图失败,也许你没安装任何地图app");
                }
                break;
            case R.id.ll_lsj_service_localtion:
                showPopupWindow();
                break;
            case R.id.iv_lsj_service_phone:
                // The call needs the current shop's contact number, so the tap is ignored when no
                // shop is set.
                if (ShopManager.getInstance().getCurrentShopItem() != null) {
                    AppUtils.callPhone(context, ShopManager.getInstance().getCurrentShopItem().contacts_phone);
                }
                break;
            default:
        }
    }

    //获取套餐服务列表
    public void fetchServiceMealList() {
        // A logged-in user gets the server list; otherwise a fixed sample list is shown without
        // any request.
        if (UserUtils.isLogin()) {
            Map<String, Object> params = new HashMap<>();
            params.put("biz", "get_set_meal_service_list");
            // Sends the static shopid, so callers must set it before calling, as the refresh and
            // shop-change paths do.
            params.put("shop_id", shopid);
            // account_id is added only when user info is present; the request still goes out
            // without it.
            if (UserUtils.getUserInfo() != null) {
                params.put("account_id", UserUtils.getUserInfo().getUser_id());
            }
            HttpParams.addGeneralParam(params);

            new HttpUtil("https://api.shop.example")
                    .getObjectBean(params, ResServiceMealList.class, new HttpUtilInterface<ResServiceMealList>() {
                        @Override
                        public void backSuccess(ResServiceMealList resServiceMealList) {
                            // Each of the three callbacks ends the refresh spinner, so a refresh
                            // stops spinning on whichever list response arrives.
                            if (binding.refreshLayout != null) {
                                binding.refreshLayout.finishRefresh();
                            }
                            if (mLsjServiceAdapter != null) {
                                // A null response clears the meal list, so the adapter then shows
                                // only the header row.
                                mLsjServiceAdapter.setMealList(resServiceMealList == null ? null : resServiceMealList.list);
                            }
                        }

                        @Override
                        public void backFail(int errno, String error) {
                            if (binding.refreshLayout != null) {
                                binding.refreshLayout.finishRefresh();
                            }
                            // Error code 1011 ends quietly without a toast; every other failure
                            // shows the server's message.
                            if (errno != 1011) {
                                ToastUtil.showToast(context, error);
                            }
                        }

                        @Override
                        public void backAbnormal(int code) {
                            if (binding.refreshLayout != null) {
                                binding.refreshLayout.finishRefresh();
                            }
                            ToastUtil.showToast(context, context.getString(R.string.net_error));
                        }
                    });
        } else {
            // No request is made when logged out, so the spinner is stopped here straight away.
            binding.refreshLayout.finishRefresh();
            if (mLsjServiceAdapter != null) {
                List<ResServiceMealList.ListEntity> mealList = new ArrayList<>();
                // The loop runs seven times but only indices 0 to 2 create an entry, so the sample
                // list has three meals, each with a one-year term.
                for (int i = 0; i < 7; i++) {
                    ResServiceMealList.ListEntity entity = new ResServiceMealList.ListEntity();
                    if (i == 0) {
                        entity.setAppImag("https://img.shop.example/2020-12-28/160915151314818.png");
                        entity.setName("家庭健康管理师套餐（年）");
                        entity.setPrice(199.00);
                        entity.setRealPrice(199.00);
                        entity.setTerm("服务周期 1年");
                        mealList.add(entity);
                    } else if (i == 1) {
                        entity.setAppImag("https://img.shop.example/2020-12-28/160915189079605.png");
                        entity.setName("私人医生套餐");
                        entity.setPrice(3600.00);
                        entity.setRealPrice(3600.00);
                        entity.setTerm("服务周期 1年");
                        mealList.add(entity);
                    } else if (i == 2) {
                        entity.setAppImag("https://img.shop.example/2020-12-28/160915217259855.png");
                        entity.setName("专家医生套餐");
                        entity.setPrice(8900.00);
                        entity.setRealPrice(8900.00);
                        entity.setTerm("服务周期 1年");
                        mealList.add(entity);
                    }
                }
                mLsjServiceAdapter.setMealList(mealList);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh fires the OnRefreshListener, so every resume refetches the ads and the list
        // on show for the current shop.
        binding.refreshLayout.autoRefresh();
    }

    //获取理疗服务列表
    public void fetchPhysiotherapyList() {
        // Follows the same flow as the meal fetch but with a different biz value; the response is
        // parsed with the same meal list class.
        if (UserUtils.isLogin()) {
            Map<String, Object> params = new HashMap<>();
            params.put("biz", "get_physiotherapy_service_list");
            params.put("shop_id", shopid);
            if (UserUtils.getUserInfo() != null) {
                params.put("account_id", UserUtils.getUserInfo().getUser_id());
            }
            HttpParams.addGeneralParam(params);

            new HttpUtil("https://api.shop.example")
                    .getObjectBean(params, ResServiceMealList.class, new HttpUtilInterface<ResServiceMealList>() {
                        @Override
                        public void backSuccess(ResServiceMealList resPhysiotherapyList) {
                            if (binding.refreshLayout != null) {
                                binding.refreshLayout.finishRefresh();
                            }
                            if (mLsjServiceAdapter != null) {
                                mLsjServiceAdapter.setPhysiotherapyList(resPhysiotherapyList == null ? null : resPhysiotherapyList.list);
                            }
                        }

                        @Override
                        public void backFail(int errno, String error) {
                            if (binding.refreshLayout != null) {
                                binding.refreshLayout.finishRefresh();
                            }
                            // Here error code 103 is the one that ends without a toast.
                            if (errno != 103) {
                                ToastUtil.showToast(context, error);
                            }
                        }

                        @Override
                        public void backAbnormal(int code) {
                            if (binding.refreshLayout != null) {
                                binding.refreshLayout.finishRefresh();
                            }
                            ToastUtil.showToast(context, context.getString(R.string.net_error));
                        }
                    });
        } else {
            binding.refreshLayout.finishRefresh();
            if (mLsjServiceAdapter != null) {
                // Five sample entries are created from the seven iterations; none has a term, so
                // their period row is hidden in the view holder.
                List<ResServiceMealList.ListEntity> singleList = new ArrayList<>();
                for (int i = 0; i < 7; i++) {
                    ResServiceMealList.ListEntity sEntity = new ResServiceMealList.ListEntity();
                    if (i == 0) {
                        sEntity.setAppImag("https://img.shop.example/2020-08-05/159661258154178.png");
                        sEntity.setName("肢体空气压力波");
                        sEntity.setPrice(228);
                        sEntity.setRealPrice(228);
                        singleList.add(sEntity);
                    } else if (i == 1) {
                        sEntity.setAppImag("https://img.shop.example/2020-08-05/159661749455400.png");
                        sEntity.setName("血液循环调理");
                        sEntity.setPrice(158);
                        sEntity.setRealPrice(158);
                        singleList.add(sEntity);
                    } else if (i == 2) {
                        sEntity.setAppImag("https://img.shop.example/2020-08-05/159662348996852.png");
                        sEntity.setName("颈部舒缓");
                        sEntity.setPrice(55);
                        sEntity.setRealPrice(55);
                        singleList.add(sEntity);
                    } else if (i == 3) {
                        sEntity.setAppImag("https://img.shop.example/2020-08-06/159670453282854.png");
                        sEntity.setName("膝关节调理");
                        sEntity.setPrice(98);
                        sEntity.setRealPrice(98);
                        singleList.add(sEntity);
                    } else if (i == 4) {
                        sEntity.setAppImag("https://img.shop.example/2020-08-06/15967054511013.png");
                        sEntity.setName("肩颈舒缓调理");
                        sEntity.setPrice(98);
                        sEntity.setRealPrice(98);
                        singleList.add(sEntity);
                    }
                }
                mLsjServiceAdapter.setPhysiotherapyList(singleList);
            }
        }
    }

    //获取广告列表
    public void fetchAdsList(int shop_id) {
        // Unlike the list fetches, this request is sent whether or not a user is logged in.
        Map<String, Object> params = new HashMap<>();
        params.put("biz", "get_shop_ad_app");
        // shop_id is sent as a String here, while the list requests put the int directly.
        params.put("shop_id", shop_id + "");
        DebugLog.LogE("shop_id" + shop_id);
        if (UserUtils.getUserInfo() != null) {
            params.put("account_id", UserUtils.getUserInfo().getUser_id());
        }
        HttpParams.addGeneralParam(params);

        new HttpUtil("https://api.shop.example")
                .getObjectBean(params, ResAdsConfig.class, new HttpUtilInterface<ResAdsConfig>() {
                    @Override
                    public void backSuccess(ResAdsConfig obj) {
                        try {
                            // A new list is made each time instead of clearing the old one, so the
                            // adapter's reference to the previous list is never altered.
                            mShopBannerAds = new ArrayList<>();

                            // Ads come back as a map; values are appended in the map's iteration
                            // order and null values are skipped. A null response or map throws
                            // into the catch, leaving the banner on its previous ads.
                            for (Map.Entry<String, ResAdsConfig.AdsEntity> entry : obj.list.entrySet()) {
                                if (entry.getValue() != null) {
                                    mShopBannerAds.add(entry.getValue());
                                }
                            }

                            if (mLsjServiceAdapter != null) {
                                mLsjServiceAdapter.setShopBannerAds(mShopBannerAds);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void backFail(int errno, String error) {
                        // Every failure code is shown as a toast here; the ads request has no
                        // quiet codes and never touches the refresh spinner.
                        ToastUtil.showToast(context, error);
                    }

                    @Override
                    public void backAbnormal(int code) {
                        ToastUtil.showToast(context, context.getString(R.string.net_error));
                    }
                });
    }

    /**
     * Builds and shows the shop picker each time it is called; selecting a shop in it drives the
     * shop-change event handled in the constructor.
     */
    private void showPopupWindow() {
        View view = View.inflate(App.getInst(), R.layout.popup_window, null);
        mPopListView = (ListView) view.findViewById(R.id.pop_list_view);
        // The popup spans the full width and wraps its list's height.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is set together with outside-touchable so that a touch outside the
        // popup dismisses it, which older PopupWindow versions need.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x999999));
        popupWindow.update();
        // The popup drops down below the location icon.
        popupWindow.showAsDropDown(binding.ivLsjServiceLocaltion);

        // On selection the shop id is stored as a String in preferences, the shop manager resyncs
        // from it and the change event is posted, which makes the constructor's observer update
        // the shop name and refetch everything.
        mListViewAdapter = new ShopListViewAdapter(App.getInst(), popupWindow, new ShopListViewAdapter.ICmntyItemClick() {
            @Override
            public void cmntyClick(ShopItem itemsBean) {
                PreferenceUtil.putObject(context, "cache_current_shop_item", itemsBean.id + "");
                ShopManager.getInstance().syncShop();
                LiveEventBus.get().with("event_shop_list_change").post(ShopManager.getInstance().getShopList());
            }
        });
        mPopListView.setAdapter(mListViewAdapter);

        // Fills the list at once from the shop manager; later shop-list events refresh it through
        // the observer below.
        mListViewAdapter.setData(ShopManager.getInstance().getShopList());

        // Registered once per model; it reads mListViewAdapter at event time, so it updates
        // whichever popup was opened last.
        if (!mShopListObserved) {
            mShopListObserved = true;
            LiveEventBus.get().with("event_shop_list_change")
                    .observe((AppCompatActivity) context, new Observer<Object>() {
                        @Override
                        public void onChanged(@Nullable Object o) {
                            mListViewAdapter.setData(ShopManager.getInstance().getShopList());
                        }
                    });
        }
    }

    /**
     * Row 0 is always the header; the other rows come from whichever of the two stored lists
     * matches listType, so switching tabs needs no refetch.
     */
    private static class LsjServiceAdapter extends RecyclerView.Adapter<LsjServiceVHBase> {

        private List<ResAdsConfig.AdsEntity> mShopBannerAds;
        private List<ResServiceMealList.ListEntity> mMealList;
        private List<ResServiceMealList.ListEntity> mPhysiotherapyList;
        /**
         * Starts at 1, the meal type, matching the meal tab selected by default in the header.
         */
        private int listType = 1;

        /**
         * Always redraws, because the header row carrying the banner is present for both list
         * types.
         */
        public void setShopBannerAds(List<ResAdsConfig.AdsEntity> shopBannerAds) {
            mShopBannerAds = shopBannerAds;
            notifyDataSetChanged();
        }

        /**
         * The list is stored even while hidden; it is drawn later when setListType switches to it
         * and redraws everything.
         */
        public void setMealList(List<ResServiceMealList.ListEntity> mealList) {
            mMealList = mealList;
            if (listType == LsjServiceVHBase.TYPE_MEAL_ITEM) {/*更新套餐服务列表*/
                notifyDataSetChanged();
            }
        }

        public void setPhysiotherapyList(List<ResServiceMealList.ListEntity> physiotherapyList) {
            this.mPhysiotherapyList = physiotherapyList;
            if (listType == LsjServiceVHBase.TYPE_PHYSIOTHERAPY_ITEM) {/*更新理疗服务列表*/
                notifyDataSetChanged();
            }
        }

        /**
         * Redraws all rows, which also rebinds the header and restarts its banner.
         */
        public void setListType(int listType) {
            this.listType = listType;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public LsjServiceVHBase onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LsjServiceVHBase vh = null;
            if (viewType == LsjServiceVHBase.TYPE_HEADER) {/*添加广告轮播图*/
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_lsj_service_header, parent, false);
                vh = new LsjServiceVHHeader(itemView);
            } else {/*套餐服务列表&理疗服务列表*/
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_service_meal, parent, false);
                // Meal and physiotherapy rows share one layout; the holder's type is 0 for meals
                // and 1 for physiotherapy, derived from the view type.
                vh = new LsjServiceVHMeal(itemView, viewType != LsjServiceVHBase.TYPE_MEAL_ITEM ? 1 : 0);
            }
            return vh;
        }

        @Override
        public void onBindViewHolder(@NonNull LsjServiceVHBase holder, int position) {
            // Item rows are shifted by the header, so position 3 reads index 2 of the active list.
            if (position == 0) {
                holder.setData(mShopBannerAds);
            } else {
                if (listType == LsjServiceVHBase.TYPE_MEAL_ITEM) {
                    holder.setData(mMealList.get(position - 1));
                } else {
                    holder.setData(mPhysiotherapyList.get(position - 1));
                }
            }
        }

        @Override
        public int getItemCount() {
            // Starts at 1 for the header; three meals give a count of 4, and a null active list
            // gives only the header row.
            int count = 1;
            if (listType == LsjServiceVHBase.TYPE_MEAL_ITEM && mMealList != null) {
                count += mMealList.size();
            } else if (listType == LsjServiceVHBase.TYPE_PHYSIOTHERAPY_ITEM && mPhysiotherapyList != null) {
                count += mPhysiotherapyList.size();
            }
            return count;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return LsjServiceVHBase.TYPE_HEADER;
            }
            // Returning listType as the view type keeps meal and physiotherapy holders apart in
            // the recycler, so each holder keeps the right type for its detail screen.
            return listType;
        }
    }

    /**
     * Keeps the last bound value in mData for the subclasses to read when drawing and handling
     * clicks.
     */
    private static class LsjServiceVHBase<T> extends RecyclerView.ViewHolder {

        /**
         * The item types 1 and 2 match the values posted by the header tabs and checked in the
         * model.
         */
        private static final int TYPE_HEADER = 0;
        public static final int TYPE_MEAL_ITEM = 1;
        public static final int TYPE_PHYSIOTHERAPY_ITEM = 2;

        protected T mData;

        public LsjServiceVHBase(View itemView) {
            super(itemView);
        }

        public void setData(T data) {
            mData = data;
        }
    }

    private static class LsjServiceVHHeader extends LsjServiceVHBase<List<ResAdsConfig.AdsEntity>>
            implements TabLayout.OnTabSelectedListener {

        Banner mBanner;
        TabLayout mTablayout;

        public LsjServiceVHHeader(View itemView) {
            super(itemView);
            mBanner = itemView.findViewById(R.id.banner);
            mTablayout = itemView.findViewById(R.id.tablayout);

            mBanner.setBannerStyle(1);
            mBanner.setImageLoader(new ImageLoaderInterface<View>() {
                @Override
                public void displayImage(Context context, Object path, View view) {
                    // Only AdsEntity items get an image; any other object in the banner's list
                    // leaves the page blank.
                    if (path instanceof ResAdsConfig.AdsEntity) {
                        ImageView imageView = (ImageView) view.findViewById(R.id.imageview);
                        Glide.with(context).load(((ResAdsConfig.AdsEntity) path).img).into(imageView);
                    }
                }

                // Each banner page is the inflated round-image layout, and displayImage then finds
                // the ImageView inside it.
                @Override
                public View createImageView(Context context) {
                    return LayoutInflater.from(context).inflate(R.layout.view_round_image, null);
                }
            });
            mBanner.isAutoPlay(true);
            // Pages advance every 5000 ms, that is every five seconds.
            mBanner.setDelayTime(5000);
            mBanner.setIndicatorGravity(6);
            mBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Position is checked against the bound ads, so a click whose position is past
                    // the end of the list does nothing.
                    if (mData != null && mData.size() > position) {
                        Context context = itemView.getContext();
                        if (context != null) {
                            // The holder's context is cast to Activity to open the ad's web page.
                            WebViewActivity.openAdsWeb((Activity) context, mData.get(position));
                        }
                    }
                }
            });

            // Two tabs are built here; their texts are compared in onTabSelected, so the labels
            // and those literals must stay the same.
            TabLayout.Tab tabMeal = mTablayout.newTab();
            TabLayout.Tab tabPhysiotherapy = mTablayout.newTab();
            tabMeal.setText("套餐服务");
            tabPhysiotherapy.setText("单项服务");
            mTablayout.addTab(tabMeal);
            mTablayout.addTab(tabPhysiotherapy);
            mTablayout.addOnTabSelectedListener(this);

            tabMeal.select();
        }

        @Override
        public void setData(List<ResAdsConfig.AdsEntity> data) {
            super.setData(data);
            // A null list leaves the banner showing its previous images.
            if (data != null) {
                mBanner.setImages(mData);
                mBanner.start();
            }
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The tab is identified by its text: the meal tab posts 1 and any other tab posts 2,
            // which the model maps to the list types.
            if ("套餐服务".equals(tab.getText())) {
                LiveEventBus.get().with("event_lsj_service_list_type_change").post(1);
            } else {
                LiveEventBus.get().with("event_lsj_service_list_type_change").post(2);
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }

    private static class LsjServiceVHMeal extends LsjServiceVHBase<ResServiceMealList.ListEntity> implements
            View.OnClickListener {
        RoundImageView mRivItemServiceMealImage;
        TextView mTvItemServiceMealTitle, mTvItemServiceMealOriPrice, mTvItemServiceMealPrice, mTvItemServiceMealPeriod;
        /**
         * 0 for meal rows and 1 for physiotherapy rows; the detail screen receives it plus one.
         */
        private int mType;

        public LsjServiceVHMeal(View itemView, int type) {
            super(itemView);
            mType = type;

            mRivItemServiceMealImage = itemView.findViewById(R.id.riv_item_service_meal_image);
            mTvItemServiceMealTitle = itemView.findViewById(R.id.tv_item_service_meal_title);
            mTvItemServiceMealOriPrice = itemView.findViewById(R.id.tv_item_service_meal_ori_price);
            mTvItemServiceMealPrice = itemView.findViewById(R.id.tv_item_service_meal_price);
            mTvItemServiceMealPeriod = itemView.findViewById(R.id.tv_item_service_meal_period);
            // The strike-through flag is ORed into the existing paint flags so the other flags on
            // the original price stay set.
            mTvItemServiceMealOriPrice.getPaint().setFlags(mTvItemServiceMealOriPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            itemView.setOnClickListener(this);
        }

        @Override
        public void setData(ResServiceMealList.ListEntity data) {
            super.setData(data);
            if (mData != null) {
                Glide.with(itemView.getContext()).load(mData.appImag).into(mRivItemServiceMealImage);
                mTvItemServiceMealTitle.setText(mData.name);
                // Both prices use two decimals, e.g. 199 becomes ￥199.00 and 55.5 becomes ￥55.50.
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                mTvItemServiceMealOriPrice.setVisibility(View.VISIBLE);
                mTvItemServiceMealOriPrice.setText("￥" + decimalFormat.format(mData.price));
                mTvItemServiceMealPrice.setText("￥" + decimalFormat.format(mData.realPrice));
                // An empty or null term hides the period row, as with the physiotherapy sample
                // entries.
                if (TextUtils.isEmpty(mData.term)) {
                    mTvItemServiceMealPeriod.setVisibility(View.GONE);
                } else {
                    mTvItemServiceMealPeriod.setVisibility(View.VISIBLE);
                    mTvItemServiceMealPeriod.setText(mData.term);
                }
            }
        }

        @Override
        public void onClick(View v) {
            // A tap while logged out opens the login screen instead of the details.
            if (!UserUtils.isLogin()) {
                ((Activity)itemView.getContext()).startActivity(new Intent(v.getContext(), LoginActivity.class));
            } else {
                if (mData != null) {
                    // A current shop id of zero or below blocks the details screen and shows a
                    // toast instead.
                    if (ShopManager.getInstance().getCurrentShopId() > 0){
                        Intent intent = new Intent(itemView.getContext(), ServiceDetailsActivity.class);
                        intent.putExtra("shopid", ShopManager.getInstance().getCurrentShopId());
                        intent.putExtra("id", mData.id);
                        // Sends 1 for a meal item and 2 for a physiotherapy item, matching the
                        // list type values.
                        intent.putExtra("type", mType + 1);
                        ((Activity)itemView.getContext()).startActivity(intent);
                    }else {
                        ToastUtil.showToast(v.getContext(), "您还未建立档案");
                    }

                }
            }
        }
    }
}
