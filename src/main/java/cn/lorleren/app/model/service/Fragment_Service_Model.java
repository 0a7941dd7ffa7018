/*
 * Backs the service home tab: banner, package and single-item rows, a five-slot hot goods strip,
 * cart badge and store switcher. Data comes back through Fragment_Service_Controller callbacks,
 * and the view reacts in those callbacks. The constructor requests the banner and wires two
 * horizontal lists and the click handlers. onResume always refreshes the hot goods and then
 * branches on login and the current shop id. With a shop, it loads the cart count and both rows;
 * with no shop, it shows a web page; for guests, it loads guest rows. getShopInfo shows the chosen
 * store name and reloads the banner, both rows and the hot goods.
 */
package cn.lorleren.app.model.service;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.model.login.LoginActivity;
import cn.lorleren.app.model.service.adapter.Fragment_Service_Model_Adpater;
import cn.lorleren.app.model.service.controller.Fragment_Service_Controller;
import cn.lorleren.app.model.service.entity.MealServiceList;
import cn.lorleren.app.model.service.entity.getGoodsInfo;
import cn.lorleren.app.model.service.entity.goodsServiceBO;
import cn.lorleren.app.utils.AppUtils;
import cn.lorleren.app.utils.ToastUtil;

import com.bumptech.glide.Glide;
import com.valrimex.city.R;
import com.valrimex.city.config.NetConfig;
import com.valrimex.city.databinding.FragmentServiceModelBinding;
import com.valrimex.city.entity.response.ResAdsConfig;
import com.valrimex.city.entity.response.ShopItem;
import com.valrimex.city.utils.ShopManager;
import com.valrimex.city.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务 首页
 */
public class Fragment_Service_Model extends MyBaseModel<FragmentServiceModelBinding> implements Fragment_Service_Controller.Callback, Fragment_Service_Model_Adpater.OnClickListener {

    Fragment_Service_Controller fragment_service_controller;
    /**
     * Both adapters start over the same listEntities instance. Type 1 is the package row and type
     * 2 the single-item row, and each is refreshed separately through upData.
     */
    Fragment_Service_Model_Adpater mealAdapter, singleServiceAdapter;
    List<MealServiceList.DataEntity.ListEntity> listEntities = new ArrayList<>();
    /**
     * Replaced by CallBanner; onPageClick reads links from it by the banner page position.
     */
    List<ResAdsConfig.AdsEntity> mShopBannerAds = new ArrayList<>();
    /**
     * Holds the latest Hot_Goods_load result; GlideRadius(int pos) picks the tapped item from it
     * by slot index.
     */
    List<goodsServiceBO.DataEntity.ListEntity> list = new ArrayList<>();

    public Fragment_Service_Model(FragmentServiceModelBinding binding, Activity context) {
        super(binding, context);
        fragment_service_controller = new Fragment_Service_Controller(context, this);
        // The banner request starts before the lists exist, and its result arrives later through
        // CallBanner.
        fragment_service_controller.getBanner();
        binding.includeServiceModelGoods2.serviceTitleTv.setText(context.getString(R.string.get_individual_recommendation));   //个人推荐
        Glide.with(context).load(R.mipmap.icon_8688).into(binding.includeServiceModelGoods2.serviceTitleIcon);
        mealAdapter = new Fragment_Service_Model_Adpater(context, listEntities, 1, this);
        singleServiceAdapter = new Fragment_Service_Model_Adpater(context, listEntities, 2, this);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        binding.includeServiceModelGoods1.serviceGoodsRecyclerView.setLayoutManager(manager);
        binding.includeServiceModelGoods1.serviceGoodsRecyclerView.setAdapter(mealAdapter);

        LinearLayoutManager manager1 = new LinearLayoutManager(context);
        manager1.setOrientation(RecyclerView.HORIZONTAL);
        binding.includeServiceModelGoods2.serviceGoodsRecyclerView.setLayoutManager(manager1);
        binding.includeServiceModelGoods2.serviceGoodsRecyclerView.setAdapter(singleServiceAdapter);
        // The two "more" links open the same selection screen as the Health_package and
        // Health_item buttons, with type 1 or 2.
        binding.includeServiceModelGoods1.serviceTitleMoreTv.setOnClickListener(v -> {//套餐
            _startActivity(context.getString(R.string.get_health_package), 1, Service_Select_model_Activity.class);
        });

        binding.includeServiceModelGoods2.serviceTitleMoreTv.setOnClickListener(v -> {//单项
            _startActivity(context.getString(R.string.get_health_item), 2, Service_Select_model_Activity.class);
        });

        bindListener(binding.LinearLayoutSearch, binding.titlebutton.HealthPackage, binding.titlebutton.HealthItem, binding.titlebutton.HotGoods, binding.iconShop, binding.iconMess, binding.serviceName);
        // When logged in, the first entry of ShopManager's shop list is shown, so that list is
        // expected to hold at least one shop; guests see a fixed store name.
        if (UserUtils.isLogin()) {
            binding.serviceName.setText(ShopManager.getInstance().getShopList().get(0).title);
        } else {
            binding.serviceName.setText("北京幸福城");
        }
    }

    @Override
    public void onClick(View v) {
        // Cart, hot goods and search send guests to LoginActivity. The store name does nothing for
        // guests. The two health buttons open for everyone.
        switch (v.getId()) {
            case R.id.service_name://切换店铺
                if (UserUtils.isLogin()) {
                    fragment_service_controller.showPopupWindow(binding.serviceName);
                }
                break;
            case R.id.icon_mess://电话联系店铺
                // The call is placed only when a current shop item exists, using its
                // contacts_phone.
                if (ShopManager.getInstance().getCurrentShopItem() != null) {
                    AppUtils.callPhone(context, ShopManager.getInstance().getCurrentShopItem().contacts_phone);
                }

                break;
            case R.id.icon_shop://进入购物车
                if (UserUtils.isLogin()) {
                    startActivityAnim(new Intent(context, Service_ShopCar_Activity.class));
                } else {
                    startActivityAnim(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.Hot_goods://热销商品
                if (UserUtils.isLogin()) {
                    // Type 3 marks the hot-sale list, which opens Service_Hot_Sale_Goods_Activity
                    // rather than the selection screen.
                    _startActivity(context.getString(R.string.get_hot_sale_goods), 3, Service_Hot_Sale_Goods_Activity.class);
                } else {
                    startActivityAnim(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.Health_item://健康单项
                _startActivity(context.getString(R.string.get_health_item), 2, Service_Select_model_Activity.class);
                break;
            case R.id.Health_package://健康套餐
                _startActivity(context.getString(R.string.get_health_package), 1, Service_Select_model_Activity.class);
                break;
            case R.id.LinearLayout_search://搜索
                if (UserUtils.isLogin()) {
                    startActivityAnim(new Intent(context, service_Search_Activity.class));
                } else {
                    startActivityAnim(new Intent(context, LoginActivity.class));
                }
                break;

        }
    }

    @Override
    public void CallBanner(List<ResAdsConfig.AdsEntity> ads) {
        // The ads are stored before the banner is built, so the positions onPageClick receives
        // index the same list the banner shows.
        mShopBannerAds = ads;
        fragment_service_controller.initBannerView(binding.banner, ads);
    }

    @Override
    public void onPageClick(View view, int position) {
        // A page with an empty link does nothing on tap. Other links are opened with ACTION_VIEW,
        // and the system chooses the handler.
        if (!mShopBannerAds.get(position).link.isEmpty()) {
            Intent action = new Intent();
            action.setAction(Intent.ACTION_VIEW);
            action.setData(Uri.parse(mShopBannerAds.get(position).link));
            context.startActivity(action);
        }
    }

    @Override
    public void Fail(int code, String msg) {
        cancelProgressDialog();
    }

    @Override
    public void getSetMealServiceList(List<MealServiceList.DataEntity.ListEntity> list, String url) {
        // Both row requests report through this one callback, and the request URL passed back
        // decides which adapter gets the list. A list with any other URL is dropped.
        if (url.equals("https://mall.service.example/app/goods/getSetMealServiceList/")) {
            mealAdapter.upData(list);
        } else if (url.equals("https://mall.service.example/app/goods/getSingleServiceList/")) {
            singleServiceAdapter.upData(list);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getShopCartList(int resSize) {
        // The badge is hidden at 0 and shows the count otherwise. For example, 2 items show "2".
        binding.carShopicon8790.setVisibility(resSize == 0 ? View.GONE : View.VISIBLE);
        binding.iconShopNumber.setText(resSize + "");
    }

    @Override
    public void Hot_Goods_load(goodsServiceBO goodsServiceBO) {
        // The list is replaced by the new data before the slots are filled, so later
        // GlideRadius(int) taps index the same items.
        list = goodsServiceBO.getData().getList();

        // Fills the five slots in order, and slots past the list size get an empty string. For
        // example, 3 goods fill slots 0 to 2 and blank slots 3 and 4. The last argument is the
        // slot index, matching the position GlideRadius(int pos) reads from list.
        fragment_service_controller.GlideRadius(list.size() >= 1 ? list.get(0).getGoodsAppImg() : "", binding.serviceModelGoods.serviceModelGoods1, 0);
        fragment_service_controller.GlideRadius(list.size() >= 2 ? list.get(1).getGoodsAppImg() : "", binding.serviceModelGoods.serviceModelGoods2, 1);
        fragment_service_controller.GlideRadius(list.size() >= 3 ? list.get(2).getGoodsAppImg() : "", binding.serviceModelGoods.serviceModelGoods3, 2);
        fragment_service_controller.GlideRadius(list.size() >= 4 ? list.get(3).getGoodsAppImg() : "", binding.serviceModelGoods.serviceModelGoods4, 3);
        fragment_service_controller.GlideRadius(list.size() >= 5 ? list.get(4).getGoodsAppImg() : "", binding.serviceModelGoods.serviceModelGoods5, 4);
    }

    @Override
    public void GlideRadius(int pos) {
        // Shows the dialog, then requests details for the tapped hot item;
        // getGoodsServiceDetailList receives the result.
        showProgressDialog();
        fragment_service_controller.getGoodsServiceDetailList(list.get(pos), "https://mall.service.example/app/goods/getGoodsInfo/");
    }

    @Override
    public void getGoodsServiceDetailList(String goodsServiceDetailList, getGoodsInfo getGoodsInfo) {
        // The string result goes out as the "shopName" extra and the parsed goods info as "bean".
        context.startActivity(new Intent(context, Service_Product_Details_Activity.class).putExtra("bean", getGoodsInfo).putExtra("shopName", goodsServiceDetailList));
    }

    @Override
    public void getShopInfo(ShopItem itemsBean) {
        // After the name updates, it reloads everything shown for a shop: page 1 with 5 entries
        // for each row, and the first 5 hot goods.
        binding.serviceName.setText(itemsBean.title);
        fragment_service_controller.getBanner();
        fragment_service_controller.getSetMealServiceList(1, 5, "https://mall.service.example/app/goods/getSetMealServiceList/");
        fragment_service_controller.getSetMealServiceList(1, 5, "https://mall.service.example/app/goods/getSingleServiceList/");
        fragment_service_controller.goodsServiceBO(1, 1, 5, "https://mall.service.example/app/goods/getGoodsList/");
    }

    /**
     * Shared launcher used by the more links and title buttons, passing the screen title and type
     * number as extras.
     */
    public void _startActivity(String title, int type, Class s) {
        Intent intent = new Intent(context, s);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        startActivityAnim(intent);
    }


    @Override
    public void ItemListener(MealServiceList.DataEntity.ListEntity listdata, int position, int Type) {
        if (UserUtils.isLogin()) {
            if (ShopManager.getInstance().getCurrentShopId() > 0) {
                Intent intent = new Intent(context, ServiceDetailsActivity.class);
                intent.putExtra("shopid", ShopManager.getInstance().getCurrentShopId());
                intent.putExtra("id", listdata.getId());
                // The row type (1 package, 2 single item) is passed through so the details screen
                // knows which kind of entry it shows.
                intent.putExtra("type", Type);
                context.startActivity(intent);
            } else {
                ToastUtil.showToast(context, context.getString(R.string.get_No_file_created));
            }
        } else {
            context.startActivity(new Intent(context, LoginActivity.class));
        }


    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onResume() {
        super.onResume();
        // Hot goods refresh on every resume, whatever the login state.
        fragment_service_controller.goodsServiceBO(1, 1, 5, "https://mall.service.example/app/goods/getGoodsList/");
        if (UserUtils.isLogin()) {
            // A shop id of 0 or less means no store is selected. In that case the web view
            // replaces the content; otherwise it is hidden and the shop data loads.
            if (ShopManager.getInstance().getCurrentShopId() > 0) {//切换店铺id>0
                binding.noshopid.setVisibility(View.GONE);
                fragment_service_controller.getShopCartList("https://mall.service.example/app/shopCart/getShopCartList/");
                fragment_service_controller.getSetMealServiceList(1, 5, "https://mall.service.example/app/goods/getSetMealServiceList/");
                fragment_service_controller.getSetMealServiceList(1, 5, "https://mall.service.example/app/goods/getSingleServiceList/");
            } else {//切换店铺id=0
                // JavaScript is enabled and every link is loaded inside the same WebView, because
                // returning true keeps navigation out of external apps.
                binding.noshopid.getSettings().setJavaScriptEnabled(true);
                binding.noshopid.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);
                        return true;
                    }
                });
                binding.noshopid.loadUrl(NetConfig.H5BaseUrl + "/sport/#/app_serviceNormal");
                binding.noshopid.setVisibility(View.VISIBLE);
            }
        } else {
            // Guests get both rows through the guest requests instead of the shop-scoped ones, and
            // there is no cart count.
            fragment_service_controller.get_individual("https://mall.service.example/app/goods/getSingleServiceList/");
            fragment_service_controller.get_meal("https://mall.service.example/app/goods/getSetMealServiceList/");
        }
    }

}
