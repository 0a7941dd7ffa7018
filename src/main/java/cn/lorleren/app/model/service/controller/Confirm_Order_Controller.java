/*
 * Turns the confirm-order screen's input into order requests and reports every result through the
 * Callback. createGoodsOrder posts a parameter map to the given URL, parses the reply with Gson
 * and passes the data or error onward. getSubList regroups the selected shopping-cart entries into
 * one bean per entry, each with its item lines and running totals. The context and callback set in
 * the constructor are shared by both methods, and the context is used only for toasts.
 */
package cn.lorleren.app.model.service.controller;

import android.content.Context;

import app.log.Logger;

import cn.lorleren.app.constant.MyHttpClient;
import cn.lorleren.app.constant.constant;
import cn.lorleren.app.model.service.entity.Service_ShopCar_Bean;
import cn.lorleren.app.model.service.entity.createGoodsOrder_Bean;
import cn.lorleren.app.model.service.entity.createOrderByShopBOS_Bean;
import cn.lorleren.app.model.service.entity.goodsSkuInfoBOS_Bean;
import cn.lorleren.app.utils.ToastUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Confirm_Order_Controller {

    /**
     * Set once in the constructor and called on every result path, so it must not be null.
     */
    Callback callback;
    Context context;

    public interface Callback {

        //创建商品订单成功回调
        void createGoodsOrder(createGoodsOrder_Bean.DataEntity dataEntity);

        void getSubList(List<createOrderByShopBOS_Bean> createOrderByShopBOS_bean);
        
        void Fail(int code, String msg);

    }

    public Confirm_Order_Controller(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    //创建商品订单
    public void createGoodsOrder(Map<String, Object> params, String BASE_URL){
        // The reply arrives in onResponse, or in onError when the request itself fails.
        new MyHttpClient().post(BASE_URL, params, new MyHttpClient.CallbackInFo() {
            @Override
            public void onResponse(String response) {
                // Gson throws if the body does not match createGoodsOrder_Bean, and returns null
                // for an empty body, so getCode() below needs a parsed bean.
                createGoodsOrder_Bean bean = new Gson().fromJson(response, createGoodsOrder_Bean.class);
                // Only a code equal to constant.CONSTANT_SUCCESS passes the data on; any other
                // code shows the server's message as a toast.
                if (bean.getCode() == constant.CONSTANT_SUCCESS) {
                    callback.createGoodsOrder(bean.getData());
                    Logger.log("onResponse");
                } else {
                    ToastUtil.showToast(context, bean.getMsg());
                }
                callback.Fail(bean.getCode(),bean.getMsg());
            }

            @Override
            public void onError(String response) {
                Logger.log("onError");
                ToastUtil.showToast(context, response);
                // Transport errors use code 0 and pass the error text as the message.
                callback.Fail(0,response);
            }
        });
    }

    /**
     * An entry whose getShopCartDetailVOS() is null is left out, so the result can be shorter than
     * select_list; an empty input still calls getSubList with an empty list.
     */
    public void getSubList(List<Service_ShopCar_Bean.DataEntity> select_list) {

        List<createOrderByShopBOS_Bean> createOrderByShopBOS = new ArrayList<>();

        for (int i = 0;i < select_list.size();i++){

            createOrderByShopBOS_Bean createOrderByShopBOS_bean = new createOrderByShopBOS_Bean();

            List<goodsSkuInfoBOS_Bean> goodsSkuInfoBOS = new ArrayList<>();

            if (select_list.get(i).getShopCartDetailVOS() != null){

                for (int j = 0;j < select_list.get(i).getShopCartDetailVOS().size();j++){

                    goodsSkuInfoBOS_Bean goodsSkuInfoBOS_bean = new goodsSkuInfoBOS_Bean(
                            select_list.get(i).getShopCartDetailVOS().get(j).getBuyCounts(),
                            select_list.get(i).getShopCartDetailVOS().get(j).getOriginalPrice(),
                            select_list.get(i).getShopCartDetailVOS().get(j).getPrice(),
                            select_list.get(i).getShopCartDetailVOS().get(j).getSkuId()
                    );
                    Logger.log(goodsSkuInfoBOS_bean.toString());
                    goodsSkuInfoBOS.add(goodsSkuInfoBOS_bean);

                    // Each line adds its unit price times its quantity to the shop totals: an
                    // original price of 50 with buyCounts 3 adds 150.
                    createOrderByShopBOS_bean.addTotalOriginalPrice(select_list.get(i).getShopCartDetailVOS().get(j).getOriginalPrice() * select_list.get(i).getShopCartDetailVOS().get(j).getBuyCounts());
                    createOrderByShopBOS_bean.addTotalPrice(select_list.get(i).getShopCartDetailVOS().get(j).getPrice() * select_list.get(i).getShopCartDetailVOS().get(j).getBuyCounts());
                    // Each detail line overwrites the shop id and name, so the bean keeps those of
                    // its last line; an entry with an empty detail list is still added, with no
                    // shop set.
                    createOrderByShopBOS_bean.setShopId(select_list.get(i).getShopCartDetailVOS().get(j).getShopId());
                    createOrderByShopBOS_bean.setShopName(select_list.get(i).getShopCartDetailVOS().get(j).getShopName());

                }

                createOrderByShopBOS_bean.setGoodsSkuInfoBOS(goodsSkuInfoBOS);
                Logger.log(createOrderByShopBOS_bean.toString());
                createOrderByShopBOS.add(createOrderByShopBOS_bean);
            }

        }

        callback.getSubList(createOrderByShopBOS);
    }

}
