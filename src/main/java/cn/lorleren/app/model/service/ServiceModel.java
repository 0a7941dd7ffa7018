/*
 * Drives a service screen: a RecyclerView whose first row is a banner-and-tabs header and whose
 * other rows are meal or physiotherapy offers for the current shop. Three fetches (meals,
 * physiotherapy and shop ads) feed a nested adapter that keeps all three lists and shows only the
 * one matching its list type. The header's tabs post a type of 1 or 2 on an event bus, and the
 * constructor's observer copies it into mCurrentType and the adapter, so the tabs, the refresh
 * logic and the visible rows stay in step. A shop change is also an event-bus post, and its
 * observer updates the shop name and reruns all three fetches using the static shopid. When the
 * user is not logged in, the meal and physiotherapy fetches fill the adapter from lists built in
 * code instead of calling the server.
 */
package cn.lorleren.app.model.service;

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
import cn.lorleren.app.manager.ActivityManagerUtil;
import cn.lorleren.app.model.login.LoginActivity;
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

public class ServiceModel extends MyBaseModel<FragmentServiceBinding> {

    /**
     * The meal and physiotherapy requests send this id, read when the model is built and again
     * on each pull-to-refresh and shop change.
     * fetchAdsList is given the shop id at the moment of each call.
     */
    public static int shopid;
    /**
     * Banner entries from the last successful ads fetch; rebuilt as a new list on each success and
     * handed to the adapter.
     */
    private List<ResAdsConfig.AdsEntity> mShopBannerAds;
    /**
     * List view inside the shop popup; looked up again each time the popup is shown.
     */
    private ListView                     mPopListView;
    /**
     * Adapter of the most recently shown shop popup; the shop-list observer writes to whatever
     * this holds at the time, so it targets the latest popup.
     */
    private ShopListViewAdapter          mListViewAdapter;
    /**
     * Kept so the shop-list observer is registered at most once, however many times the popup
     * opens.
     */
    private Observer<Object>             mShopListObserver;
    /**
     * Mirrors the tab last chosen in the header: 1 for meals, 2 for physiotherapy. The refresh
     * listener reads it to pick which list to refetch.
     */
    private int mCurrentType = LsjServiceVHBase.TYPE_MEAL_ITEM;
    /**
     * Created once in the constructor; the network callbacks still null-check it before use.
     */
    private LsjServiceAdapter            mLsjServiceAdapter;

    /**
     * Requires context to be an AppCompatActivity, because both event-bus observers cast it to one
     * and use it as their lifecycle owner, so they stop with that activity.
     */
    public ServiceModel(FragmentServiceBinding serviceBinding, Activity context) {
        super(serviceBinding, context);
        ActivityManagerUtil.getInstance().addActivity(ActivityManagerUtil.TOPAY, context);
        // Read before any fetch because the meal and physiotherapy requests take their shop id
        // from this static field rather than from a parameter.
        shopid = ShopManager.getInstance().getCurrentShopId();
        mLsjServiceAdapter = new LsjServiceAdapter();
        binding.recyclerLsjServiceList.setAdapter(mLsjServiceAdapter);

        // Only pull-to-refresh is enabled; each list arrives in one response, so there is no
        // paging.
        binding.refreshLayout.setEnableLoadmore(false);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                shopid = ShopManager.getInstance().getCurrentShopId();
                // Ads are refetched on every pull, whatever the tab, since the banner header sits
                // at row 0 in both list types.
                fetchAdsList(ShopManager.getInstance().getCurrentShopId());
                // A type of 1, the initial value, refetches meals; any other value refetches
                // physiotherapy.
                if (1 == mCurrentType) {
                    fetchServiceMealList();
                } else {
                    fetchPhysiotherapyList();
                }
            }
        });

        // The three views are handed to bindListener; their clicks land in onClick below, which
        // switches on their ids.
        bindListener(binding.llLsjServiceLocaltion, binding.ivLsjServiceLocaltion, binding.ivLsjServicePhone);

        // All three lists load at start-up, so switching tabs later shows data the adapter already
        // holds without a new request.
        fetchServiceMealList();
        fetchAdsList(ShopManager.getInstance().getCurrentShopId());
        fetchPhysiotherapyList();
        // Header tabs post 1 or 2 here; a value that is not an Integer is ignored. Setting the
        // adapter's list type redraws the rows from the list it already holds.
        LiveEventBus.get().with("event_lsj_service_list_type_change").observe((AppCompatActivity) context, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                //套餐和理疗服务选取
                if (o instanceof Integer && null != mLsjServiceAdapter) {
                    mCurrentType = (int) o;
                    if (1 == mCurrentType) {
                        mLsjServiceAdapter.setListType(LsjServiceVHBase.TYPE_MEAL_ITEM);
                    } else {
                        mLsjServiceAdapter.setListType(LsjServiceVHBase.TYPE_PHYSIOTHERAPY_ITEM);
                    }
                }
            }
        });

        // Runs after a shop is picked in the popup, or on any other post with this key: shows the
        // current shop's name when there is one, then reloads meals, ads and physiotherapy for the
        // new shop id.
        LiveEventBus.get().with("event_shop_list_change", Object.class).observe((AppCompatActivity) context, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (ShopManager.getInstance().getCurrentShopItem() != null) {
                    binding.tvLsjServiceShopname.setText(ShopManager.getInstance().getCurrentShopItem().title);
                }
                shopid = ShopManager.getInstance().getCurrentShopId();
                fetchServiceMealList();
                fetchAdsList(ShopManager.getInstance().getCurrentShopId());
                fetchPhysiotherapyList();
            }
        });
        // Sets the initial shop name; with no current shop the text view keeps whatever it had.
        if (ShopManager.getInstance().getCurrentShopItem() != null) {
            binding.tvLsjServiceShopname.setText(ShopManager.getInstance().getCurrentShopItem().title);
        }
    }

    /**
     * Maps the string "1" or "2" to the adapter's list type; other strings leave it unchanged.
     * messageEvent must not be null since equals is called on it. Unlike the event-bus path, this
     * leaves mCurrentType as it was.
     */
    public void updateUI(String messageEvent) {
        if (messageEvent.equals("1"))
            mLsjServiceAdapter.setListType(1);
        else if (messageEvent.equals("2"))
            mLsjServiceAdapter.setListType(2);
    }

    @Override
    public void onClick(View v) {
        // Handles the three views passed to bindListener in the constructor.
        switch (v.getId()) {
            case R.id.ll_lsj_service_localtion:// 点击切换店铺
                showPopupWindow();
                break;
            case R.id.iv_lsj_service_localtion://点击跳转到地图
                // Without a current shop there are no coordinates, so the map action does nothing;
                // the phone action below guards the same way.
                if (ShopManager.getInstance().getCurrentShopItem() == null) {
                    return;
                }
                try {
                    // Builds a geo URI of the form geo:lat,lng, e.g. latitude 31.2 and longitude
                    // 121.4 give geo:31.2,121.4, and asks the system for an app that can view it;
                    // if that throws, the exception becomes a toast.
                    Uri mUri = Uri.parse(String.format("geo:%s,%s", ShopManager.getInstance().getCurrentShopItem().latitude, ShopManager.getInstance().getCurrentShopItem().longitude));
                    Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                    context.startActivity(mIntent);
                } catch (Exception e) {
                    ToastUtil.showToast(context, "打开外部地图失败,也许你没安装任何地图app");
                }
                break;

            case R.id.iv_lsj_service_phone://点击拨打电话
                if (ShopManager.getInstance().getCurrentShopItem() != null) {
                    AppUtils.callPhone(context, ShopManager.getInstance().getCurrentShopItem().contacts_phone);
                }
                break;
        }
    }

    /**
     * Logged in: requests the current shop's meal services and hands the list to the adapter. Not
     * logged in: fills the adapter from entries built here, without a request. In every branch the
     * refresh spinner is stopped.
     */
    public void fetchServiceMealList() {
        if (UserUtils.isLogin()) {
            Map<String, Object> params = new HashMap<>();
            params.put("biz", "get_set_meal_service_list");
            // Uses the static shopid, so callers must update it before calling when the shop
            // changes.
            params.put("shop_id", shopid);
            if (UserUtils.getUserInfo() != null) {
                params.put("account_id", UserUtils.getUserInfo().getUser_id());
            }
            // Adds the common request parameters to the same map before sending.
            HttpParams.addGeneralParam(params);
            new HttpUtil("https://api.health.example").getObjectBean(params, ResServiceMealList.class, new HttpUtilInterface<ResServiceMealList>() {
                @Override
                public void backSuccess(ResServiceMealList resServiceMealList) {
                    if (binding.refreshLayout != null) {
                        binding.refreshLayout.finishRefresh();
                    }
                    if (null != mLsjServiceAdapter) {
                        // A null response clears the meal list, which getItemCount then counts as
                        // zero rows, leaving only the header.
                        mLsjServiceAdapter.setMealList(null == resServiceMealList ? null : resServiceMealList.list);
                    }
                }

                @Override
                public void backFail(int code, String msg) {
                    if (binding.refreshLayout != null) {
                        binding.refreshLayout.finishRefresh();
                    }
                    // Code 1011 fails without a toast; any other failure code shows the server
                    // message.
                    if (code != 1011) {
                        ToastUtil.showToast(context, msg);
                    }
                }

                @Override
                public void backAbnormal(int code) {
                    if (binding.refreshLayout != null) {
                        binding.refreshLayout.finishRefresh();
                    }
                    // Unlike backFail, a generic network-error string is shown rather than a
                    // server message.
                    ToastUtil.showToast(context, context.getString(R.string.net_error));
                }
            });
        } else {
            // finishRefresh is needed here too, since no network callback will run to stop the
            // spinner.
            binding.refreshLayout.finishRefresh();
            if (null != mLsjServiceAdapter) {
                List<ResServiceMealList.ListEntity> mlist_meal = new ArrayList<>();
                // Only indexes 0 to 2 add an entry, so the loop yields three meals; the other
                // indexes add nothing.
                for (int i = 0; i < 7; i++) {
                    ResServiceMealList.ListEntity listEntity = new ResServiceMealList.ListEntity();
                    if (i == 0) {
                        listEntity.setAppImag("https://static.health.example/2020-12-28/160915151314818.png");
                        listEntity.setName("家庭健康管理师套餐（年）");
                        // Price and real price are equal, so the struck-through original price and
                        // the current price both read ￥199.00.
                        listEntity.setPrice(199.0);
                        listEntity.setRealPrice(199.0);
                        listEntity.setTerm("服务周期 1年");
                        mlist_meal.add(listEntity);
                    } else if (i == 1) {
                        listEntity.setAppImag("https://static.health.example/2020-12-28/160915189079605.png");
                        listEntity.setName("私人医生套餐");
                        listEntity.setPrice(3600.0);
                        listEntity.setRealPrice(3600.0);
                        listEntity.setTerm("服务周期 1年");
                        mlist_meal.add(listEntity);
                    } else if (i == 2) {
                        listEntity.setAppImag("https://static.health.example/2020-12-28/160915217259855.png");
                        listEntity.setName("专家医生套餐");
                        listEntity.setPrice(8900.0);
                        listEntity.setRealPrice(8900.0);
                        listEntity.setTerm("服务周期 1年");
                        mlist_meal.add(listEntity);
                    }
                }
                mLsjServiceAdapter.setMealList(mlist_meal);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume triggers the refresh listener, which refetches the ads and the list
        // matching mCurrentType.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Same flow as fetchServiceMealList, but the result goes to the adapter's physiotherapy list.
     */
    public void fetchPhysiotherapyList() {
        if (UserUtils.isLogin()) {
            Map<String, Object> params = new HashMap<>();
            params.put("biz", "get_physiotherapy_service_list");
            params.put("shop_id", shopid);
            if (UserUtils.getUserInfo() != null) {
                params.put("account_id", UserUtils.getUserInfo().getUser_id());
            }
            HttpParams.addGeneralParam(params);
            new HttpUtil("https://api.health.example").getObjectBean(params, ResServiceMealList.class, new HttpUtilInterface<ResServiceMealList>() {
                @Override
                public void backSuccess(ResServiceMealList resServiceMealList) {
                    if (binding.refreshLayout != null) {
                        binding.refreshLayout.finishRefresh();
                    }
                    if (null != mLsjServiceAdapter) {
                        mLsjServiceAdapter.setPhysiotherapyList(null == resServiceMealList ? null : resServiceMealList.list);
                    }
                }

                @Override
                public void backFail(int code, String msg) {
                    if (binding.refreshLayout != null) {
                        binding.refreshLayout.finishRefresh();
                    }
                    // Here code 103 is the one that fails without a toast.
                    if (code != 103) {
                        ToastUtil.showToast(context, msg);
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
            if (null != mLsjServiceAdapter) {
                List<ResServiceMealList.ListEntity> singleList = new ArrayList<>();
                // Indexes 0 to 4 add entries, so five services result; none sets a term, so their
                // period line is hidden.
                for (int i = 0; i < 7; i++) {
                    ResServiceMealList.ListEntity sEntity = new ResServiceMealList.ListEntity();
                    if (i == 0) {
                        sEntity.setAppImag("https://static.health.example/2020-08-05/159661258154178.png");
                        sEntity.setName("肢体空气压力波");
                        sEntity.setPrice(228.0);
                        sEntity.setRealPrice(228.0);
                        singleList.add(sEntity);
                    } else if (i == 1) {
                        sEntity.setAppImag("https://static.health.example/2020-08-05/159661749455400.png");
                        sEntity.setName("血液循环调理");
                        sEntity.setPrice(158.0);
                        sEntity.setRealPrice(158.0);
                        singleList.add(sEntity);
                    } else if (i == 2) {
                        sEntity.setAppImag("https://static.health.example/2020-08-05/159662348996852.png");
                        sEntity.setName("颈部舒缓");
                        sEntity.setPrice(55.0);
                        sEntity.setRealPrice(55.0);
                        singleList.add(sEntity);
                    } else if (i == 3) {
                        sEntity.setAppImag("https://static.health.example/2020-08-06/159670453282854.png");
                        sEntity.setName("膝关节调理");
                        sEntity.setPrice(98.0);
                        sEntity.setRealPrice(98.0);
                        singleList.add(sEntity);
                    } else if (i == 4) {
                        sEntity.setAppImag("https://static.health.example/2020-08-06/15967054511013.png");
                        sEntity.setName("肩颈舒缓调理");
                        sEntity.setPrice(98.0);
                        sEntity.setRealPrice(98.0);
                        singleList.add(sEntity);
                    }
                }
                mLsjServiceAdapter.setPhysiotherapyList(singleList);
            }
        }
    }

    /**
     * Runs whether or not the user is logged in; the shop id is sent as a string, unlike the int
     * shopid used by the list fetches.
     */
    public void fetchAdsList(int shop_id) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("biz", "get_shop_ad_app");
        params.put("shop_id", shop_id + "");
        DebugLog.LogE("shop_id" + shop_id);
        if (UserUtils.getUserInfo() != null) {
            params.put("account_id", UserUtils.getUserInfo().getUser_id());
        }
        HttpParams.addGeneralParam(params);
        new HttpUtil("https://api.health.example").getObjectBean(params, ResAdsConfig.class, new HttpUtilInterface<ResAdsConfig>() {
            @Override
            public void backSuccess(ResAdsConfig obj) {
                // Any exception, such as a response without a list, is printed, and the adapter
                // keeps the banner list it had before.
                try {
                    mShopBannerAds = new ArrayList<>();
                    // Copies the map's non-null values, in the map's own iteration order, into a
                    // fresh list; the keys are dropped.
                    for (Map.Entry<String, ResAdsConfig.AdsEntity> entry : obj.list.entrySet()) {
                        if (entry.getValue() != null)
                            mShopBannerAds.add(entry.getValue());
                    }

                    if (null != mLsjServiceAdapter) {
                        mLsjServiceAdapter.setShopBannerAds(mShopBannerAds);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void backFail(int code, String msg) {
                // Ads failures toast for every code, with none suppressed, and do not touch the
                // refresh spinner.
                ToastUtil.showToast(context, msg);
            }

            @Override
            public void backAbnormal(int code) {
                ToastUtil.showToast(context, context.getString(R.string.net_error));
            }
        });
    }

    /**
     * Builds a fresh popup and adapter on each click, shown below the map icon and listing
     * ShopManager's shops.
     */
    private void showPopupWindow() {
        View view = View.inflate(App.getInst(), R.layout.popup_window, null);
        mPopListView = view.findViewById(R.id.pop_list_view);
        // The last argument makes the popup focusable from creation.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置PopupWindow外部区域是否可触摸
        popupWindow.setOutsideTouchable(true);
        //设置PopupWindow是否能获取焦点
        popupWindow.setFocusable(true);
        //为PopupWindow设置背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00999999));
        //刷新状态
        popupWindow.update();
        //在View下方弹出PopupWindow
        popupWindow.showAsDropDown(binding.ivLsjServiceLocaltion);
        mListViewAdapter = new ShopListViewAdapter(App.getInst(), popupWindow, new ShopListViewAdapter.ICmntyItemClick() {
            @Override
            public void cmntyClick(ShopItem itemsBean) {
                // The chosen shop's id is stored as a string, then syncShop is asked to apply it.
                // The shop change posted here has the observer show the shop's name and lists.
                PreferenceUtil.putObject(context, "cache_current_shop_item", "" + itemsBean.id);
                ShopManager.getInstance().syncShop();
                LiveEventBus.get().with("event_shop_list_change").post(ShopManager.getInstance().getShopList());
            }
        });
        mPopListView.setAdapter(mListViewAdapter);
        // Fills the list now; later shop-list changes reach it through mShopListObserver.
        mListViewAdapter.setData(ShopManager.getInstance().getShopList());
        // Registered only on the first popup; because it reads the mListViewAdapter field, it
        // refreshes whichever popup adapter is newest.
        if (mShopListObserver == null) {
            mShopListObserver = new Observer<Object>() {
                @Override
                public void onChanged(@Nullable Object o) {
                    mListViewAdapter.setData(ShopManager.getInstance().getShopList());
                }
            };
            LiveEventBus.get().with("event_shop_list_change").observe((AppCompatActivity) context, mShopListObserver);
        }
    }

    /**
     * Holds all three lists at once but shows one: row 0 is the header with banner ads, and rows
     * from 1 onward come from the meal or physiotherapy list chosen by listType.
     */
    private static class LsjServiceAdapter extends RecyclerView.Adapter<LsjServiceVHBase> {
        /** 门店banner */
        private List<ResAdsConfig.AdsEntity> mShopBannerAds;
        /** 套餐服务 */
        private List<ResServiceMealList.ListEntity> mMealList;
        /** 理疗服务 */
        private List<ResServiceMealList.ListEntity> mPhysiotherapyList;
        /**
         * Uses the same values as the outer mCurrentType: 1 for meals, 2 for physiotherapy.
         */
        private int listType = LsjServiceVHBase.TYPE_MEAL_ITEM;

        /**
         * Always redraws, because the header row is shown in both list types.
         */
        public void setShopBannerAds(List<ResAdsConfig.AdsEntity> shopBannerAds) {
            mShopBannerAds = shopBannerAds;
            notifyDataSetChanged();
        }

        /**
         * Stored without a redraw while the other type is shown; the redraw in setListType
         * displays it when the user switches.
         */
        public void setMealList(List<ResServiceMealList.ListEntity> mealList) {
            mMealList = mealList;
            if (listType == LsjServiceVHBase.TYPE_MEAL_ITEM) {
                notifyDataSetChanged();
            }
        }

        public void setPhysiotherapyList(List<ResServiceMealList.ListEntity> physiotherapyList) {
            mPhysiotherapyList = physiotherapyList;
            if (listType == LsjServiceVHBase.TYPE_PHYSIOTHERAPY_ITEM) {
                notifyDataSetChanged();
            }
        }

        /**
         * Redraws all rows, because both the view types and the item count depend on listType.
         */
        public void setListType(int listType) {
            this.listType = listType;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public LsjServiceVHBase onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // TYPE_HEADER gives the banner and tab header; both item types share one layout, told
            // apart by the holder's type 0 for meals or 1 for physiotherapy.
            if (viewType == LsjServiceVHBase.TYPE_HEADER) {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lsj_service_header, parent, false);
                return new LsjServiceVHHeader(itemView);
            } else {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_meal, parent, false);
                return new LsjServiceVHMeal(itemView, viewType == LsjServiceVHBase.TYPE_MEAL_ITEM ? 0 : 1);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull LsjServiceVHBase holder, int position) {
            // Positions are shifted by one for the header, so position 3 shows entry index 2 of
            // the current list.
            if (position == 0) {
                holder.setData(mShopBannerAds);
            } else {
                if (listType == LsjServiceVHBase.TYPE_MEAL_ITEM) {
                    // Runs only for positions that getItemCount allowed, and that count includes a
                    // list only when it is non-null.
                    holder.setData(mMealList.get(position - 1));
                } else {
                    holder.setData(mPhysiotherapyList.get(position - 1));
                }
            }
        }

        @Override
        public int getItemCount() {
            // Starts at 1 for the header; e.g. three meals shown give 4. A null list adds nothing,
            // leaving just the header.
            int count = 1;
            if (listType == LsjServiceVHBase.TYPE_MEAL_ITEM && null != mMealList) {
                count += mMealList.size();
            } else if (listType == LsjServiceVHBase.TYPE_PHYSIOTHERAPY_ITEM && null != mPhysiotherapyList) {
                count += mPhysiotherapyList.size();
            }
            return count;
        }

        @Override
        public int getItemViewType(int position) {
            // Row 0 is always the header; other rows report listType, 1 or 2, which
            // onCreateViewHolder reads.
            if (position == 0) {
                return LsjServiceVHBase.TYPE_HEADER;
            }
            return listType;
        }
    }

    /**
     * Generic holder that stores the bound value in mData for subclasses to read in setData and in
     * click handlers.
     */
    private static class LsjServiceVHBase<T> extends RecyclerView.ViewHolder {
        private static final int TYPE_HEADER = 0;
        /**
         * The item type values equal the values posted on the event bus and the ones compared with
         * mCurrentType.
         */
        public static final int TYPE_MEAL_ITEM = 1;
        public static final int TYPE_PHYSIOTHERAPY_ITEM = 2;
        protected T mData;

        public LsjServiceVHBase(View itemView) {
            super(itemView);
        }

        public void setData(T data) {
            this.mData = data;
        }
    }

    /**
     * Header row: an auto-playing banner of shop ads above two tabs whose selection is broadcast
     * as a list type.
     */
    private static class LsjServiceVHHeader extends LsjServiceVHBase<List<ResAdsConfig.AdsEntity>> implements TabLayout.OnTabSelectedListener {
        Banner mBanner;
        TabLayout mTablayout;

        public LsjServiceVHHeader(View itemView) {
            super(itemView);
            mBanner = itemView.findViewById(R.id.banner);
            mTablayout = itemView.findViewById(R.id.tablayout);
            // 圆形指示器
            mBanner.setBannerStyle(1);
            // Each banner page is inflated from a round-image layout; only AdsEntity items get an
            // image, loaded from their img field.
            mBanner.setImageLoader(new ImageLoaderInterface<View>() {
                @Override
                public void displayImage(Context context, Object path, View imageView) {
                    if (path instanceof ResAdsConfig.AdsEntity) {
                        ImageView imageView1 = imageView.findViewById(R.id.imageview);
                        Glide.with(context).load(((ResAdsConfig.AdsEntity) path).img).into(imageView1);
                    }
                }

                @Override
                public View createImageView(Context context) {
                    return LayoutInflater.from(context).inflate(R.layout.view_round_image, null);
                }
            });
            mBanner.isAutoPlay(true);
            // Pages advance every 5000 ms, i.e. every five seconds.
            mBanner.setDelayTime(5000);
            // 指示器居中
            mBanner.setIndicatorGravity(6);
            mBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int i) {
                    // Ignores clicks whose index is beyond the current data, then opens the ad's
                    // web page; the item view's context must be an Activity for the cast.
                    if (mData != null && mData.size() > i) {
                        Context context = itemView.getContext();
                        if (context != null) {
                            WebViewActivity.openAdsWeb((Activity) context, mData.get(i));
                        }
                    }
                }
            });

            // The tab text doubles as the tab's identity: onTabSelected compares it with the meal
            // label.
            TabLayout.Tab mTab_Meal = mTablayout.newTab();
            TabLayout.Tab mTab_Physiotherapy = mTablayout.newTab();
            mTab_Meal.setText("套餐服务");
            mTab_Physiotherapy.setText("单项服务");
            mTablayout.addTab(mTab_Meal);
            mTablayout.addTab(mTab_Physiotherapy);
            mTablayout.addOnTabSelectedListener(this);
            // Selects the meal tab to match the adapter's starting list type of meals.
            mTab_Meal.select();
        }

        @Override
        public void setData(List<ResAdsConfig.AdsEntity> data) {
            super.setData(data);
            // A null list leaves the banner showing what it had.
            if (data != null) {
                mBanner.setImages(mData);
                mBanner.start();
            }
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The meal tab posts 1 and any other tab posts 2; the outer observer turns these into
            // mCurrentType and the adapter's list type.
            if ("套餐服务".equals(tab.getText()))
                LiveEventBus.get().with("event_lsj_service_list_type_change").post(1);
            else
                LiveEventBus.get().with("event_lsj_service_list_type_change").post(2);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }

    /**
     * One row for either list; mType records which list it came from, for the detail page.
     */
    private static class LsjServiceVHMeal extends LsjServiceVHBase<ResServiceMealList.ListEntity> implements View.OnClickListener {
        RoundImageView mRivItemServiceMealImage;
        TextView mTvItemServiceMealTitle;
        TextView mTvItemServiceMealOriPrice;
        TextView mTvItemServiceMealPrice;
        TextView mTvItemServiceMealPeriod;

        private int mType; //0:套餐，1:理疗

        public LsjServiceVHMeal(@NonNull View itemView, int type) {
            super(itemView);
            mType = type;
            mRivItemServiceMealImage = itemView.findViewById(R.id.riv_item_service_meal_image);
            mTvItemServiceMealTitle = itemView.findViewById(R.id.tv_item_service_meal_title);
            mTvItemServiceMealOriPrice = itemView.findViewById(R.id.tv_item_service_meal_ori_price);
            mTvItemServiceMealPrice = itemView.findViewById(R.id.tv_item_service_meal_price);
            mTvItemServiceMealPeriod = itemView.findViewById(R.id.tv_item_service_meal_period);
            // Adds strikethrough on top of the paint's existing flags so the original price
            // appears crossed out.
            mTvItemServiceMealOriPrice.getPaint().setFlags(mTvItemServiceMealOriPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            itemView.setOnClickListener(this);
        }

        @Override
        public void setData(ResServiceMealList.ListEntity data) {
            super.setData(data);
            if (mData != null) {
                Glide.with(itemView.getContext()).load(mData.appImag).into(mRivItemServiceMealImage);
                mTvItemServiceMealTitle.setText(mData.name);
                // Both prices print with two decimals, e.g. 228.0 becomes ￥228.00.
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                mTvItemServiceMealOriPrice.setVisibility(View.VISIBLE);
                mTvItemServiceMealOriPrice.setText("￥" + decimalFormat.format(mData.price));
                mTvItemServiceMealPrice.setText("￥" + decimalFormat.format(mData.realPrice));
                // An empty or null term hides the period line; holders are reused, so the other
                // branch must make it visible again.
                if (TextUtils.isEmpty(mData.term)) {
                    mTvItemServiceMealPeriod.setVisibility(View.GONE);
                } else {
                    mTvItemServiceMealPeriod.setVisibility(View.VISIBLE);
                    mTvItemServiceMealPeriod.setText(mData.term);
                }
            }
        }

        /**
         * Requires a login and a current shop id above 0; otherwise it opens the login page or
         * shows a toast.
         */
        @Override
        public void onClick(View v) {
            if (UserUtils.isLogin()) {
                if (null != mData) {
                    if (ShopManager.getInstance().getCurrentShopId() > 0) {
                        Intent intent = new Intent(itemView.getContext(), ServiceDetailsActivity.class);
                        intent.putExtra("shopid", ShopManager.getInstance().getCurrentShopId());
                        intent.putExtra("id", mData.id);
                        // Turns mType 0 or 1 back into 1 or 2, matching the list type values.
                        intent.putExtra("type", mType + 1);
                        ((Activity) itemView.getContext()).startActivity(intent);
                    } else {
                        ToastUtil.showToast(v.getContext(), "您还未建立档案");
                    }
                }
            } else {
                ((Activity) itemView.getContext()).startActivity(new Intent(v.getContext(), LoginActivity.class));
            }
        }
    }

}
