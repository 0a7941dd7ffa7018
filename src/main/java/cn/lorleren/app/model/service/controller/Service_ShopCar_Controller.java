/*
 * Sends three shopping cart requests to a caller-given base URL and reports the outcome through
 * the Callback set at construction: loading the cart, deleting goods, and changing an item's
 * quantity. Each method adds the shared request parameters, sends through HttpUtil, and checks the
 * response code against constant.CONSTANT_SUCCESS. A differing code or a transport failure shows a
 * toast using the stored context. Quantity changes carry the adapter, count and position through
 * unchanged so the callback can update the right row.
 */
package cn.lorleren.app.model.service.controller;

import android.content.Context;

import cn.lorleren.app.constant.constant;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.service.adapter.Service_ShopCar_Adapter;
import cn.lorleren.app.model.service.entity.Service_ShopCar_Bean;
import cn.lorleren.app.model.service.entity.shopCartListBO;
import cn.lorleren.app.model.service.entity.shopGoodsBOS;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.valrimex.city.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:服务 — 购物车
 */
public class Service_ShopCar_Controller {
    Context context;
    Service_ShopCar_Controller.Callback callback;

    /**
     * getShopCartList and NoData split a successful load by whether any shop data came back.
     * del_shopCart confirms a deletion, carAddOrReduce confirms a quantity change, and Fail
     * carries codes and messages.
     */
    public interface Callback {
        void getShopCartList(List<Service_ShopCar_Bean.DataEntity> data);
        void del_shopCart();//删除购物车商品
        void NoData();
        void Fail(int code, String error);
        void carAddOrReduce(Service_ShopCar_Adapter.Service_ShopCar1_Adapter adapter, int buyCounts, int position);
    }

    public Service_ShopCar_Controller(Context context, Service_ShopCar_Controller.Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * 购物车  -- 展示
     */

    public void getShopCartList(String BASE_URL) {
        // Loading sends only the shared parameters; which cart is loaded is not set by this
        // method.
        Map<String, Object> params = new HashMap<>();
        HttpParams.addGeneralParam(params);
        HttpUtil httpUtil = new HttpUtil(BASE_URL);
        httpUtil.getObjectBean(params, Service_ShopCar_Bean.class, new HttpUtilInterface<Service_ShopCar_Bean>() {
            @Override
            public void backSuccess(Service_ShopCar_Bean obj) {
                if (obj.getCode() == constant.CONSTANT_SUCCESS){
                    // A null data list and an empty one both go to NoData, so getShopCartList only
                    // receives a list with at least one shop.
                    if (obj.getData()!=null&&obj.getData().size()>0){
                        callback.getShopCartList(obj.getData());
                    }else {
                        callback.NoData();
                    }
                }else{
                    // A non-success code is shown to the user as the server's own message.
                    ToastUtil.showToast(context,obj.getMsg());
                }
                callback.Fail(obj.getCode(), obj.getMsg());
            }

            @Override
            public void backFail(int code, String msg) {
                // Request failures toast the message and forward it along with the code.
                ToastUtil.showToast(context,msg);
                callback.Fail(code, msg);
            }

            @Override
            public void backAbnormal(int code) {
                // Transport errors use the net_error resource text for both the toast and the
                // callback.
                ToastUtil.showToast(context, context.getString(R.string.net_error));
                callback.Fail(code, context.getString(R.string.net_error));
            }
        });
    }

    /**
     *  购物车  -- 删除购物车商品
     */

    public void del_shopCart(List<shopGoodsBOS> list, String BASE_URL) {
        Map<String, Object> params = new HashMap<>();
        // The goods to delete travel as one list value under the shopGoodsBOS key; how that list
        // is encoded is left to HttpUtil.
        params.put("shopGoodsBOS", list);
        HttpParams.addGeneralParam(params);
        HttpUtil httpUtil = new HttpUtil(BASE_URL);
        httpUtil.getObjectBean(params, Service_ShopCar_Bean.class, new HttpUtilInterface<Service_ShopCar_Bean>() {
            @Override
            public void backSuccess(Service_ShopCar_Bean obj) {
                if (obj.getCode() == constant.CONSTANT_SUCCESS){
                    // Only a success signal is passed on; no updated cart is returned here.
                    callback.del_shopCart();
                }else{
                    ToastUtil.showToast(context,obj.getMsg());
                }
                callback.Fail(obj.getCode(), obj.getMsg());
            }

            @Override
            public void backFail(int code, String msg) {
                ToastUtil.showToast(context,msg);
                callback.Fail(code, msg);
            }

            @Override
            public void backAbnormal(int code) {
                ToastUtil.showToast(context, context.getString(R.string.net_error));
                callback.Fail(code, context.getString(R.string.net_error));
            }
        });
    }

    //购物车商品数量增删

    public void add_shopCart(Service_ShopCar_Adapter.Service_ShopCar1_Adapter adapter, Map<String,Object> params,String BASE_URL,int buyCounts,int position) {
        // The caller builds the request map; this method only adds the shared parameters before
        // sending it.
        HttpParams.addGeneralParam(params);
        HttpUtil httpUtil = new HttpUtil(BASE_URL);
        // The reply is parsed as shopCartListBO, but only its code and message are read here.
        httpUtil.getObjectBean(params, shopCartListBO.class, new HttpUtilInterface<shopCartListBO>() {
            @Override
            public void backSuccess(shopCartListBO obj) {
                if (obj.getCode() == constant.CONSTANT_SUCCESS){
                    // adapter, buyCounts and position never enter the request; they are handed
                    // back to the callback exactly as given.
                    callback.carAddOrReduce(adapter,buyCounts,position);
                }else{
                    ToastUtil.showToast(context,obj.getMsg());
                }
                callback.Fail(obj.getCode(), obj.getMsg());
            }

            @Override
            public void backFail(int code, String msg) {
                ToastUtil.showToast(context,msg);
                callback.Fail(code, msg);
            }

            @Override
            public void backAbnormal(int code) {
                ToastUtil.showToast(context, context.getString(R.string.net_error));
                callback.Fail(code, context.getString(R.string.net_error));
            }
        });
    }
}
