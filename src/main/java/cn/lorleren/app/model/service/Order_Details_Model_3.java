/*
 * Shows the details of one order statement, whose number comes from the "bean" extra of the
 * launching intent. On every resume the controller is asked for that statement. Its callback
 * stores the response in obj, gives the adapter the statement's shop groups, fills the header
 * fields and hides the loading overlay. The evaluate and buy-again buttons both read obj and
 * flatten every shop's detail rows into new beans. Evaluate starts EvaluateActivity with them, and
 * buy-again posts them to the cart through the controller, whose add_shopCart callback opens the
 * shop car screen with the list it gets back.
 */
package cn.lorleren.app.model.service;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.model.common.NormalTitleModel;
import cn.lorleren.app.model.order.EvaluateActivity;
import cn.lorleren.app.model.order.entity.getGoodsOrderList_Bean;
import cn.lorleren.app.model.order.entity.getGoodsStatementNO;
import cn.lorleren.app.model.service.adapter.Order_Details_Adapter_1;
import cn.lorleren.app.model.service.controller.Order_Details_Controller;
import cn.lorleren.app.utils.ToastUtil;

import com.valrimex.city.R;
import com.valrimex.city.databinding.ActOrderDetailsBinding;
import com.valrimex.city.utils.UserUtils;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Order_Details_Model_3 extends MyBaseModel<ActOrderDetailsBinding> implements Order_Details_Controller.Callback {
    NormalTitleModel titleModel;
    Order_Details_Controller controller;
    /**
     * Statement number read from the "bean" extra; stays null when there is no intent or no such
     * extra, and is sent unchanged on every resume.
     */
    String OrderNo;
    Order_Details_Adapter_1 adapter;
    /**
     * Starts empty and is replaced by the response's shop groups in the statement callback.
     */
    List<getGoodsStatementNO.DataEntity.GoodsOrderVOSEntity> list;
    /**
     * Empty bean until the first response arrives; both button handlers read the latest statement
     * from here.
     */
    getGoodsStatementNO obj;
    DecimalFormat decimalFormat;

    public Order_Details_Model_3(ActOrderDetailsBinding binding, Activity context) {
        super(binding, context);
        // The overlay stays visible until getGoodsOrderDetailListByStatementNO hides it, so the
        // page looks empty until data loads.
        binding.IsNull.setVisibility(View.VISIBLE);
        decimalFormat = new DecimalFormat("0.00");
        titleModel = new NormalTitleModel(binding.title, context);
        titleModel.setTitleText(context.getString(R.string.get_order_details));
        titleModel.setTitleStyle(1);
        titleModel.setTitleSize(19);
        controller = new Order_Details_Controller(context, this);
        Intent intent = context.getIntent();
        if (intent != null) {
            OrderNo = intent.getStringExtra("bean");
        }
        list = new ArrayList<>();
        obj = new getGoodsStatementNO();
        // The adapter starts with the empty list and receives the real groups later through
        // update.
        adapter = new Order_Details_Adapter_1(context, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.orderRecyclerView.setLayoutManager(linearLayoutManager);
        binding.orderRecyclerView.setAdapter(adapter);
        // Clicks on these three views are routed to onClick below.
        bindListener(binding.evaluate,binding.BuyAgain,binding.actOrderDetails1.orderCopy);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.evaluate:
                to_evaluate();
                break;
            case R.id.BuyAgain:
                to_BuyAgain();
                break;
            case R.id.order_copy:
                ClipboardManager cm = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(binding.actOrderDetails1.orderNo.getText());
                // The order number is copied as displayed, so it is whatever the statement
                // callback last wrote into that view.
                ToastUtil.showToast(context,"复制成功");
                break;
        }
    }
    /**
     * Builds one cart entry per detail row across all shop groups, each with a buy count of 1. For
     * example, two shops with 3 and 1 rows give 4 entries.
     */
    public void to_BuyAgain(){
        // Fail dismisses this dialog.
        showProgressDialog();
        List<getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity> list= new ArrayList<>();
        for (int i = 0; i < obj.getData().getGoodsOrderVOS().size(); i++) {
            for (int j = 0; j < obj.getData().getGoodsOrderVOS().get(i).getGoodsOrderDetailVOS().size(); j++) {
                getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity data = new getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity();
                List<getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity.GoodsPropertyValueVOSEntity> list1 = new ArrayList<>();
                // Shop name and id come from the enclosing group, so each flattened row keeps its
                // shop after the grouping is lost.
                data.setShopName(obj.getData().getGoodsOrderVOS().get(i).getShopName());
                data.setShopId(obj.getData().getGoodsOrderVOS().get(i).getShopId());
                data.setBuyCounts(1);
                data.setGoodsAppImg(obj.getData().getGoodsOrderVOS().get(i).getGoodsOrderDetailVOS().get(j).getGoodsAppImg());
                data.setName(obj.getData().getGoodsOrderVOS().get(i).getGoodsOrderDetailVOS().get(j).getName());
                data.setOriginalPrice(obj.getData().getGoodsOrderVOS().get(i).getGoodsOrderDetailVOS().get(j).getOriginalPrice());
                data.setPrice(obj.getData().getGoodsOrderVOS().get(i).getGoodsOrderDetailVOS().get(j).getPrice());
                data.setSkuId(obj.getData().getGoodsOrderVOS().get(i).getGoodsOrderDetailVOS().get(j).getSkuId());
                // Property values are copied one by one because the cart uses a different entity
                // type than the statement response.
                for (int k = 0; k < obj.getData().getGoodsOrderVOS().get(i).getGoodsOrderDetailVOS().get(j).getGoodsPropertyValueVOS().size(); k++) {
                    getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity.GoodsPropertyValueVOSEntity data1 = new getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity.GoodsPropertyValueVOSEntity();
                    data1.setPropertyName(obj.getData().getGoodsOrderVOS().get(i).getGoodsOrderDetailVOS().get(j).getGoodsPropertyValueVOS().get(k).getPropertyName());
                    data1.setPropertyValue(obj.getData().getGoodsOrderVOS().get(i).getGoodsOrderDetailVOS().get(j).getGoodsPropertyValueVOS().get(k).getPropertyValue());
                    data1.setPropertyValueId(obj.getData().getGoodsOrderVOS().get(i).getGoodsOrderDetailVOS().get(j).getGoodsPropertyValueVOS().get(k).getPropertyValueId());
                    list1.add(data1);
                }
                data.setGoodsPropertyValueVOS(list1);
                list.add(data);
            }
        }
        // The flattened rows go under "shopCartBatchAddBOS" with the account token and id, and the
        // list is also passed to the controller alongside the params.
        Map<String, Object> params = new HashMap<>();
        params.put("shopCartBatchAddBOS", list);
        params.put("flag", "APP");
        params.put("token", UserUtils.getUserInfo().getToken());
        // Integer.parseInt throws NumberFormatException if the stored user id is not a decimal
        // integer.
        params.put("accountId", Integer.parseInt(UserUtils.getUserInfo().getUser_id()));
        controller.add_shopCart(list, params, "https://api.shop.example/app/shopCart/batchAdd/");
    }
    /**
     * Fail only dismisses the progress dialog, whichever request failed.
     */
    @Override
    public void Fail(int code, String mes) {
        cancelProgressDialog();
    }
    @Override
    public void add_shopCart( List<getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity> list) {
        context.startActivity(new Intent(context,Service_ShopCar_Activity.class).putExtra("list",(Serializable) list));
    }

    @Override
    public void getGoodsOrderDetailListByStatementNO(getGoodsStatementNO bean) {
        obj=bean;
        list=bean.getData().getGoodsOrderVOS();
        adapter.update(list);
        binding.actOrderDetails1.orderNo.setText(bean.getData().getStatementNo());
        binding.actOrderDetails1.orderTime.setText(bean.getData().getStatementCreateTime());
        // The price is turned into text by string concatenation, not through decimalFormat.
        binding.actOrderDetails1.orderPrice.setText(bean.getData().getStatementPrice()+"");
        // Pay type codes are 1 for cash, 2 for WeChat and 3 for Alipay. Any other value leaves the
        // text view as it was.
        if (bean.getData().getPayType()==1) {
            binding.actOrderDetails1.paytype.setText("现金支付");
        }else if(bean.getData().getPayType()==2){
            binding.actOrderDetails1.paytype.setText("微信支付");
        }else if(bean.getData().getPayType()==3){
            binding.actOrderDetails1.paytype.setText("支付宝支付");
        }
        binding.IsNull.setVisibility(View.GONE);
    }
    /**
     * Copies only the fields needed for evaluation, one bean per detail row across all shops, and
     * passes them under "bean". No request is made, so no dialog is shown.
     */
    public void to_evaluate(){
        List<getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity> list= new ArrayList<>();
        for (int i = 0; i < obj.getData().getGoodsOrderVOS().size(); i++) {
            for (int j = 0; j < obj.getData().getGoodsOrderVOS().get(i).getGoodsOrderDetailVOS().size(); j++) {
                getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity bean=new getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity();
                bean.setIsEvaluate(obj.getData().getGoodsOrderVOS().get(i).getGoodsOrderDetailVOS().get(j).getIsEvaluate());
                bean.setSkuId(obj.getData().getGoodsOrderVOS().get(i).getGoodsOrderDetailVOS().get(j).getSkuId());
                bean.setOrderId(obj.getData().getGoodsOrderVOS().get(i).getGoodsOrderDetailVOS().get(j).getOrderId());
                bean.setOrderDetailId(obj.getData().getGoodsOrderVOS().get(i).getGoodsOrderDetailVOS().get(j).getOrderDetailId());
                bean.setName(obj.getData().getGoodsOrderVOS().get(i).getGoodsOrderDetailVOS().get(j).getName());
                bean.setGoodsAppImg(obj.getData().getGoodsOrderVOS().get(i).getGoodsOrderDetailVOS().get(j).getGoodsAppImg());
                bean.setCommentLevel(obj.getData().getGoodsOrderVOS().get(i).getGoodsOrderDetailVOS().get(j).getCommentLevel());
                list.add(bean);
            }
        }
        context.startActivity(new Intent(context, EvaluateActivity.class).putExtra("bean",(Serializable) list));
    }

    /**
     * The statement is requested here rather than in the constructor, so it loads on first display
     * and again each time the screen comes back to the front.
     */
    @Override
    public void onResume() {
        super.onResume();
        showProgressDialog();
        controller.getGoodsOrderDetailListByStatementNO(OrderNo,"https://api.shop.example/app/order/getGoodsOrderDetailListByStatementNO/");
    }
}
