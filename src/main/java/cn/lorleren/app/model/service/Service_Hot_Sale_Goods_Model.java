/*
 * Lists hot-selling goods in a two-column staggered grid and opens a detail screen for a tapped
 * item. Loading starts with autoRefresh, whose refresh listener creates pageInfo and asks the
 * controller for page one; pulling up asks for the next page. The controller reports back through
 * the Callback methods, which replace or extend mDatas and update the page number. It also calls
 * getGoodsServiceDetailList, which starts Service_Product_Details_Activity. A tap arrives through
 * Hot_Goods_Adpater.OnClickListener, shows a progress dialog and requests that item's details.
 */
package cn.lorleren.app.model.service;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.constant.PageInfo;
import cn.lorleren.app.manager.ActivityManagerUtil;
import cn.lorleren.app.model.common.MyNormalTitleModel;
import cn.lorleren.app.model.service.adapter.Hot_Goods_Adpater;
import cn.lorleren.app.model.service.controller.Service_Hot_Sale_Goods_Controller;
import cn.lorleren.app.model.service.entity.getGoodsInfo;
import cn.lorleren.app.model.service.entity.goodsServiceBO;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valrimex.city.databinding.ActServiceHotSaleGoodsBinding;

import java.util.ArrayList;
import java.util.List;

public class Service_Hot_Sale_Goods_Model extends MyBaseModel<ActServiceHotSaleGoodsBinding> implements Service_Hot_Sale_Goods_Controller.Callback, Hot_Goods_Adpater.OnClickListener {
    private MyNormalTitleModel titleModel;
    private int type;
    /**
     * Null until the refresh listener first runs; load-more and Hot_Goods_pageNum both read it, so
     * they rely on that refresh having started.
     */
    private PageInfo pageInfo;
    private Service_Hot_Sale_Goods_Controller controller;
    private List<goodsServiceBO.DataEntity.ListEntity> mDatas;
    private Hot_Goods_Adpater adpater;

    public Service_Hot_Sale_Goods_Model(ActServiceHotSaleGoodsBinding binding, Activity activity) {
        super(binding, activity);
        // Registers this screen with the shared activity manager under the tag "myPay".
        ActivityManagerUtil.getInstance().addActivity("myPay", activity);
        titleModel = new MyNormalTitleModel(binding.title, activity);

        Intent intent = activity.getIntent();
        if (intent != null) {
            // The title comes straight from the "title" extra; getStringExtra gives null when that
            // extra was not set.
            titleModel.setTitleText(intent.getStringExtra("title"));
            type = intent.getIntExtra("type", 0);
        }
        controller = new Service_Hot_Sale_Goods_Controller(activity, this);
        mDatas = new ArrayList<>();
        adpater = new Hot_Goods_Adpater(activity, mDatas, this);
        // Two columns, scrolling vertically, with items of differing heights packed into the
        // shorter column.
        binding.goodsRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.goodsRecyclerView.setAdapter(adpater);

        binding.refreshLayout.setEnableAutoLoadmore(false);
        binding.refreshLayout.setEnableLoadmoreWhenContentNotFull(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageInfo = new PageInfo();
                controller.goodsServiceBO(1, pageInfo.getPageNum(), pageInfo.getPageSize(), "https://j.shop.example/app/goods/getGoodsList/");
            }
        });
        binding.refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                controller.goodsServiceBO(2, pageInfo.getNextpageNum(), pageInfo.getPageSize(), "https://j.shop.example/app/goods/getGoodsList/");
            }
        });
        // Fires the refresh listener above, so the initial page is fetched through the same path
        // as a pull-to-refresh, which also creates pageInfo.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void ItemListener(goodsServiceBO.DataEntity.ListEntity listentity, int position) {
        showProgressDialog();
        // On success the controller calls getGoodsServiceDetailList; within this class the dialog
        // is only closed by Hot_Goods_Fail.
        controller.getGoodsServiceDetailList(listentity, "https://j.shop.example/app/goods/getGoodsInfo/");
    }

    @Override
    public void Hot_Goods_Refresh(goodsServiceBO obj) {
        // The response's own list becomes mDatas, so a later Hot_Goods_load appends into that same
        // list object.
        mDatas = obj.getData().getList();
        adpater.UpDate(mDatas);
    }

    @Override
    public void Hot_Goods_load(goodsServiceBO obj) {
        mDatas.addAll(obj.getData().getList());
        adpater.UpDate(mDatas);
    }

    @Override
    public void Hot_Goods_NoData() {

    }

    @Override
    public void Hot_Goods_Fail(int type, String str) {
        cancelProgressDialog();
        if (binding.refreshLayout != null) {
            binding.refreshLayout.finishRefresh(0);
            binding.refreshLayout.finishLoadmore(0);
        }
    }

    @Override
    public void Hot_Goods_pageNum(int pageNum) {
        pageInfo.setPageNum(pageNum);
    }

    @Override
    public void getGoodsServiceDetailList(String shopName, getGoodsInfo bean) {
        // putExtra accepts getGoodsInfo only as a Serializable or Parcelable; the detail screen
        // receives it under "bean", with the shop name under "shopName".
        context.startActivity(new Intent(context, Service_Product_Details_Activity.class).putExtra("bean", bean).putExtra("shopName", shopName));
    }

    @Override
    public void onDestroy() {
        // Reuses the failure handler, with type 0 and an empty message, to dismiss the dialog and
        // stop refresh and load-more animations before teardown.
        this.Hot_Goods_Fail(0, "");
        super.onDestroy();
    }
}
