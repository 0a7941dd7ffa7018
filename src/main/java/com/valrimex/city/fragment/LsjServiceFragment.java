/*
 * Shows a shop's services as one scrolling list: a header row with an ad banner and two tabs,
 * followed by either the set-meal or the physiotherapy entries of the current ShopManager shop.
 * onCreateView wires the views, fires the meal, physiotherapy and ads requests, and subscribes to
 * two LiveEventBus channels. The header's tabs post the list type on one channel; the fragment's
 * observer stores it in mCurrentType, which pull-to-refresh reads to pick the list to reload, and
 * switches the adapter. Picking a shop in the drop-down popup posts on the other channel, which
 * updates the shop name, repeats all three requests and refreshes the popup's list.
 */
package com.valrimex.city.fragment;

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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valrimex.city.App;
import com.valrimex.city.R;
import cn.lorleren.app.model.webview.WebViewActivity;
import com.valrimex.city.adapter.ShopListViewAdapter;
import com.valrimex.city.config.NetConfig;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.entity.response.ResAdsConfig;
import com.valrimex.city.entity.response.ResServiceMealList;
import com.valrimex.city.entity.response.ShopItem;
import cn.lorleren.app.utils.AppUtils;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.ShopManager;
import cn.lorleren.app.utils.ToastUtil;
import com.valrimex.city.views.RoundImageView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * lsj服务页面
 */
public class LsjServiceFragment  extends BaseFragment {


    @BindView(R.id.recycler_lsj_service_list)
    RecyclerView mRecyclerLsjServiceList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_lsj_service_shopname)
    TextView mTvLsjServiceShopname;
    @BindView(R.id.iv_lsj_service_localtion)
    ImageView mIvLsjServiceLocaltion;
    @BindView(R.id.iv_lsj_service_phone)
    ImageView mIvLsjServicePhone;
    @BindView(R.id.ll_lsj_service_localtion)
    LinearLayout mLlLsjServiceLocaltion;
    private LsjServiceAdapter mLsjServiceAdapter;
    private ShopListViewAdapter mListViewAdapter;
    /**
     * Mirrors the adapter's list type (1 for meals, 2 for physiotherapy) so the refresh listener
     * reloads only the visible list.
     */
    private int mCurrentType = LsjServiceVHMeal.TYPE_MEAL_ITEM;
    /**
     * Replaced with a new list on every ads response, and that same reference is handed to the
     * adapter.
     */
    private List<ResAdsConfig.AdsEntity> mShopBannerAds;
    private ListView mPopListView;
    /**
     * Set once the popup's shop-list observer is registered, so reopening the popup does not add a
     * second one.
     */
    private boolean mShopListObserved;

    @Override
    public void onCreateView() {

        mLsjServiceAdapter = new LsjServiceAdapter();
        mRecyclerLsjServiceList.setAdapter(mLsjServiceAdapter);

        // Only pull-down refresh is offered; the list has no paging.
        mRefreshLayout.setEnableLoadmore(false);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // 1 is TYPE_MEAL_ITEM; any other type reloads the physiotherapy list. Whichever
                // request completes calls finishRefresh to stop the indicator.
                if (1 == mCurrentType){
                    fetchServiceMealList();
                }else {
                    fetchPhysiotherapyList();
                }
            }
        });

        mLlLsjServiceLocaltion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow();
            }
        });

        mIvLsjServiceLocaltion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ShopManager.getInstance().getCurrentShopItem() == null){
                    return;
                }
                try {
                    // Builds a geo URI from the shop's coordinates, e.g. latitude 31.2 and
                    // longitude 121.4 give geo:31.2,121.4; if no installed app handles it,
                    // startActivity throws and the catch shows a toast instead.
                    Uri mUri = Uri.parse(String.format("geo:%s,%s",ShopManager.getInstance().getCurrentShopItem().latitude,ShopManager.getInstance().getCurrentShopItem().longitude));
                    Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                    startActivity(mIntent);
                }catch (Exception e) {
                    ToastUtil.showToast(getActivity(), "打开外部地图失败,也许你没安装任何地图app");
                }
            }
        });

        mIvLsjServicePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Also needs an attached activity, since callPhone is given it to place the call.
                if (ShopManager.getInstance().getCurrentShopItem() == null || getActivity() == null){
                    return;
                }
                AppUtils.callPhone(getActivity(),ShopManager.getInstance().getCurrentShopItem().contacts_phone);
            }
        });


        // Initial load of all three requests; the adapter is already attached, so each response
        // fills its part whenever it arrives, in any order.
        fetchServiceMealList();
        fetchAdsList(ShopManager.getInstance().getCurrentShopId());
        fetchPhysiotherapyList();

        // Posted by the header's tab listener; the observer is bound to this fragment's lifecycle.
        LiveEventBus.get().with("event_lsj_service_list_type_change").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Payloads that are not Integer are ignored, and the null adapter check skips
                // events arriving after onDestroyView.
                if (o instanceof Integer && mLsjServiceAdapter != null){
                    mCurrentType = (int) o;
                    if (1 == mCurrentType){
                        mLsjServiceAdapter.setListType(LsjServiceVHMeal.TYPE_MEAL_ITEM);
                    }else {
                        mLsjServiceAdapter.setListType(LsjServiceVHMeal.TYPE_PHYSIOTHERAPY_ITEM);
                    }
                }
            }
        });

        // Posted after a shop is picked in the popup; the payload is ignored and the current shop
        // is read from ShopManager.
        LiveEventBus.get().with("event_shop_list_change", Object.class).observe(this, new Observer<Object>() {

            @Override
            public void onChanged(Object o) {
                if (ShopManager.getInstance().getCurrentShopItem() !=null){
                    mTvLsjServiceShopname.setText(ShopManager.getInstance().getCurrentShopItem().title);
                }
                fetchServiceMealList();
                fetchAdsList(ShopManager.getInstance().getCurrentShopId());
                fetchPhysiotherapyList();
            }

        });

        // Shows the name of the shop already selected when the view is built; later changes arrive
        // through the observer above.
        if (ShopManager.getInstance().getCurrentShopItem() !=null){
            mTvLsjServiceShopname.setText(ShopManager.getInstance().getCurrentShopItem().title);
        }
    }

    /**
     * Posts the set-meal request for the current shop id; the response is parsed into
     * ResServiceMealList and passed to the adapter, which redraws only while the meal tab is
     * showing.
     */
    public void fetchServiceMealList(){
        Map<String, String> params = new HashMap<>();
        params.put("biz", "get_set_meal_service_list");
        params.put("shop_id", ""+ShopManager.getInstance().getCurrentShopId());
        HttpUtils.getInstance().postRequestInfoNew("https://api.shop-service.example", params, ResServiceMealList.class,new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object result) {
                // The null checks skip the refresh layout and adapter when those fields have been
                // cleared before the response arrives.
                if (mRefreshLayout != null){
                    mRefreshLayout.finishRefresh();
                }
                ResServiceMealList resServiceMealList = (ResServiceMealList)result;
                if (mLsjServiceAdapter != null){
                    // A null response passes a null list, which leaves the adapter with only its
                    // header row.
                    mLsjServiceAdapter.setMealList(resServiceMealList == null ? null : resServiceMealList.list);
                }
            }

            @Override
            public void onHttpRequestFail(int code, String errMsg) {
                if (mRefreshLayout != null){
                    mRefreshLayout.finishRefresh();
                }
                Activity activity = getActivity();
                if (activity != null){
                    ToastUtil.showToast(activity, errMsg);
                }
            }

            @Override
            public void onNetworkError() {
                // Network errors reuse the failure path with code -1, so the refresh stops and a
                // toast shows.
                onHttpRequestFail(-1, "网络连接失败");
            }
        });
    }

    /**
     * Same flow as fetchServiceMealList with a different biz value; the response uses the same
     * type and is stored as the physiotherapy list.
     */
    public void fetchPhysiotherapyList(){
        Map<String, String> params = new HashMap<>();
        params.put("biz", "get_physiotherapy_service_list");
        params.put("shop_id", ""+ShopManager.getInstance().getCurrentShopId());
        HttpUtils.getInstance().postRequestInfoNew("https://api.shop-service.example", params, ResServiceMealList.class,new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object result) {
                if (mRefreshLayout != null){
                    mRefreshLayout.finishRefresh();
                }
                ResServiceMealList resServiceMealList = (ResServiceMealList)result;
                if (mLsjServiceAdapter != null){
                    mLsjServiceAdapter.setPhysiotherapyList(resServiceMealList == null ? null : resServiceMealList.list);
                }
            }

            @Override
            public void onHttpRequestFail(int code, String errMsg) {
                if (mRefreshLayout != null){
                    mRefreshLayout.finishRefresh();
                }
                Activity activity = getActivity();
                if (activity != null){
                    ToastUtil.showToast(activity, errMsg);
                }
            }

            @Override
            public void onNetworkError() {
                onHttpRequestFail(-1, "网络连接失败");
            }
        });
    }

    /**
     * 获取店铺广告列表
     * @param shop_id 店铺id
     */
    public void fetchAdsList(int shop_id) {
        Map<String, String> params = new HashMap<>();
        params.put("biz", "get_shop_ad_app");
        params.put("shop_id", "" + shop_id);
        // Passing null as the response class makes the callback receive the raw response, which is
        // cast to String below.
        HttpUtils.getInstance().postRequestInfoNew("https://api.shop-service.example", params, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object result) {
                try {
                    mShopBannerAds = new ArrayList<>();
                    // Reads the object under list and parses each non-empty value into one
                    // AdsEntity; empty values are skipped, so three keys with one empty value give
                    // two ads.
                    JSONObject listObj = new JSONObject((String)result).getJSONObject("list");
                    Iterator<String> it = listObj.keys();
                    while (it.hasNext()) {
                        String key = it.next();
                        String value = listObj.optString(key);
                        if (!TextUtils.isEmpty(value)) {
                            ResAdsConfig.AdsEntity ad = HttpUtils.getInstance().parseResp(value, ResAdsConfig.AdsEntity.class);
                            mShopBannerAds.add(ad);
                        }
                    }
                    if (mLsjServiceAdapter != null){
                        mLsjServiceAdapter.setShopBannerAds(mShopBannerAds);
                    }

                }catch (Exception e) {
                    e.printStackTrace();
                    // Any parse error, such as a missing list object, is reported through the
                    // failure toast, and the adapter is not given the new ads.
                    onHttpRequestFail(-1, "获取失败");
                }
            }

            @Override
            public void onHttpRequestFail(int code, String errMsg) {
                Activity activity = getActivity();
                if (activity != null){
                    ToastUtil.showToast(activity, errMsg);
                }
            }

            @Override
            public void onNetworkError() {
                onHttpRequestFail(-1, "网络连接失败");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lsj_service;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Response callbacks check this field, so clearing it stops late responses from updating a
        // detached list.
        mLsjServiceAdapter = null;
    }

    /**
     * Row 0 is always the header holding the banner ads; rows from 1 on show the list chosen by
     * listType. Both lists are kept, so switching tabs redraws without a new request.
     */
    private static class LsjServiceAdapter extends RecyclerView.Adapter<LsjServiceVHBase> {

        private List<ResServiceMealList.ListEntity> mMealList;
        private List<ResServiceMealList.ListEntity> mPhysiotherapyList;
        /**
         * Either TYPE_MEAL_ITEM or TYPE_PHYSIOTHERAPY_ITEM; it also serves as the view type of
         * every non-header row.
         */
        private int listType = LsjServiceVHMeal.TYPE_MEAL_ITEM;
        private List<ResAdsConfig.AdsEntity> mShopBannerAds;

        public void setShopBannerAds(List<ResAdsConfig.AdsEntity> shopBannerAds){
            this.mShopBannerAds = shopBannerAds;
            notifyDataSetChanged();
        }
        /**
         * Stores the list even while the other tab is showing, so a later setListType displays it
         * without refetching.
         */
        public void setMealList(List<ResServiceMealList.ListEntity> mealList){
            mMealList = mealList;
            if (listType == LsjServiceVHMeal.TYPE_MEAL_ITEM){
                notifyDataSetChanged();
            }
        }

        public void setPhysiotherapyList(List<ResServiceMealList.ListEntity> physiotherapyList){
            mPhysiotherapyList = physiotherapyList;
            if (listType == LsjServiceVHMeal.TYPE_PHYSIOTHERAPY_ITEM){
                notifyDataSetChanged();
            }
        }

        /**
         * Always redraws, since both the row count and the row view types depend on the type.
         */
        public void setListType(int listType){
            this.listType = listType;
            notifyDataSetChanged();
        }

        @Override
        public LsjServiceVHBase onCreateViewHolder(ViewGroup parent, int viewType) {
            LsjServiceVHBase vh;
            // View type 0 is the header; any other view type is a service row.
            if (viewType == LsjServiceVHBase.TYPE_HEADER){
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lsj_service_header, parent, false);
                vh = new LsjServiceVHHeader(itemView);
            }else {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lsj_service_meal, parent, false);
                // 详情页的type参数:套餐为0,理疗为1
                vh = new LsjServiceVHMeal(itemView,viewType == LsjServiceVHMeal.TYPE_MEAL_ITEM ? 0 : 1);
            }
            return vh;
        }

        @Override
        public void onBindViewHolder(LsjServiceVHBase holder, int position) {
            // The header is given the ad list even when it is still null; the header's setData
            // then leaves the banner alone.
            if (position == 0){
                holder.setData(mShopBannerAds);
            }else {
                if (listType == LsjServiceVHMeal.TYPE_MEAL_ITEM){
                    // Offset by one for the header; getItemCount only counts rows beyond 0 when
                    // the selected list is non-null, so this get has a list to read.
                    holder.setData(mMealList.get(position-1));
                }else {
                    holder.setData(mPhysiotherapyList.get(position-1));
                }
            }
        }

        @Override
        public int getItemCount() {
            // One extra row for the header: three meals give four rows. When the selected list is
            // null, only the header row remains.
            if (listType == LsjServiceVHMeal.TYPE_MEAL_ITEM && mMealList != null){
                return mMealList.size() + 1;
            }
            if (listType == LsjServiceVHMeal.TYPE_PHYSIOTHERAPY_ITEM && mPhysiotherapyList != null){
                return mPhysiotherapyList.size() + 1;
            }
            return 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0){
                return LsjServiceVHBase.TYPE_HEADER;
            }else {
                // Using the list type as the view type makes a tab switch create rows whose detail
                // type matches the new list.
                return listType;
            }
        }
    }

    /**
     * Base holder that keeps the bound item in mData for subclasses; the adapter uses it as a raw
     * type, so each row's item reaches setData unchecked.
     */
    private static class LsjServiceVHBase<T> extends RecyclerView.ViewHolder{

        /**
         * 0 marks the header; 1 and 2 double as the adapter's list types and as the type-change
         * event payload.
         */
        private static final int TYPE_HEADER = 0;
        public static final int TYPE_MEAL_ITEM = 1;
        public static final int TYPE_PHYSIOTHERAPY_ITEM = 2;


        protected T mData;

        public LsjServiceVHBase(View itemView) {
            super(itemView);
        }

        public void setData(T data){
            mData = data;
        }
    }

    /**
     * Header row: an auto-playing ad banner and two tabs whose selection is broadcast to the
     * fragment, with a divider shown under the active tab.
     */
    private static class LsjServiceVHHeader extends LsjServiceVHBase<List<ResAdsConfig.AdsEntity>> implements TabLayout.OnTabSelectedListener{
        Banner mBanner;
        TabLayout mTablayout;

        View mDivider1;
        View mDivider2;



        public LsjServiceVHHeader(View itemView) {
            super(itemView);

            mBanner = itemView.findViewById(R.id.banner);
            mTablayout = itemView.findViewById(R.id.tablayout);

            mDivider1 = itemView.findViewById(R.id.divider_1);
            mDivider2 = itemView.findViewById(R.id.divider_2);

            mBanner.setBannerStyle(1);
            // Each banner page is inflated from view_round_image and its image view is loaded from
            // the ad's img field; pages whose path is not an AdsEntity stay blank.
            mBanner.setImageLoader(new ImageLoaderInterface<View>() {
                @Override
                public void displayImage(Context context, Object path, View view) {
                    if (path instanceof ResAdsConfig.AdsEntity){
                        ImageView imageView = view.findViewById(R.id.imageview);
                        Glide.with(context).load(((ResAdsConfig.AdsEntity)path).img).into(imageView);
                    }
                }

                @Override
                public View createImageView(Context context) {
                    return LayoutInflater.from(context).inflate(R.layout.view_round_image,null);
                }
            });
            // Pages advance on their own every 5000 ms, i.e. every five seconds.
            mBanner.isAutoPlay(true);
            mBanner.setDelayTime(5000);
            mBanner.setIndicatorGravity(6);
            mBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Bounds-checks the clicked page against the current ads before opening it;
                    // the item view's context is cast to Activity for the web view launcher.
                    if (mData != null && mData.size() > position){
                        Context context = itemView.getContext();
                        if (context != null){
                            WebViewActivity.openAdsWeb((Activity) context,mData.get(position));
                        }
                    }
                }
            });


            TabLayout.Tab tabMeal = mTablayout.newTab();
            TabLayout.Tab tabPhysiotherapy = mTablayout.newTab();

            tabMeal.setText("套餐服务");
            tabPhysiotherapy.setText("理疗服务");

            // The first tab added to an empty TabLayout becomes selected before the listener is
            // attached, so the select() below is a reselect and posts nothing; the dividers are
            // therefore set here by hand.
            mTablayout.addTab(tabMeal);
            mTablayout.addTab(tabPhysiotherapy);

            mTablayout.addOnTabSelectedListener(this);

            tabMeal.select();

            mDivider1.setVisibility(View.VISIBLE);
            mDivider2.setVisibility(View.INVISIBLE);
        }

        @Override
        public void setData(List<ResAdsConfig.AdsEntity> data) {
            // Calling setImages and then start replaces the banner's pages with the new ads; a
            // null list leaves the banner as it was.
            super.setData(data);
            if (data != null){
                mBanner.setImages(mData);
                mBanner.start();
            }
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Matched by label: the meal tab posts type 1 and any other tab posts type 2, which
            // the fragment's observer applies to the adapter.
            if("套餐服务".equals(tab.getText())){
                LiveEventBus.get().with("event_lsj_service_list_type_change").post(LsjServiceVHMeal.TYPE_MEAL_ITEM);
                mDivider1.setVisibility(View.VISIBLE);
                mDivider2.setVisibility(View.INVISIBLE);
            }else {
                LiveEventBus.get().with("event_lsj_service_list_type_change").post(LsjServiceVHMeal.TYPE_PHYSIOTHERAPY_ITEM);
                mDivider2.setVisibility(View.VISIBLE);
                mDivider1.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }

    /**
     * Service row showing image, name, struck-through original price, real price and term; tapping
     * it opens the service's detail page.
     */
    private static class LsjServiceVHMeal extends LsjServiceVHBase<ResServiceMealList.ListEntity> implements View.OnClickListener {

        RoundImageView mRivItemServiceMealImage;
        TextView mTvItemServiceMealTitle;
        TextView mTvItemServiceMealOriPrice;
        TextView mTvItemServiceMealPrice;
        TextView mTvItemServiceMealPeriod;

        /**
         * Detail page type, 0 for meals and 1 for physiotherapy, which differs from the row's view
         * type.
         */
        private int mType;

        public LsjServiceVHMeal(View itemView, int type) {
            super(itemView);
            this.mType = type;

            mRivItemServiceMealImage = itemView.findViewById(R.id.riv_item_service_meal_image);
            mTvItemServiceMealTitle = itemView.findViewById(R.id.tv_item_service_meal_title);
            mTvItemServiceMealOriPrice = itemView.findViewById(R.id.tv_item_service_meal_ori_price);
            mTvItemServiceMealPrice = itemView.findViewById(R.id.tv_item_service_meal_price);
            mTvItemServiceMealPeriod = itemView.findViewById(R.id.tv_item_service_meal_period);

            // ORs in the strike-through flag so the paint's existing flags are kept.
            mTvItemServiceMealOriPrice.getPaint().setFlags(mTvItemServiceMealOriPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            itemView.setOnClickListener(LsjServiceVHMeal.this);
        }

        @Override
        public void setData(ResServiceMealList.ListEntity data) {
            super.setData(data);

            if (mData != null){
                Glide.with(itemView.getContext()).load(mData.appImag).into(mRivItemServiceMealImage);
                mTvItemServiceMealTitle.setText(mData.name);
                // A zero original price hides the struck-through price altogether.
                if (mData.price == 0){
                    mTvItemServiceMealOriPrice.setVisibility(View.GONE);
                }else {
                    mTvItemServiceMealOriPrice.setVisibility(View.VISIBLE);
                    mTvItemServiceMealOriPrice.setText(String.valueOf(mData.price));
                }
                mTvItemServiceMealPrice.setText(String.valueOf(mData.realPrice));
                // The term line is hidden when term is null or empty.
                if (TextUtils.isEmpty(mData.term)){
                    mTvItemServiceMealPeriod.setVisibility(View.GONE);
                }else {
                    mTvItemServiceMealPeriod.setVisibility(View.VISIBLE);
                    mTvItemServiceMealPeriod.setText(mData.term);
                }
            }
        }

        @Override
        public void onClick(View v) {
            if (mData == null){
                return;
            }

            // Needs a positive shop id; e.g. type 0, id 12 and shop 3 open H5BaseUrl followed by
            // /sport/#/app_serviceDetail?type=0&id=12&shop_id=3, titled with the service name.
            if (ShopManager.getInstance().getCurrentShopId() > 0){
                WebViewActivity.openUrl((Activity) itemView.getContext(),
                        String.format(NetConfig.H5BaseUrl+"/sport/#/app_serviceDetail?type=%d&id=%d&shop_id=%d",
                                mType,mData.id,
                                ShopManager.getInstance().getCurrentShopId()),
                        mData.name,true);
            }else {
                ToastUtil.showToast(v.getContext(), "您还未建立档案");
            }
        }
    }


    /**
     * Drops a shop picker below the location bar. Picking a shop stores its id, asks ShopManager
     * to resync and posts the shop change, whose observer shows the new shop's name and lists.
     */
    private void showPopupWindow() {
        //设置contentView
        View contentView = View.inflate(App.getInst(), R.layout.popup_window, null);
        mPopListView = contentView.findViewById(R.id.pop_list_view);
        // Focusable window with full width and content height, dismissed by outside touches and
        // shown just below the location bar.
        final PopupWindow mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x999999));
        mPopupWindow.update();
        mPopupWindow.showAsDropDown(mLlLsjServiceLocaltion);
        // A new adapter is built on every open; mListViewAdapter always points to the latest one,
        // which the shop-list observer below refreshes.
        mListViewAdapter = new ShopListViewAdapter(App.getInst(), mPopupWindow, new ShopListViewAdapter.ICmntyItemClick() {
            @Override
            public void cmntyClick(ShopItem itemsBean) {//顶部条目点击回调方法
                // Stores the picked id as a string, lets ShopManager resync, then posts the shop
                // list so both shop-change observers run.
                PreferenceUtil.putObject(getContext(), "cache_current_shop_item", "" + itemsBean.id);
                ShopManager.getInstance().syncShop();
                LiveEventBus.get().with("event_shop_list_change").post(ShopManager.getInstance().getShopList());
            }
        });
        mPopListView.setAdapter(mListViewAdapter);
        mListViewAdapter.setData(ShopManager.getInstance().getShopList());
        // Only the first open registers the observer; later opens return here.
        if (mShopListObserved) {
            return;
        }
        mShopListObserved = true;
        LiveEventBus.get().with("event_shop_list_change").observe(this, new Observer<Object>() {

            @Override
            public void onChanged(Object o) {
                mListViewAdapter.setData(ShopManager.getInstance().getShopList());
            }

        });
    }
}
