/*
 * Shows the paged comment list for one goods item whose id comes from the launching intent. The
 * constructor sets the title and wires a vertical RecyclerView to an adapter over mDatas. It then
 * registers pull-to-refresh and load-more listeners and requests page one at once. Each request
 * goes through the controller, which answers through the Callback methods: refresh results replace
 * the list, load results append to it, and page numbers reported back update pageInfo for the next
 * load-more. Failure and onDestroy both close the progress dialog and stop the refresh layout's
 * animations.
 */
package cn.lorleren.app.model.service;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.constant.PageInfo;
import cn.lorleren.app.model.common.NormalTitleModel;
import cn.lorleren.app.model.service.adapter.Service_Evaluation_List_Adapter;
import cn.lorleren.app.model.service.controller.Service_Evaluation_List_Controller;
import cn.lorleren.app.model.service.entity.getGoodsComments;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valrimex.city.R;
import com.valrimex.city.databinding.ActServiceEvaluationListBinding;

import java.util.ArrayList;
import java.util.List;

class Service_Evaluation_List_Model extends MyBaseModel<ActServiceEvaluationListBinding> implements Service_Evaluation_List_Controller.Callback {
    Service_Evaluation_List_Controller controller;
    /**
     * Backing list for the adapter; each refresh reassigns it, so it is whatever list object the
     * last refresh response held.
     */
    List<getGoodsComments.DataEntity.ListEntity> mDatas;
    NormalTitleModel normalTitleModel;
    int GoodsId;
    Service_Evaluation_List_Adapter adapter;
    /**
     * Paging state; a fresh PageInfo is created for the first load and on each pull-to-refresh, so
     * page counting restarts there.
     */
    PageInfo pageInfo;

    public Service_Evaluation_List_Model(ActServiceEvaluationListBinding binding, Activity activity) {
        super(binding, activity);

        normalTitleModel = new NormalTitleModel(binding.title, activity);
        normalTitleModel.setTitleText(activity.getString(R.string.get_Commodity_evaluation));
        normalTitleModel.setTitleStyle(Typeface.BOLD);
        normalTitleModel.setTitleSize(19);

        Intent intent = activity.getIntent();
        if (intent != null) {
            // A missing extra, or a null intent, leaves GoodsId at 0, and that 0 is still sent
            // with every request.
            GoodsId = intent.getIntExtra("goodsId", 0);
        }
        controller = new Service_Evaluation_List_Controller(activity, this);
        mDatas = new ArrayList<>();
        adapter = new Service_Evaluation_List_Adapter(activity, mDatas);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.goodsRecyclerView.setLayoutManager(linearLayoutManager);
        binding.goodsRecyclerView.setAdapter(adapter);

        // Load-more runs only on an explicit pull up, and the next line allows that pull even when
        // the list is too short to fill the screen.
        binding.refreshLayout.setEnableAutoLoadmore(false);
        binding.refreshLayout.setEnableLoadmoreWhenContentNotFull(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageInfo = new PageInfo();
                // Type 1 is passed for a refresh here and type 2 for a load-more below, alongside
                // the page number and size taken from pageInfo.
                controller.getGoodsComments(1, GoodsId, pageInfo.getPageNum(), pageInfo.getPageSize(), "https://j.shop.example/app/goods/getGoodsComments/");
            }
        });
        binding.refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Uses the pageInfo set by the constructor or the last refresh. The stored page
                // number is only updated through getGoodsComments_pageNum.
                controller.getGoodsComments(2, GoodsId, pageInfo.getNextpageNum(), pageInfo.getPageSize(), "https://j.shop.example/app/goods/getGoodsComments/");
            }
        });

        // The dialog is opened here. Within this class it is only closed in getGoodsComments_Fail, which
        // onDestroy also calls.
        showProgressDialog();
        pageInfo = new PageInfo();
        controller.getGoodsComments(1, GoodsId, pageInfo.getPageNum(), pageInfo.getPageSize(), "https://j.shop.example/app/goods/getGoodsComments/");
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void getGoodsComments_Refresh(getGoodsComments obj) {
        // The response's own list becomes mDatas, so a later getGoodsComments_load appends into
        // that same list object.
        mDatas = obj.getData().getList();
        adapter.UpDate(mDatas);
    }

    @Override
    public void getGoodsComments_load(getGoodsComments obj) {
        mDatas.addAll(obj.getData().getList());
        adapter.UpDate(mDatas);
    }

    @Override
    public void getGoodsComments_NoData() {

    }

    @Override
    public void getGoodsComments_Fail(int type, String str) {
        cancelProgressDialog();
        if (binding.refreshLayout != null) {
            binding.refreshLayout.finishRefresh(0);
            binding.refreshLayout.finishLoadmore(0);
        }
    }

    @Override
    public void getGoodsComments_pageNum(int pageNum) {
        pageInfo.setPageNum(pageNum);
    }

    @Override
    public void onDestroy() {
       // Reuses the failure handler, with type 0 and an empty message, to dismiss the dialog and
       // end any running refresh or load-more animation before teardown.
       this.getGoodsComments_Fail(0 , "");
        super.onDestroy();
    }
}
