/*
 * Shows one goods order passed in through the launching intent and lets the user copy its order
 * number, rate its items or put them back in the cart. The constructor fills the header from the
 * bean's first data entry and gives the data list to the recycler adapter. Buy-again goes through
 * Order_Details_Controller, whose callback opens the cart screen or closes the progress dialog.
 * Ratings arrive on the commentLevel event channel and are written into the same bean that
 * to_evaluate later copies from.
 */
package cn.lorleren.app.model.service;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.model.common.NormalTitleModel;
import cn.lorleren.app.model.order.EvaluateActivity;
import cn.lorleren.app.model.order.entity.getGoodsOrderDetailListBean;
import cn.lorleren.app.model.order.entity.getGoodsOrderList_Bean;
import cn.lorleren.app.model.order.entity.getGoodsStatementNO;
import cn.lorleren.app.model.service.adapter.Order_Details_Adapter;
import cn.lorleren.app.model.service.controller.Order_Details_Controller;
import cn.lorleren.app.utils.ToastUtil;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.valrimex.city.R;
import com.valrimex.city.databinding.ActOrderDetailsBinding;
import com.valrimex.city.utils.UserUtils;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own controller callback, so the controller's results come back into this instance's
 * add_shopCart and Fail.
 */
public class Order_Details_Model extends MyBaseModel<ActOrderDetailsBinding> implements Order_Details_Controller.Callback {
    NormalTitleModel titleModel;
    Order_Details_Controller controller;
    /**
     * Order bean from the intent; every method below reads only its first data entry.
     */
    getGoodsOrderDetailListBean obj;
    Order_Details_Adapter adapter;
    DecimalFormat decimalFormat = new DecimalFormat( "0.00");
    public Order_Details_Model(ActOrderDetailsBinding binding, Activity context) {
        super(binding, context);
        titleModel=new NormalTitleModel(binding.title,context);
        titleModel.setTitleText(context.getString(R.string.get_order_details));
        titleModel.setTitleStyle(1);
        titleModel.setTitleSize(19.0f);
        controller = new Order_Details_Controller(context, this);
        Intent intent = context.getIntent();
        if (intent != null) {
            // obj is set only when the activity has a launching intent carrying a bean extra under
            // the key bean.
            obj = (getGoodsOrderDetailListBean) intent.getSerializableExtra("bean");
        }

        // The adapter gets the whole data list, while the header fields below show only its first
        // entry.
        adapter = new Order_Details_Adapter(context,obj.getData());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.orderRecyclerView.setLayoutManager(linearLayoutManager);
        binding.orderRecyclerView.setAdapter(adapter);
        binding.actOrderDetails1.orderNo.setText(obj.getData().get(0).getOrderNo());
        binding.actOrderDetails1.orderTime.setText(obj.getData().get(0).getCreateTime());
        binding.actOrderDetails1.orderPrice.setText(obj.getData().get(0).getTotalPrice()+"");
        // Payment types 1, 2 and 3 each select a fixed label; any other value leaves the paytype
        // view with its layout text.
        if (obj.getData().get(0).getPayType() == 1) {
            binding.actOrderDetails1.paytype.setText("现金支付");
        } else if (obj.getData().get(0).getPayType() == 2) {
            binding.actOrderDetails1.paytype.setText("微信支付");
        } else if (obj.getData().get(0).getPayType() == 3) {
            binding.actOrderDetails1.paytype.setText("支付宝支付");
        }
        // The payment-type row is hidden when payStatus is 0 and shown for any other value.
        binding.actOrderDetails1.paytypeL.setVisibility(obj.getData().get(0).getPayStatus() == 0 ? View.GONE : View.VISIBLE);
        // These three views are the ones onClick switches on.
        bindListener(binding.evaluate,binding.BuyAgain,binding.actOrderDetails1.orderCopy);
        // Observed with the activity as lifecycle owner; the payload must be a list of at least
        // two Integers.
        LiveEventBus.get().with("commentLevel").observe((AppCompatActivity) context, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object obj) {
                // [0] = comment level, [1] = index of the goods item
                List<Integer> commentLevel = (List<Integer>) obj;
                // Example: a payload of [4, 2] picks the third goods item of the first data entry,
                // sets its comment level to 4 and marks it evaluated; the bean is changed in
                // place, so a later to_evaluate copies these values.
                getGoodsOrderDetailListBean.DataEntity.GoodsOrderDetailVOSEntity goodsOrder =
                        Order_Details_Model.this.obj.getData().get(0).getGoodsOrderDetailVOS().get(commentLevel.get(1));
                goodsOrder.setCommentLevel(commentLevel.get(0));
                goodsOrder.setIsEvaluate(1);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.BuyAgain:
                to_BuyAgain();
                break;
            case R.id.evaluate:
                to_evaluate();
                break;
            case R.id.order_copy:
               // Copies the order number exactly as shown in the header, which was filled from the
               // first data entry.
               ClipboardManager cm= (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(binding.actOrderDetails1.orderNo.getText());
                ToastUtil.showToast(context, "复制成功");
                break;
        }
    }

    /**
     * Rebuilds each goods item of the order as a cart entry and posts them in one batch request;
     * the dialog opened here is closed in Fail.
     */
    public void to_BuyAgain() {
        showProgressDialog();
        List<getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity> list = new ArrayList<>();
        // One cart entry per goods item, so an order with three items gives a list of three
        // entries.
        for (int i = 0; i < obj.getData().get(0).getGoodsOrderDetailVOS().size(); i++) {
            getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity data = new getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity();
            List<getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity.GoodsPropertyValueVOSEntity> list1 = new ArrayList<>();
            data.setShopName(obj.getData().get(0).getShopName());
            data.setShopId(obj.getData().get(0).getShopId());
            // Each entry is added with a count of 1 whatever was ordered; shop name and id come
            // from the order, not the item.
            data.setBuyCounts(1);
            data.setGoodsAppImg(obj.getData().get(0).getGoodsOrderDetailVOS().get(i).getGoodsAppImg());
            data.setName(obj.getData().get(0).getGoodsOrderDetailVOS().get(i).getName());
            data.setOriginalPrice(obj.getData().get(0).getGoodsOrderDetailVOS().get(i).getOriginalPrice());
            data.setPrice(obj.getData().get(0).getGoodsOrderDetailVOS().get(i).getPrice());
            data.setSkuId(obj.getData().get(0).getGoodsOrderDetailVOS().get(i).getSkuId());
            // Property values are copied one by one into the cart entry type, keeping name, value
            // and value id.
            for (int j = 0; j < obj.getData().get(0).getGoodsOrderDetailVOS().get(i).getGoodsPropertyValueVOS().size(); j++) {
                getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity.GoodsPropertyValueVOSEntity data1 = new getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity.GoodsPropertyValueVOSEntity();
                data1.setPropertyName(obj.getData().get(0).getGoodsOrderDetailVOS().get(i).getGoodsPropertyValueVOS().get(j).getPropertyName());
                data1.setPropertyValue(obj.getData().get(0).getGoodsOrderDetailVOS().get(i).getGoodsPropertyValueVOS().get(j).getPropertyValue());
                data1.setPropertyValueId(obj.getData().get(0).getGoodsOrderDetailVOS().get(i).getGoodsPropertyValueVOS().get(j).getPropertyValueId());
                list1.add(data1);
            }
            data.setGoodsPropertyValueVOS(list1);
            list.add(data);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("shopCartBatchAddBOS", list);
        params.put("flag", "APP");
        params.put("token", UserUtils.getUserInfo().getToken());
        // Integer.parseInt throws NumberFormatException if the stored user id is not a decimal
        // integer.
        params.put("accountId", Integer.parseInt(UserUtils.getUserInfo().getUser_id()));
        controller.add_shopCart(list, params, "https://shop.example/app/shopCart/batchAdd/");
    }

    @Override
    public void Fail(int code, String mes) {
        // Only closes the dialog; the code and message are not shown to the user.
        cancelProgressDialog();
    }

    @Override
    public void getGoodsOrderDetailListByStatementNO(getGoodsStatementNO d) {

    }

    @Override
    public void add_shopCart(List<getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity> list) {
        // Called by the controller after a batch add; the list goes to the cart screen as a
        // Serializable extra, so its runtime type must implement Serializable.
        context.startActivity(new Intent(context, Service_ShopCar_Activity.class).putExtra("list", (Serializable) list));
    }

    /**
     * Copies the fields the evaluation screen needs from each goods item into a fresh list entity
     * and starts EvaluateActivity with it under the key bean.
     */
    public void to_evaluate() {
        getGoodsOrderList_Bean.DataEntity.ListEntity List = new getGoodsOrderList_Bean.DataEntity.ListEntity();
        List<getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity> list = new ArrayList<>();
        for (int i = 0; i < obj.getData().get(0).getGoodsOrderDetailVOS().size(); i++) {
            getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity d = new getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity();
            d.setIsEvaluate(obj.getData().get(0).getGoodsOrderDetailVOS().get(i).getIsEvaluate());
            d.setSkuId(obj.getData().get(0).getGoodsOrderDetailVOS().get(i).getSkuId());
            d.setOrderId(obj.getData().get(0).getGoodsOrderDetailVOS().get(i).getOrderId());
            d.setOrderDetailId(obj.getData().get(0).getGoodsOrderDetailVOS().get(i).getOrderDetailId());
            d.setName(obj.getData().get(0).getGoodsOrderDetailVOS().get(i).getName());
            d.setGoodsAppImg(obj.getData().get(0).getGoodsOrderDetailVOS().get(i).getGoodsAppImg());
            // isEvaluate and commentLevel carry any updates from the commentLevel event, so items
            // already rated arrive marked.
            d.setCommentLevel(obj.getData().get(0).getGoodsOrderDetailVOS().get(i).getCommentLevel());
            list.add(d);
        }
        List.setGoodsOrderDetailVOS(list);
        context.startActivity(new Intent(context, EvaluateActivity.class).putExtra("bean", List));
    }

}
