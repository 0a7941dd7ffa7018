/*
 * Drives the service tab by fetching ads, hot goods, service packages, the cart count and goods
 * details, and by wiring the banner, the shop picker and rounded images. Each request method
 * builds a parameter map, adds the shared parameters through HttpParams.addGeneralParam and
 * fetches a typed bean with HttpUtil. Results go back through Callback, and most failures also
 * show a toast. get_meal, get_individual and getgoodsServiceBO build fixed lists locally, and
 * goodsServiceBO uses the last of these instead of the network for guests. Most requests read the
 * current shop from ShopManager, while the picker popup stores a chosen shop id and asks
 * ShopManager to sync.
 */
package cn.lorleren.app.model.service.controller;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import app.log.Logger;

import cn.lorleren.app.constant.constant;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.login.LoginActivity;
import cn.lorleren.app.model.service.adapter.BannerViewHolder;
import cn.lorleren.app.model.service.entity.MealServiceList;
import cn.lorleren.app.model.service.entity.Service_ShopCar_Bean;
import cn.lorleren.app.model.service.entity.getGoodsInfo;
import cn.lorleren.app.model.service.entity.goodsServiceBO;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.adapter.ShopListViewAdapter;
import com.valrimex.city.entity.response.ResAdsConfig;
import com.valrimex.city.entity.response.ShopItem;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.ShopManager;
import com.valrimex.city.utils.UserUtils;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Fragment_Service_Controller {

    /**
     * Scratch slot used while getgoodsServiceBO builds its entries; after that call it holds the
     * last entry built.
     */
    goodsServiceBO.DataEntity.ListEntity listEntity;
    Callback callback;
    Context context;

    /**
     * The screen implements this to receive request results and the banner and image clicks this
     * controller forwards.
     */
    public interface Callback {

        //广告位相关请求成功回调
        void CallBanner(List<ResAdsConfig.AdsEntity> bannerWrapper);

        //店铺信息相关请求成功回调
        void getShopInfo(ShopItem itemsBean);

        //购物车数量
        void getShopCartList(int totalCount);

        //套餐信息回调
        void getSetMealServiceList(List<MealServiceList.DataEntity.ListEntity> setMealServiceList, String BASE_URL);

        //热销商品全部加载完成回调
        void Hot_Goods_load(goodsServiceBO goodsServiceBO);

        //商品详情信息
        void getGoodsServiceDetailList(String shopName, getGoodsInfo Goods_info);

        //图片轮播点击
        void onPageClick(View view, int position);

        //图片点击回调
        void GlideRadius(int position);

        void Fail(int code, String msg);

    }

    public Fragment_Service_Controller(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    //顶部广告位
    public void getBanner() {

        // The biz value selects the ad endpoint, and shop_id is sent as a string through "" +
        // concatenation.
        Map<String, Object> params = new HashMap<>();
        params.put("biz", "get_shop_ad_app");
        params.put("shop_id", "" + ShopManager.getInstance().getCurrentShopId());
        // account_id is sent only when user info exists, so guests request ads without it.
        if (UserUtils.getUserInfo() != null) {
            params.put("account_id", UserUtils.getUserInfo().getUser_id());
        }
        HttpParams.addGeneralParam(params);
        // Unlike the other requests, the host here is fixed and no BASE_URL is taken.
        new HttpUtil("https://api.example").getObjectBean(params, ResAdsConfig.class, new HttpUtilInterface<ResAdsConfig>() {
            @Override
            public void backSuccess(ResAdsConfig obj) {

                // A non-success code is dropped silently, with no toast and no callback.
                if (obj.code == constant.CONSTANT_SUCCESS) {

                    // Any exception here, such as a null obj.list or one thrown inside CallBanner,
                    // is only printed, and the screen then gets no banner data.
                    try {
                        List<ResAdsConfig.AdsEntity> mShopBannerAds = new ArrayList<>();
                        // obj.list is a map whose keys are dropped; its non-null values are kept
                        // in the map's iteration order, and that order becomes the banner order.
                        for (Map.Entry<String, ResAdsConfig.AdsEntity> entry : obj.list.entrySet()) {
                            ResAdsConfig.AdsEntity bannerAd = entry.getValue();
                            if (bannerAd != null) {
                                mShopBannerAds.add(bannerAd);
                            }
                        }
                        callback.CallBanner(mShopBannerAds);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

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

    //热销商品
    public void goodsServiceBO(int loadType, int pageNum, int pageSize, String BASE_URL) {

        // Guests get the fixed sample list from getgoodsServiceBO at once, without any request.
        if (!UserUtils.isLogin()) {
            callback.Hot_Goods_load(getgoodsServiceBO());
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("pageNum", pageNum);
            params.put("pageSize", pageSize);
            // shopId is put as the value ShopManager returns, while getBanner sends it as a
            // string.
            params.put("shopId", ShopManager.getInstance().getCurrentShopId());
            HttpParams.addGeneralParam(params);
            new HttpUtil(BASE_URL).getObjectBean(params, goodsServiceBO.class, new HttpUtilInterface<goodsServiceBO>() {
                @Override
                public void backSuccess(goodsServiceBO obj) {

                    if (obj.getCode() == constant.CONSTANT_SUCCESS) {
                        callback.Hot_Goods_load(obj);
                    } else {
                        ToastUtil.showToast(context, obj.getMsg());
                    }

                    callback.Fail(obj.getCode(), obj.getMsg());

                }

                @Override
                public void backFail(int code, String msg) {
                    ToastUtil.showToast(context, msg);

                    callback.Fail(code, msg);
                }

                @Override
                public void backAbnormal(int code) {
                    ToastUtil.showToast(context, context.getString(R.string.net_error));

                    callback.Fail(code, context.getString(R.string.net_error));

                }
            });
        }
    }

    //服务套餐列表
    public void getSetMealServiceList(int pageNum, int pageSize, String BASE_URL) {

        // Pages through the current shop's service packages; pageNum and pageSize go to the server
        // unchanged.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("shopId", ShopManager.getInstance().getCurrentShopId());
        HttpParams.addGeneralParam(params);
        new HttpUtil(BASE_URL).getObjectBean(params, MealServiceList.class, new HttpUtilInterface<MealServiceList>() {
            @Override
            public void backSuccess(MealServiceList obj) {

                if (obj.getCode() == constant.CONSTANT_SUCCESS) {

                    // BASE_URL is handed back with the list, the same pair get_meal and
                    // get_individual pass for their fixed lists.
                    callback.getSetMealServiceList(obj.getData().getList(), BASE_URL);

                } else {
                    ToastUtil.showToast(context, obj.getMsg());
                }

                callback.Fail(obj.getCode(), obj.getMsg());

            }

            @Override
            public void backFail(int code, String msg) {
                ToastUtil.showToast(context, msg);

                callback.Fail(code, msg);

            }

            @Override
            public void backAbnormal(int code) {
                ToastUtil.showToast(context, context.getString(R.string.net_error));

                callback.Fail(code, context.getString(R.string.net_error));

            }
        });
    }

    //购物车数量
    public void getShopCartList(String BASE_URL) {
        // Only the general parameters are sent, so the count covers every shop entry the server
        // returns.
        Map<String, Object> params = new HashMap<>();
        HttpParams.addGeneralParam(params);
        new HttpUtil(BASE_URL).getObjectBean(params, Service_ShopCar_Bean.class, new HttpUtilInterface<Service_ShopCar_Bean>() {
            @Override
            public void backSuccess(Service_ShopCar_Bean obj) {

                if (obj.getCode() == constant.CONSTANT_SUCCESS) {
                    int totalCount = 0;

                    // Adds getShopCartSize over all entries: sizes 2 and 3 give a totalCount of 5,
                    // and an empty list gives 0.
                    for (Service_ShopCar_Bean.DataEntity entity : obj.getData()) {
                        Logger.log("" + entity.getShopCartSize());
                        totalCount = totalCount + entity.getShopCartSize();
                    }

                    callback.getShopCartList(totalCount);
                } else {
                    ToastUtil.showToast(context, obj.getMsg());
                }

                callback.Fail(obj.getCode(), obj.getMsg());

            }

            @Override
            public void backFail(int code, String msg) {
                ToastUtil.showToast(context, msg);

                callback.Fail(code, msg);

            }

            @Override
            public void backAbnormal(int code) {
                ToastUtil.showToast(context, context.getString(R.string.net_error));

                callback.Fail(code, context.getString(R.string.net_error));
            }
        });
    }


    /**
     * 初始化顶部广告
     *
     * @param mMZBanner
     */
    public void initBannerView(MZBannerView mMZBanner, List<ResAdsConfig.AdsEntity> mShopBannerAds) {

        // A page click is forwarded with its view and position, and the position matches the index
        // in mShopBannerAds.
        mMZBanner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                callback.onPageClick(view, position);
            }
        });

        // Pages turn after a delay of 3000 ms, with the page indicator shown.
        mMZBanner.setDelayedTime(3000);
        mMZBanner.setIndicatorVisible(true);
        // Each page gets a new BannerViewHolder, and start() runs only once the pages are set.
        mMZBanner.setPages(mShopBannerAds, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        mMZBanner.start();

    }


    /**
     * Opens a shop picker as a drop-down below v; picking a shop stores its id, syncs ShopManager
     * and reports it through getShopInfo.
     */
    public void showPopupWindow(View v) {

        // The layout is inflated with the application context from App.getInst(), not the activity
        // in context.
        View view = View.inflate(App.getInst(), R.layout.popup_window, null);
        ListView mPopListView = (ListView) view.findViewById(R.id.pop_list_view);
        // 构建一个popupwindow的布局
        // 创建PopupWindow对象，指定宽度和高度
        final PopupWindow popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // 设置背景颜色
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x999999));
        popupWindow.update();

        // The popup is shown before its adapter is attached, and the list fills in a few lines
        // below.
        popupWindow.showAsDropDown(v);
        final ShopListViewAdapter mListViewAdapter = new ShopListViewAdapter(App.getInst(), popupWindow, new ShopListViewAdapter.ICmntyItemClick() {
            @Override
            public void cmntyClick(ShopItem itemsBean) {
                // The id is stored as a string under cache_current_shop_item, and syncShop runs
                // before getShopInfo so the callback sees the updated shop.
                PreferenceUtil.putObject(context, "cache_current_shop_item", "" + itemsBean.id);
                ShopManager.getInstance().syncShop();
                callback.getShopInfo(itemsBean);
            }
        });

        mPopListView.setAdapter(mListViewAdapter);
        // The first data is the current shop list, and later event_shop_list_change events reload
        // it while the popup is open.
        mListViewAdapter.setData(ShopManager.getInstance().getShopList());

        // context must be an AppCompatActivity, or this cast throws. The observer follows that
        // activity's lifecycle and is removed when this popup is dismissed.
        final Observer<Object> shopListObserver = new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                mListViewAdapter.setData(ShopManager.getInstance().getShopList());
                Logger.log("onChanged");
            }
        };
        LiveEventBus.get().with("event_shop_list_change").observe((AppCompatActivity) context, shopListObserver);
        popupWindow.setOnDismissListener(() -> LiveEventBus.get().with("event_shop_list_change").removeObserver(shopListObserver));
    }

    //GLide 圆角加载
    public void GlideRadius(String url, ImageView imageView, int position) {

        // Glide rounds the image corners with a radius of 15 pixels.
        RoundedCorners roundedCorners = new RoundedCorners(15);
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);

        // An empty url loads a local placeholder drawable instead; url must not be null, because
        // equals is called on it.
        Glide.with(context).load(
                url.equals("")?context.getResources().getDrawable(R.mipmap.icon_servce_10063):url
        ).apply(options).into(imageView);


        // A logged-in user tapping a real image triggers GlideRadius(position), a tap on the
        // placeholder does nothing, and a guest is sent to LoginActivity.
        imageView.setOnClickListener( v ->{
            if (UserUtils.isLogin()) {
                if (url.equals("")){
                    return;
                }
                callback.GlideRadius(position);
            }else {
                context.startActivity(new Intent(context, LoginActivity.class));
                return;
            }
        });

    }

    //获取商品详情
    public void getGoodsServiceDetailList(goodsServiceBO.DataEntity.ListEntity listentity,String BASE_URL) {

        // goodsId comes from the list entry, while shopId comes from the current shop and not from
        // the entry.
        Map<String,Object> params = new HashMap<>();
        params.put("goodsId",listentity.getId());
        params.put("shopId",ShopManager.getInstance().getCurrentShopId());
        HttpParams.addGeneralParam(params);
        new HttpUtil(BASE_URL).getObjectBean(params, getGoodsInfo.class, new HttpUtilInterface<getGoodsInfo>() {
            @Override
            public void backSuccess(getGoodsInfo obj) {

                if (obj.getCode() == constant.CONSTANT_SUCCESS) {
                    // The shop name comes from the list entry rather than the response, and is
                    // passed along with the parsed details.
                    callback.getGoodsServiceDetailList(listentity.getShopName(),obj);
                } else {
                    ToastUtil.showToast(context, obj.getMsg());
                }

                callback.Fail(obj.getCode(), obj.getMsg());

            }

            @Override
            public void backFail(int code, String msg) {
                ToastUtil.showToast(context, msg);

                callback.Fail(code, msg);

            }

            @Override
            public void backAbnormal(int code) {
                ToastUtil.showToast(context, context.getString(R.string.net_error));

                callback.Fail(code, context.getString(R.string.net_error));

            }
        });

    }

    public void get_meal(String BASE_URL) {
        // Builds the package list locally, with no request, and reports it through the same
        // callback as getSetMealServiceList.
        List<MealServiceList.DataEntity.ListEntity> mealList = new ArrayList<>();

        for (int i = 0;i < 3;i++){

            MealServiceList.DataEntity.ListEntity entity = new MealServiceList.DataEntity.ListEntity();

            // Each branch fills one package with an image, a name and a price equal to its
            // original price; all three branches add an entry.
            if (i == 0){
                entity.setAppImg("https://assets.example/2020-12-28/160915151314818.png");
                entity.setName("家庭健康管理师套餐（年）");
                entity.setPrice(199);
                entity.setOriginalPrice(199);

                mealList.add(entity);
            }
            else if (i == 1){
                entity.setAppImg("https://assets.example/2020-12-28/160915189079605.png");
                entity.setName("私人医生套餐");
                entity.setPrice(3600);
                entity.setOriginalPrice(3600);

                mealList.add(entity);
            }
            else if (i == 2){
                entity.setAppImg("https://assets.example/2020-12-28/160915217259855.png");
                entity.setName("专家医生套餐");
                entity.setPrice(8900);
                entity.setOriginalPrice(8900);

                mealList.add(entity);
            }
        }

        callback.getSetMealServiceList(mealList, BASE_URL);
    }

    public void get_individual(String BASE_URL) {
        // Builds the single-service list locally in the same way; only branches 0 to 4 set and add
        // an entry, so the list holds five items.
        List<MealServiceList.DataEntity.ListEntity> singleList = new ArrayList<>();

        for (int i = 0;i < 7;i++){

            MealServiceList.DataEntity.ListEntity sEntity = new MealServiceList.DataEntity.ListEntity();

            if (i == 0){
                sEntity.setAppImg("https://assets.example/2020-08-05/159661258154178.png");
                sEntity.setName("肢体空气压力波");
                sEntity.setPrice(228);
                sEntity.setOriginalPrice(228);

                singleList.add(sEntity);
            }
            else if (i == 1){
                sEntity.setAppImg("https://assets.example/2020-08-05/159661749455400.png");
                sEntity.setName("血液循环调理");
                sEntity.setPrice(158);
                sEntity.setOriginalPrice(158);

                singleList.add(sEntity);
            }
            else if (i == 2){
                sEntity.setAppImg("https://assets.example/2020-08-05/159662348996852.png");
                sEntity.setName("颈部舒缓");
                sEntity.setPrice(55);
                sEntity.setOriginalPrice(55);

                singleList.add(sEntity);
            }
            else if (i == 3) {

                sEntity.setAppImg("https://assets.example/2020-08-06/159670453282854.png");
                sEntity.setName("膝关节调理");
                sEntity.setPrice(98);
                sEntity.setOriginalPrice(98);
                singleList.add(sEntity);
            }
            else if (i == 4) {

                sEntity.setAppImg("https://assets.example/2020-08-06/15967054511013.png");
                sEntity.setName("肩颈舒缓调理");
                sEntity.setPrice(98);
                sEntity.setOriginalPrice(98);
                singleList.add(sEntity);
            }
        }

        // Passes BASE_URL back unchanged, as get_meal does.
        callback.getSetMealServiceList(singleList, BASE_URL);
    }


    /**
     * Sample data for guests: five entries that each set only an app image, wrapped in DataEntity
     * and goodsServiceBO, with nothing else set on any of them.
     */
    public goodsServiceBO getgoodsServiceBO(){

        goodsServiceBO bo = new goodsServiceBO();
        goodsServiceBO.DataEntity dataEntity = new goodsServiceBO.DataEntity();
        List<goodsServiceBO.DataEntity.ListEntity> listEntities = new ArrayList<>();

        // The field is reassigned for each entry; the list keeps all five objects, and the field
        // keeps the last one.
        listEntity = new goodsServiceBO.DataEntity.ListEntity();
        listEntity.setGoodsAppImg("https://assets.example/2021-05-27/162209587379133.png");
        listEntities.add(listEntity);

        listEntity = new goodsServiceBO.DataEntity.ListEntity();
        listEntity.setGoodsAppImg("https://assets.example/2021-05-27/162209582081617.png");
        listEntities.add(listEntity);

        listEntity = new goodsServiceBO.DataEntity.ListEntity();
        listEntity.setGoodsAppImg("https://assets.example/2021-05-27/162209586283681.png");
        listEntities.add(listEntity);

        listEntity = new goodsServiceBO.DataEntity.ListEntity();
        listEntity.setGoodsAppImg("https://assets.example/2021-05-27/162209586765810.png");
        listEntities.add(listEntity);

        listEntity = new goodsServiceBO.DataEntity.ListEntity();
        listEntity.setGoodsAppImg("https://assets.example/2021-05-27/162209587891126.png");
        listEntities.add(listEntity);

        dataEntity.setList(listEntities);

        bo.setData(dataEntity);

        return bo;

    }

}
