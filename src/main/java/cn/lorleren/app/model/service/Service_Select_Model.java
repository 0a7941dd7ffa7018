/*
 * Shows a list of service meals for one service type and opens a selected meal's details. The
 * title and type come from the launching intent. The type goes both to the adapter and to every
 * fetch the controller makes. Pull-to-refresh and the first automatic refresh both call
 * fetchPhysiotherapyList. The controller answers through backSuccess or backFail, and both stop
 * the refresh spinner. Item taps come back through the adapter listener, which sends the user to
 * login or to the details screen.
 */
package cn.lorleren.app.model.service;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.model.common.NormalTitleModel;
import cn.lorleren.app.model.login.LoginActivity;
import cn.lorleren.app.model.service.adapter.Service_Select_Model_Adapter;
import cn.lorleren.app.model.service.controller.Service_Select_Model_Controller;
import cn.lorleren.app.utils.ToastUtil;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valrimex.city.databinding.ActServiceSelectModelBinding;
import com.valrimex.city.entity.response.ResServiceMealList;
import com.valrimex.city.utils.ShopManager;
import com.valrimex.city.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class Service_Select_Model extends MyBaseModel<ActServiceSelectModelBinding> implements Service_Select_Model_Adapter.OnClickListener, Service_Select_Model_Controller.Callback {
    NormalTitleModel titleModel;
    List<ResServiceMealList.ListEntity> apyList;
    Service_Select_Model_Adapter adapter;
    Service_Select_Model_Controller controller;
    /**
     * Comes from the intent's "type" extra and stays 0 when the extra or the intent is missing; it
     * is fixed once the constructor has run.
     */
    private int type;


    public Service_Select_Model(ActServiceSelectModelBinding dataBinding, Activity context) {
        super(dataBinding, context);
        titleModel = new NormalTitleModel(dataBinding.title, context);
        Intent intent = context.getIntent();
        // Without an intent the title text is never set and type keeps its default of 0.
        if (intent != null) {
            titleModel.setTitleText(intent.getStringExtra("title"));
            type = intent.getIntExtra("type", 0);
        }
        titleModel.setTitleStyle(1);
        titleModel.setTitleSize(19f);
        apyList = new ArrayList<>();
        // The adapter is created after type is read, so it receives the intent's value rather than
        // the default.
        adapter = new Service_Select_Model_Adapter(context, apyList, type, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.RecyclerViewList.setLayoutManager(layoutManager);
        dataBinding.RecyclerViewList.setAdapter(adapter);

        controller = new Service_Select_Model_Controller(context,this);

        // Load-more is turned off, so every load is a full refresh whose result replaces the whole
        // list in backSuccess.
        dataBinding.refreshLayout.setEnableLoadmore(false);
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                controller.fetchPhysiotherapyList(type);
            }
        });
        // autoRefresh fires the same onRefresh listener as a manual pull, so the first load and
        // later reloads share one path.
        dataBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void Service_Select_Model_Adapter_OnClic(int serviceId, int serviceType) {
        if (UserUtils.isLogin()) {
            // A current shop id of 0 or less counts as having no shop, which blocks the details
            // screen.
            if (ShopManager.getInstance().getCurrentShopId()>0) {
                Intent intent = new Intent(context, ServiceDetailsActivity.class);
                intent.putExtra("shopid", ShopManager.getInstance().getCurrentShopId());
                intent.putExtra("id", serviceId);
                intent.putExtra("type", serviceType);
                context.startActivity(intent);
            } else {
                ToastUtil.showToast(context, "您还未建立档案");
            }
        } else {
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public void backSuccess(List<ResServiceMealList.ListEntity> resServiceMealList) {
        // The spinner is stopped first so it ends even when the result is null or empty.
        binding.refreshLayout.finishRefresh();
        // A null result becomes a new empty list, so the adapter is never handed null.
        if(resServiceMealList==null){
            apyList = new ArrayList<>();
        }else{
            apyList = resServiceMealList;
        }
        adapter.update(apyList);
    }

    @Override
    public void backFail(int errCode,String errMsg) {
        // A failure only stops the spinner; the rows already shown stay on screen and the error is
        // not displayed.
        binding.refreshLayout.finishRefresh();
    }
}
