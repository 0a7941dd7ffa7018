/*
 * Runs the goods search screen: a search box, recent-search labels and a paged result list with
 * pull-to-refresh and load-more. A new search starts from the button, a label tap or a
 * pull-to-refresh. Each one resets pageInfo and asks the controller for the first page in mode 1;
 * load-more asks for the next page in mode 2. The controller answers through callbacks that
 * replace, append or clear the list, record the page number or end the indicators on failure.
 * Tapping a result fetches its full goods info, and getGoodsServiceDetailList then opens the
 * detail screen.
 */
package cn.lorleren.app.model.service;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.constant.PageInfo;
import cn.lorleren.app.manager.ActivityManagerUtil;
import cn.lorleren.app.model.mine.uitl.TextUitl;
import cn.lorleren.app.model.service.adapter.Service_Search_Result_Adapter;
import cn.lorleren.app.model.service.controller.Service_Search_Controller;
import cn.lorleren.app.model.service.entity.getGoodsInfo;
import cn.lorleren.app.model.service.entity.goodsServiceBO;
import cn.lorleren.app.widget.AllTipsDialog;
import cn.lorleren.app.widget.AnimationUtil;

import com.donkingliang.labels.LabelsView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valrimex.city.R;
import com.valrimex.city.databinding.ActServiceSearchBinding;
import com.valrimex.city.utils.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

class Service_Search_Model extends MyBaseModel<ActServiceSearchBinding> implements Service_Search_Controller.Callback, Service_Search_Result_Adapter.OnClickListener {

    Service_Search_Controller controller;
    Service_Search_Result_Adapter adapter;
    /**
     * The list shown by the adapter. Refresh and no-data replace it, load-more appends to it, and
     * adapter.UpDate is called after each change.
     */
    private List<goodsServiceBO.DataEntity.ListEntity> mDatas = new ArrayList<>();
    /**
     * Null until the first search; each new search replaces it. onLoadmore reads it, so a search
     * must have run before a load-more.
     */
    private PageInfo pageInfo;

    public Service_Search_Model(ActServiceSearchBinding binding, Activity context) {
        super(binding, context);
        ActivityManagerUtil.getInstance().addActivity("myPayover", context);
        controller = new Service_Search_Controller(context, this);
        // Opens the soft keyboard on the search box when the screen starts.
        controller.showSoftInputFromWindow(context, binding.serviceTitle.searchEdit);
        controller.addLabe(binding.recentSearch.labels, "");
        binding.recentSearch.labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView ltv, Object data, int position) {
                // A label tap copies the label into the search box and runs a fresh first-page
                // search with it.
                binding.serviceTitle.searchEdit.setText((String) data);
                showProgressDialog();
                pageInfo = new PageInfo();
                controller.goodsServiceBO(1, pageInfo.getPageNum(), pageInfo.getPageSize(), (String) data, "https://api.shop.example/app/goods/getGoodsList/");
            }
        });
        adapter = new Service_Search_Result_Adapter(context, mDatas, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.searchResult.goodsRecyclerView.setLayoutManager(linearLayoutManager);
        binding.searchResult.goodsRecyclerView.setAdapter(adapter);
        bindListener(binding.serviceTitle.back, binding.serviceTitle.searchButtom, binding.recentSearch.delectIcon);

        // Load-more never starts by itself on scroll, but the user may pull it even when the
        // results do not fill the screen.
        binding.searchResult.refreshLayout.setEnableAutoLoadmore(false);
        binding.searchResult.refreshLayout.setEnableLoadmoreWhenContentNotFull(true);
        binding.searchResult.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageInfo = new PageInfo();
                controller.goodsServiceBO(1, pageInfo.getPageNum(), pageInfo.getPageSize(), binding.serviceTitle.searchEdit.getText().toString(), "https://api.shop.example/app/goods/getGoodsList/");

            }
        });

        binding.searchResult.refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Mode 2 with the next page number; its results are appended in Hot_Goods_load.
                controller.goodsServiceBO(2, pageInfo.getNextpageNum(), pageInfo.getPageSize(), binding.serviceTitle.searchEdit.getText().toString(), "https://api.shop.example/app/goods/getGoodsList/");

            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {

            case R.id.back:
                finishAnim();
                break;

            case R.id.delect_icon:
                // After the user confirms, right_b empties the stored "showLabe" preference and
                // rebuilds the labels. The left button only closes the dialog.
                new AllTipsDialog().dialog(context).setCanceledOnTouch(false).setTitle("删除标签")
                        .setCount("确认删除标签").setClick(new AllTipsDialog.OnClickButton() {
                    @Override
                    public void left_b() {

                    }

                    @Override
                    public void right_b() {
                        PreferenceUtil.putObject(context, "showLabe", "");
                        controller.addLabe(binding.recentSearch.labels, "");
                    }
                }).show();


                break;
            case R.id.search_buttom:
                String s = binding.serviceTitle.searchEdit.getText().toString();
                // Nothing is searched when TextUitl.isEmpty reports the text as empty.
                if (TextUitl.isEmpty(context, s, "请输入搜索内容")) return;
                controller.hideKeyboard(context);
                showProgressDialog();
                pageInfo = new PageInfo();
                controller.goodsServiceBO(1, pageInfo.getPageNum(), pageInfo.getPageSize(), s, "https://api.shop.example/app/goods/getGoodsList/");

                break;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new Intent so later getIntent calls see it and not the one that first started
        // the screen.
        context.setIntent(intent);
    }

    @Override
    public void Hot_Goods_Refresh(goodsServiceBO bean) {
        binding.noData.getRoot().setVisibility(View.GONE);
        // The current query is passed to addLabe after every answer, with or without results.
        controller.addLabe(binding.recentSearch.labels, binding.serviceTitle.searchEdit.getText().toString());
        // The result panel animates into view only the first time it appears.
        if (binding.searchResult.getRoot().getVisibility() == View.GONE) {
            binding.searchResult.getRoot().setVisibility(View.VISIBLE);
            binding.searchResult.getRoot().setAnimation(AnimationUtil.moveToViewLocation());
        }
        // Takes the response list itself as mDatas, so later load-more pages are appended to that
        // same list.
        mDatas = bean.getData().getList();
        adapter.UpDate(mDatas);

    }

    @Override
    public void Hot_Goods_load(goodsServiceBO bean) {
        mDatas.addAll(bean.getData().getList());
        adapter.UpDate(mDatas);
    }

    @Override
    public void Hot_Goods_NoData() {
        // Gives mDatas a fresh empty list, so a later load-more appends to it and not to a list
        // the adapter dropped. The recent-search panel is hidden while the no-data view shows.
        mDatas = new ArrayList<>();
        adapter.UpDate(mDatas);
        binding.noData.getRoot().setVisibility(View.VISIBLE);
        controller.addLabe(binding.recentSearch.labels, binding.serviceTitle.searchEdit.getText().toString());
        binding.recentSearch.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void Hot_Goods_Fail(int code, String msg) {
        cancelProgressDialog();
        if (binding.searchResult.refreshLayout != null) {
            // Ends both the refresh and the load-more indicators with no delay.
            binding.searchResult.refreshLayout.finishRefresh(0);
            binding.searchResult.refreshLayout.finishLoadmore(0);
        }
    }

    @Override
    public void Hot_Goods_pageNum(int pageNum) {
        // Saves the page number the controller reports, so the next getNextpageNum continues from
        // it.
        pageInfo.setPageNum(pageNum);
    }

    @Override
    public void getGoodsServiceDetailList(String shopName, getGoodsInfo bean) {
        // Extras "bean" and "shopName" are the keys Service_Product_Details_Model reads.
        context.startActivity(new Intent(context, Service_Product_Details_Activity.class).putExtra("bean", bean).putExtra("shopName", shopName));
    }

    @Override
    public void onDestroy() {
        // Reuses the failure handler to close the progress dialog and stop the indicators before
        // the base teardown.
        Hot_Goods_Fail(0,"");
        super.onDestroy();
    }

    @Override
    public void Service_Search_Result_Adapter_OnClic( goodsServiceBO.DataEntity.ListEntity leentity) {
        showProgressDialog();
        // The progress dialog covers the goods info request; its answer arrives in
        // getGoodsServiceDetailList.
        controller.getGoodsServiceDetailList(leentity, "https://api.shop.example/app/goods/getGoodsInfo/");
    }
}
