/*
 * Shows the cart items the user picked and submits them as one order. The constructor reads the
 * selection, item count and total price from the launching intent, fills the bottom bar and order
 * summary, and lists the items vertically. Pressing the settle button with no cached statement
 * number shows a progress dialog and asks the controller to group the selection. The getSubList
 * callback then builds the request and calls controller.createGoodsOrder. The createGoodsOrder
 * callback caches the returned order in dataEntity and opens Order_Payment_Activity, so later
 * presses reuse that order instead of creating another.
 */
package cn.lorleren.app.model.service;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.manager.ActivityManagerUtil;
import cn.lorleren.app.model.common.NormalTitleModel;
import cn.lorleren.app.model.service.adapter.Confirm_Order_Adapter;
import cn.lorleren.app.model.service.adapter.Service_ShopCar_Adapter;
import cn.lorleren.app.model.service.controller.Confirm_Order_Controller;
import cn.lorleren.app.model.service.entity.Service_ShopCar_Bean;
import cn.lorleren.app.model.service.entity.createGoodsOrder_Bean;
import cn.lorleren.app.model.service.entity.createOrderByShopBOS_Bean;
import cn.lorleren.app.model.service.entity.shopGoodsBOS;

import com.valrimex.city.R;
import com.valrimex.city.databinding.ActConfirmOrderBinding;
import com.valrimex.city.utils.UserUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 确认下单
 */
public class Confirm_Order_Model extends MyBaseModel<ActConfirmOrderBinding> implements Service_ShopCar_Adapter.OnClickListener, Confirm_Order_Controller.Callback {
    NormalTitleModel titleModel;
    Confirm_Order_Controller controller;

    /**
     * Replaced by the "bean" extra in the constructor, which becomes null when the intent carries
     * no such extra.
     */
    List<Service_ShopCar_Bean.DataEntity> select_list = new ArrayList<>();
    /**
     * Read from the "number" extra with a default of 0, so a missing extra shows "共0件".
     */
    int number;//数量
    /**
     * Read from the "Price" extra and shown as is, without reformatting, in both the bottom bar
     * and the order summary.
     */
    String Price;//总价
    Confirm_Order_Adapter adapter;
    /**
     * Starts empty, so its statement number is null and the first settle press creates the order.
     */
    createGoodsOrder_Bean.DataEntity dataEntity = new createGoodsOrder_Bean.DataEntity();
    DecimalFormat decimalFormat = new DecimalFormat("0.00");

    public Confirm_Order_Model(ActConfirmOrderBinding binding, Activity context) {
        super(binding, context);
        // Registers this activity in ActivityManagerUtil's shared registry under both the "myPay"
        // and "myPayover" keys.
        ActivityManagerUtil.getInstance().addActivity("myPay", context);
        ActivityManagerUtil.getInstance().addActivity("myPayover", context);
        titleModel = new NormalTitleModel(binding.title, context);
        titleModel.setTitleText(context.getString(R.string.get_Confirm_order));
        titleModel.setTitleStyle(1);
        titleModel.setTitleSize(19);
        binding.shopCarButton.settleAccounts.setText(context.getString(R.string.get_place_order));
        controller = new Confirm_Order_Controller(context, this);
        Intent intent = context.getIntent();
        if (intent != null) {
            select_list = (List<Service_ShopCar_Bean.DataEntity>) intent.getSerializableExtra("bean");
            number = intent.getIntExtra("number", 0);
            Price = intent.getStringExtra("Price");
        }
        // For example, number 3 shows "共3件".
        binding.shopCarButton.goodsNu.setText(String.format("共%s件", number + ""));
        binding.shopCarButton.getPrice.setText(Price);
        binding.orderInfo.orderPrice.setText(Price);

        adapter = new Confirm_Order_Adapter(context, select_list, this);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.ShopCarRecyclerView.setLayoutManager(manager);
        binding.ShopCarRecyclerView.setAdapter(adapter);
        bindListener(binding.shopCarButton.settleAccounts);
    }

    @Override
    public void _All(boolean s) {

    }

    @Override
    public void _One(int goodCounts, double subTotal, List<shopGoodsBOS> ListId, List<Service_ShopCar_Bean.DataEntity> select_list) {

    }

    @Override
    public void shopCarAddOrReduce(Service_ShopCar_Adapter.Service_ShopCar1_Adapter adapter, Service_ShopCar_Bean.DataEntity.ShopCartDetailVOSEntity ShopCartDetailVOSEntityBean, int type, int position) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.settle_accounts://提交订单
                // A null or empty statement number means no order exists yet. In that case it
                // creates one; otherwise it goes straight to payment with the cached order.
                if (dataEntity.getStatementNo() == null || dataEntity.getStatementNo().length() <= 0) {
                    showProgressDialog();
                    controller.getSubList(select_list);
                } else {
                    Intent intent = new Intent(context, Order_Payment_Activity.class);
                    intent.putExtra("bean", dataEntity);
                    startActivityAnim(intent);
                }
                break;
        }
    }

    @Override
    public void Fail(int code, String msg) {
        // Only the dialog is closed, and dataEntity keeps its previous value, so the next press
        // tries to create the order again.
        cancelProgressDialog();
    }

    @Override
    public void createGoodsOrder(createGoodsOrder_Bean.DataEntity dataEntity) {
        // Caching the order here is what makes onClick skip creation on later presses.
        this.dataEntity = dataEntity;
        Intent intent = new Intent(context, Order_Payment_Activity.class);
        intent.putExtra("bean", dataEntity);
        startActivityAnim(intent);
    }

    @Override
    public void getSubList(List<createOrderByShopBOS_Bean> createOrderByShopBOS_Bean) {
        Map<String, Object> map = new HashMap<>();
        // The stored user id string is parsed to an int, so a non-numeric id throws
        // NumberFormatException before any request is made.
        map.put("accountId", Integer.parseInt(UserUtils.getUserInfo().getUser_id()));
        map.put("createOrderByShopBOS", createOrderByShopBOS_Bean);
        map.put("flag", "APP");
        map.put("token", UserUtils.getUserInfo().getToken());
        // The grouped per-shop list goes in as "createOrderByShopBOS" alongside the account id,
        // token and flag "APP".
        controller.createGoodsOrder(map, "https://mall.service.example/app/order/createGoodsOrder/");
    }
}
