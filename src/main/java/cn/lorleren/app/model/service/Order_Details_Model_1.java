/*
 * Shows the details of one order statement that arrives in the launching intent under "bean", and
 * runs the actions a user can take on it. The constructor fills the item list and header fields
 * and sets the button labels from the status of the first sub-order. For status 100 it also asks
 * the controller to start a payment countdown, which reports back through Remaining_time_payment.
 * Clicks are routed by that same status: status 100 leads to paying or cancelling, and status 800
 * leads to buying again or deleting. Network calls go through the controller, whose callbacks open
 * the cart, close the screen, or dismiss the progress dialog on failure. Every action reads obj,
 * which is set only in the constructor.
 */
package cn.lorleren.app.model.service;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.model.order.entity.CancelDialog;
import cn.lorleren.app.model.order.entity.getGoodsOrderList_Bean;
import cn.lorleren.app.model.order.entity.getGoodsStatementNO;
import cn.lorleren.app.model.service.adapter.Order_Details_Adapter_1;
import cn.lorleren.app.model.service.controller.Order_Details_Controller_1;
import cn.lorleren.app.model.service.entity.createGoodsOrder_Bean;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.app.widget.AllTipsDialog;

import com.bumptech.glide.Glide;
import com.valrimex.city.R;
import com.valrimex.city.databinding.ActOrderDetails4Binding;
import com.valrimex.city.utils.UserUtils;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

public class Order_Details_Model_1 extends MyBaseModel<ActOrderDetails4Binding> implements  Order_Details_Controller_1.Callback, CancelDialog.OnClickListener {
    Order_Details_Adapter_1 adapter;
    Order_Details_Controller_1 controller;
    /**
     * Handed to the controller only for status 100, and the controller drives the countdown ticks
     * with it.
     */
    Timer timer = new Timer();
    CancelDialog cancelDialog;
    getGoodsStatementNO obj;
    /**
     * Prints prices with exactly two decimals, so 12.5 is shown as "12.50".
     */
    DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * Has to match the statement creation time string, because the parsed value is the base time
     * for the countdown.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public Order_Details_Model_1(ActOrderDetails4Binding binding, Activity context) {
        super(binding, context);
        controller = new Order_Details_Controller_1(context, this);
        Intent intent = context.getIntent();
        if (intent != null) {
            // Every later step reads the statement from this extra.
            obj = (getGoodsStatementNO) intent.getSerializableExtra("bean");
        }
        // The adapter gets the sub-order list of the statement as it is.
        adapter = new Order_Details_Adapter_1(context, obj.getData().getGoodsOrderVOS());
        LinearLayoutManager ll = new LinearLayoutManager(context);
        ll.setOrientation(LinearLayoutManager.VERTICAL);
        binding.orderRecyclerView.setLayoutManager(ll);
        binding.orderRecyclerView.setAdapter(adapter);
        Date date = null;
        try {
            date = simpleDateFormat.parse(obj.getData().getStatementCreateTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Creation time in epoch milliseconds, which the controller uses as the start point when
        // counting down the time left to pay.
        long ts = date.getTime();
        binding.actOrderDetails1.orderNo.setText(obj.getData().getStatementNo());

        binding.actOrderDetails1.orderTime.setText(obj.getData().getStatementCreateTime());
        binding.actOrderDetails1.orderPrice.setText(decimalFormat.format(obj.getData().getStatementPrice()));
        // Only the first sub-order's status is checked. Any status other than 100 or 800 leaves
        // the button labels as the layout defines them.
        if (obj.getData().getGoodsOrderVOS().get(0).getOrderStatus() == 100) {
            controller.Remaining_time_payment(ts, timer);
            binding.orderTime.setVisibility(View.VISIBLE);
            binding.order05.setText("取消订单");
            binding.order04.setText("去支付");
            binding.order06.setText("去支付");
        } else if (obj.getData().getGoodsOrderVOS().get(0).getOrderStatus() == 800) {
            binding.orderTime.setVisibility(View.INVISIBLE);
            binding.order04.setText("再次购买");
            binding.order05.setText("删除订单");
            binding.order06.setText("再次购买");
        }
        // The payment-type row is shown only for status 900 and is removed from the layout for
        // every other status.
        binding.actOrderDetails1.paytypeL.setVisibility(obj.getData().getGoodsOrderVOS().get(0).getOrderStatus() == 900 ? View.VISIBLE : View.GONE);
        // Pay type 1 is labelled WeChat Pay and 2 is labelled Alipay, and any other value is
        // labelled cash.
        binding.actOrderDetails1.paytype.setText(obj.getData().getGoodsOrderVOS().get(0).getPayType() == 1 ? "微信支付" : obj.getData().getGoodsOrderVOS().get(0).getPayType() == 2 ? "支付宝支付" : "现金支付");
        // Status 100 shows the waiting-for-payment header and every other status shows the closed
        // header, with a matching icon on the next line.
        binding.order02.setText(obj.getData().getGoodsOrderVOS().get(0).getOrderStatus() == 100 ? "等待付款" : "交易关闭");
        Glide.with(context).load(obj.getData().getGoodsOrderVOS().get(0).getOrderStatus() == 100 ? R.mipmap.icon_10010 : R.mipmap.icon_10011).into(binding.order01);


        // Registers these views so their clicks arrive in onClick.
        bindListener(new View[]{binding.ivBack1, binding.order04, binding.order05, binding.order06, binding.actOrderDetails1.orderCopy});
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back1:
                finishAnim();
                break;
            case R.id.order_04:
            // Both buttons carry the same label in each state, so they share one action.
            case R.id.order_06:
                // Buy again with flag 0, meaning the cart screen opens once the controller reports
                // success.
                if (obj.getData().getGoodsOrderVOS().get(0).getOrderStatus() == 800) {
                    showProgressDialog();
                    toBuyAgain(0);
                } else if (obj.getData().getGoodsOrderVOS().get(0).getOrderStatus() == 100) {
                    to_Pay();
                }
                break;
            case R.id.order_05:
                if (obj.getData().getGoodsOrderVOS().get(0).getOrderStatus() == 100) {
                    to_Cancel();
                } else if (obj.getData().getGoodsOrderVOS().get(0).getOrderStatus() == 800) {
                    to_Delete();
                }
                break;
            // Copies the order number as it is displayed, not as it is read from obj.
            case R.id.order_copy:
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(binding.actOrderDetails1.orderNo.getText());
                ToastUtil.showToast(context, "复制成功");
                break;
        }
    }

    @Override
    public void Remaining_time_payment(long days, long hours, long minutes, long second) {
        // new Handler() binds to the looper of the calling thread, so the label update runs there.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // Each field is zero-padded to two digits and days are dropped, so 3 h 5 min 42 s
                // gives "03小时05分42秒".
                String hour = hours < 10 ? "0" + hours : "" + hours;
                String min = minutes < 10 ? "0" + minutes : minutes + "";
                String miao = second < 10 ? "0" + second : "" + second;
                binding.order03.setText(hour + "小时" + min + "分" + miao+"秒");
            }
        });
    }

    @Override
    public void Fail(int code, String mes) {
        cancelProgressDialog();
    }

    /**
     * Called by the controller after a batch add to the cart; the rebuilt items go to the cart
     * screen as a Serializable extra.
     */
    @Override
    public void add_shopCart(List<getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity> list) {
        context.startActivity(new Intent(context, Service_ShopCar_Activity.class)
                .putExtra("list", (Serializable) list));
    }

    @Override
    public void delGoodsOrder() {
        finishAnim();
    }

    /**
     * Cancel succeeded. If the user asked to move the goods to the cart, a buy-again request with
     * flag 1 is sent before the screen closes.
     */
    @Override
    public void cancelGoodsOrder(boolean addShopCar) {
        if (addShopCar) {
            toBuyAgain(1);
        }
        finishAnim();
    }

    /**
     * Builds a payment bean from only the statement's total, number and creation time.
     */
    public void to_Pay() {
        createGoodsOrder_Bean.DataEntity dataEntity = new createGoodsOrder_Bean.DataEntity();
        dataEntity.setTotalPrice(obj.getData().getStatementPrice());
        dataEntity.setStatementNo(obj.getData().getStatementNo());
        dataEntity.setCreateTime(obj.getData().getStatementCreateTime());
        Intent intent = new Intent(context, Order_Payment_Activity.class);
        intent.putExtra("bean", dataEntity);
        startActivityAnim(intent);
    }

    /**
     * Flattens every detail line of every sub-order into one cart item, copying the shop, image,
     * name, prices, SKU and property values. For example, two sub-orders with 3 and 1 details give
     * 4 items. addShopCar is passed unchanged to the controller, which hands it back through its
     * callbacks.
     */
    public void toBuyAgain(int addShopCar) {
        List<getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity> list = new ArrayList<>();
        List<getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity.GoodsPropertyValueVOSEntity> list1;
        for (int i = 0; i < obj.getData().getGoodsOrderVOS().size(); i++) {
            for (int j = 0; j < obj.getData().getGoodsOrderVOS().get(i).getGoodsOrderDetailVOS().size(); j++) {
                getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity data = new getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity();
                // A fresh property list is made for each item, so items never share property
                // entries.
                list1 = new ArrayList<>();
                data.setShopName(obj.getData().getGoodsOrderVOS().get(i).getShopName());
                data.setShopId(obj.getData().getGoodsOrderVOS().get(i).getShopId());
                // Each item is added with a count of 1, whatever quantity was originally ordered.
                data.setBuyCounts(1);
                data.setGoodsAppImg(obj.getData().getGoodsOrderVOS().get(i).getGoodsOrderDetailVOS().get(j).getGoodsAppImg());
                data.setName(obj.getData().getGoodsOrderVOS().get(i).getGoodsOrderDetailVOS().get(j).getName());
                data.setOriginalPrice(obj.getData().getGoodsOrderVOS().get(i).getGoodsOrderDetailVOS().get(j).getOriginalPrice());
                data.setPrice(obj.getData().getGoodsOrderVOS().get(i).getGoodsOrderDetailVOS().get(j).getPrice());
                data.setSkuId(obj.getData().getGoodsOrderVOS().get(i).getGoodsOrderDetailVOS().get(j).getSkuId());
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
        Map<String, Object> params = new HashMap<>();
        params.put("shopCartBatchAddBOS", list);
        params.put("flag", "APP");
        params.put("token", UserUtils.getUserInfo().getToken());
        // The stored user id is a string and is sent to the server as an integer.
        params.put("accountId", Integer.parseInt(UserUtils.getUserInfo().getUser_id()));
        controller.add_shopCart(addShopCar, list, params, "https://api.shop.example/app/shopCart/batchAdd/");
    }

    public void to_Cancel() {
        // The dialog reports the user's choice back through DiaLog_sub_Bottom.
        new CancelDialog(context).setOnClickListener(this).show();
    }

    public void to_Delete() {
        // The dialog cannot be dismissed by touching outside it, and its left button does nothing.
        new AllTipsDialog().dialog(context).setCanceledOnTouch(false).setTitle("删除订单").setCount("确认删除订单").setClick(new AllTipsDialog.OnClickButton() {
            @Override
            public void left_b() {

            }

            @Override
            public void right_b() {
                showProgressDialog();
                // On success the controller calls delGoodsOrder, which closes this screen.
                controller.delGoodsOrder(obj.getData().getStatementNo(), "https://api.shop.example/app/order/delGoodsOrder/");
            }
        }).show();
    }

    @Override
    public void DiaLog_sub_Bottom(boolean addShopCar, String title, int position, String statementNo, List<getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity> list) {
        showProgressDialog();
        controller.cancelGoodsOrder(addShopCar, obj.getData().getStatementNo(), title, "https://api.shop.example/app/order/cancelGoodsOrder/");
    }
}
