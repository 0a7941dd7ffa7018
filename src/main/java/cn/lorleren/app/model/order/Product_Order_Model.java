/*
 * Shows a paged, tab-filtered list of goods orders and routes each row action either to a network
 * controller or to another screen. Loads start in getMessageList, which sends the selected tab and
 * page number to the controller. The controller answers through the Callback methods, which
 * replace, extend or empty the shared list and push it to the adapter. Row buttons from the
 * adapter and the cancel dialog come back here as the to_* methods and DiaLog_sub_Bottom. These
 * confirm where needed, show the progress dialog and call the controller, whose results update the
 * list or start an activity.
 */
package cn.lorleren.app.model.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.constant.PageInfo;
import cn.lorleren.app.manager.ActivityManagerUtil;
import cn.lorleren.app.manager.toPayActivityManager;
import cn.lorleren.app.model.common.NormalTitleModel;
import cn.lorleren.app.model.order.adapter.Product_Order_Adapter;
import cn.lorleren.app.model.order.controller.Product_Order_Controller;
import cn.lorleren.app.model.order.entity.CancelDialog;
import cn.lorleren.app.model.order.entity.GoodsStatementListBean;
import cn.lorleren.app.model.order.entity.getGoodsOrderList_Bean;
import cn.lorleren.app.model.order.entity.getGoodsStatementNO;
import cn.lorleren.app.model.service.Order_Details_Activity_1;
import cn.lorleren.app.model.service.Order_Details_Activity_3;
import cn.lorleren.app.model.service.Order_Payment_Activity;
import cn.lorleren.app.model.service.Service_ShopCar_Activity;
import cn.lorleren.app.model.service.entity.createGoodsOrder_Bean;
import cn.lorleren.app.widget.AllTipsDialog;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valrimex.city.R;
import com.valrimex.city.databinding.ActProductOrderBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Product_Order_Model extends MyBaseModel<ActProductOrderBinding> implements Product_Order_Controller.Callback, Product_Order_Adapter.OnClickListener, CancelDialog.OnClickListener {
    Product_Order_Controller controller;
    private NormalTitleModel normalTitleModel;
    PageInfo pageInfo;

    /**
     * Holds the rows the adapter draws. Several callbacks replace this reference with a new list,
     * so each of them passes the new one to adapter.update.
     */
    List<GoodsStatementListBean.DataEntity.ListEntity> list;
    Product_Order_Adapter adapter;

    public Product_Order_Model(ActProductOrderBinding binding, Activity context) {
        super(binding, context);
        ActivityManagerUtil.getInstance().addActivity("myPay", context);
        toPayActivityManager.getInstance().addACT(context);
        controller = new Product_Order_Controller(context, this);
        normalTitleModel = new NormalTitleModel(binding.title, context);
        normalTitleModel.setTitleText("商品订单");
        list = new ArrayList<>();
        adapter = new Product_Order_Adapter(context, list, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(linearLayoutManager);
        binding.rvList.setAdapter(adapter);
        // The "index" extra picks the starting tab and must be a valid tab position, because
        // getTabAt returns null otherwise; the default 0 selects the first tab. This selection
        // happens before the listener is added, so it starts no load; the first load comes from
        // onResume.
        int index = context.getIntent().getIntExtra("index", 0);
        binding.tablayout.getTabAt(index).select();
        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab switch clears the visible rows at once, then reloads page 1 for the new
                // tab with the progress dialog.
                list = new ArrayList<>();
                adapter.update(list);
                getMessageList(1, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Load-more runs only when the user pulls up, and still works when the rows do not fill
        // the screen. Pull-to-refresh reloads page 1 and load-more fetches the next page, both
        // without the progress dialog.
        binding.refreshLayout.setEnableAutoLoadmore(false);
        binding.refreshLayout.setEnableLoadmoreWhenContentNotFull(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getMessageList(1, false);
            }
        });
        binding.refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getMessageList(2, false);
            }
        });
    }

    // type 1 reloads from the first page, any other value loads the next page
    public void getMessageList(int type, boolean isShowDialog) {
        // The tab index is sent minus one, so the first tab is sent as -1 and the second as 0.
        int TabPosition = binding.tablayout.getSelectedTabPosition();
        if (isShowDialog) showProgressDialog();
        int pageNum;
        // A type-1 call creates a fresh PageInfo and starts from its first page. Any other type
        // reads the next page from the existing PageInfo, so a type-1 call must have run first,
        // which onResume ensures.
        if (type == 1) {
            pageInfo = new PageInfo();
            pageNum = pageInfo.getPageNum();
        } else {
            pageNum = pageInfo.getNextpageNum();
        }
        controller.getGoodsOrderList(type, pageNum, pageInfo.getPageSize(), TabPosition - 1, "https://api.example/app/order/getGoodsStatementList/");
    }

    @Override
    public void getGoodsOrderList_Refresh(GoodsStatementListBean obj) {
        binding.emptyInfo.getRoot().setVisibility(View.GONE);
        // Clearing empties the list object the adapter currently holds before the reference is
        // swapped for the response list.
        if (list != null) {
            list.clear();
        }
        adapter.update(list);
        list = obj.getData().getList();
        adapter.update(list);
    }

    @Override
    public void getGoodsOrderList_load(GoodsStatementListBean obj) {
        binding.emptyInfo.getRoot().setVisibility(View.GONE);
        // Appends the next page in place, so earlier rows keep their positions.
        list.addAll(obj.getData().getList());
        adapter.update(list);
    }

    @Override
    public void getGoodsOrderList_NoData() {
        // With no data the rows are emptied and the empty view is shown; the refresh and load
        // callbacks hide that view again.
        list = new ArrayList<>();
        adapter.update(list);
        binding.emptyInfo.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void Fail(int code, String msg) {
        cancelProgressDialog();
        // Ends both the refresh and the load-more animation with no delay, whichever one was
        // running.
        if (binding.refreshLayout != null) {
            binding.refreshLayout.finishRefresh(0);
            binding.refreshLayout.finishLoadmore(0);
        }
    }

    @Override
    public void getGoodsOrderList_pageNum(int pageNum) {
        // Stores the page number the controller reports, so the next load-more asks for the page
        // after it.
        pageInfo.setPageNum(pageNum);
    }

    @Override
    public void getGoodsOrderDetailList(getGoodsStatementNO obj) {
        context.startActivity(new Intent(context, Order_Details_Activity_1.class).putExtra("bean", obj));
    }

    @Override
    public void cancelGoodsOrder(int postion, boolean AgainBuy, List<getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity> list_Buy) {
        // Status 800 is written locally so the row changes without a reload. With AgainBuy, the
        // cancelled items are then batch-added to the cart with type 1, and the cart screen opens
        // from add_shopCart.
        list.get(postion).setStatementStatus(800);
        adapter.update(list);
        if (AgainBuy) {
            Map<String, Object> params = new HashMap<>();
            params.put("shopCartBatchAddBOS", list_Buy);
            controller.add_shopCart(1, list_Buy, params, "https://api.example/app/shopCart/batchAdd/");
        }
    }

    @Override
    public void delGoodsOrder(int postion) {
        // Removes the row at the position captured when the delete dialog was opened.
        list.remove(postion);
        adapter.update(list);
    }

    @Override
    public void add_shopCart(List<getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity> list_Buy) {
        context.startActivity(new Intent(context, Service_ShopCar_Activity.class).putExtra("list", (Serializable) list_Buy));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getStateBarColor() {
        return R.color.white;
    }

    @Override
    public void to_Pay(createGoodsOrder_Bean.DataEntity bean) {
        context.startActivity(new Intent(context, Order_Payment_Activity.class).putExtra("bean", bean));
    }

    @Override
    public void to_Delete(int postion, String StatementNo) {
        // The dialog cannot be dismissed by touching outside it. Its left button does nothing; its
        // right button shows the progress dialog and asks the controller to delete, which ends in
        // delGoodsOrder.
        new AllTipsDialog().dialog(context).setCanceledOnTouch(false).setTitle("删除订单").setCount("确认删除订单").setClick(new AllTipsDialog.OnClickButton() {
            @Override
            public void left_b() {

            }

            @Override
            public void right_b() {
                showProgressDialog();
                controller.delGoodsOrder(postion, StatementNo, "https://api.example/app/order/delGoodsOrder/");
            }
        }).show();
    }

    @Override
    public void to_Evaluate(List<getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity> bean) {
        context.startActivity(new Intent(context, EvaluateActivity.class).putExtra("bean", (Serializable) bean));
    }

    @Override
    public void to_Cancel(int postion, String StatementNo, List<getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity> list_Buy) {
        // The dialog carries the position, statement number and items, and reports the user's
        // choice back through DiaLog_sub_Bottom.
        new CancelDialog(context).setPosition(postion).setStatementNo(StatementNo).setList(list_Buy).setOnClickListener(this).show();
    }

    @Override
    public void to_Details(int status, String StatementNo) {
        // Statuses 100 and 800 fetch the detail list first and open the detail screen from
        // getGoodsOrderDetailList. Status 900 opens the other detail screen with only the
        // statement number; any other status does nothing.
        switch (status) {
            case 100:
            case 800:
                showProgressDialog();
                controller.getGoodsOrderDetailList(StatementNo, "https://api.example/app/order/getGoodsOrderDetailListByStatementNO/");
                break;
            case 900:
                context.startActivity(new Intent(context, Order_Details_Activity_3.class).putExtra("bean", StatementNo));
                break;
        }
    }

    @Override
    public void to_BuyAgain(List<getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity> list_Buy) {
        // Uses type 0 where the cancel path uses 1; both send the items under the key
        // shopCartBatchAddBOS.
        showProgressDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("shopCartBatchAddBOS", list_Buy);
        controller.add_shopCart(0, list_Buy, params, "https://api.example/app/shopCart/batchAdd/");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 with the progress dialog each time the screen returns to the front, which
        // also provides the first load after creation.
        getMessageList(1, true);
    }

    @Override
    public void DiaLog_sub_Bottom(boolean againBuy, String title, int postion, String StatementNo, List<getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity> list_Buy) {
        showProgressDialog();
        // Passes the dialog's choice to the controller, whose success comes back as
        // cancelGoodsOrder with the same position and items.
        controller.cancelGoodsOrder(againBuy, postion, StatementNo, title, list_Buy, "https://api.example/app/order/cancelGoodsOrder/");
    }
}
