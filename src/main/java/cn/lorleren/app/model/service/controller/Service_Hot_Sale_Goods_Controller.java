/*
 * Fetches pages of hot-sale goods and the detail of one goods item for the current shop, and
 * reports each outcome through the Callback given to the constructor. Both requests work the same
 * way: they build a parameter map, add the shared parameters through HttpParams.addGeneralParam,
 * and send it through a new HttpUtil bound to the given base URL. The reply then reaches one of
 * three handlers. On a success code the data goes to the matching Callback method. Otherwise a
 * toast shows the message and Hot_Goods_Fail receives a code and text.
 */
package cn.lorleren.app.model.service.controller;

import android.content.Context;

import cn.lorleren.app.constant.constant;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.service.entity.getGoodsInfo;
import cn.lorleren.app.model.service.entity.goodsServiceBO;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.valrimex.city.R;
import com.valrimex.city.utils.ShopManager;

import java.util.HashMap;
import java.util.Map;

public class Service_Hot_Sale_Goods_Controller {

    /**
     * Used to show toasts and to load the network-error string resource.
     */
    Context context;
    /**
     * Receives every result of both requests; it is set once, in the constructor.
     */
    Callback callback;

    public Service_Hot_Sale_Goods_Controller(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * loadtype decides which callback gets a non-empty page: 1 goes to Hot_Goods_Refresh and 2
     * goes to Hot_Goods_load. Any other value reports only the page number. Example: loadtype 2,
     * pageNum 3 and pageSize 10 ask for the third page of ten items, and a non-empty reply goes to
     * Hot_Goods_load.
     */
    public void goodsServiceBO(int loadtype, int pageNum, int pageSize, String BASE_URL) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // The shop id is read when the request is built, so each request uses whichever shop is
        // current at that moment.
        map.put("shopId", ShopManager.getInstance().getCurrentShopId());
        HttpParams.addGeneralParam(map);
        HttpUtil httpUtil = new HttpUtil(BASE_URL);
        httpUtil.getObjectBean(map, goodsServiceBO.class, new HttpUtilInterface<goodsServiceBO>() {
            @Override
            public void backSuccess(goodsServiceBO obj) {
                if (obj.getCode() == constant.CONSTANT_SUCCESS) {
                    // The server's page number is reported before the list is checked, so even an
                    // empty page updates it.
                    callback.Hot_Goods_pageNum(obj.getData().getPageNum());
                    // An empty list goes to Hot_Goods_NoData whatever the loadtype, so an empty
                    // load-more page is also reported as no data.
                    if (obj.getData().getList().isEmpty()) {
                        callback.Hot_Goods_NoData();
                    } else {
                        if (1 == loadtype) {
                            callback.Hot_Goods_Refresh(obj);
                        } else if (2 == loadtype) {
                            callback.Hot_Goods_load(obj);
                        }
                    }
                } else {
                    ToastUtil.showToast(context, obj.getMsg());
                }
                callback.Hot_Goods_Fail(obj.getCode(), obj.getMsg());
            }

            @Override
            public void backFail(int status, String message) {
                ToastUtil.showToast(context, message);
                callback.Hot_Goods_Fail(status, message);
            }

            @Override
            public void backAbnormal(int status) {
                // backAbnormal carries only a status, so both the toast and the callback use the
                // net_error string resource as the message.
                ToastUtil.showToast(context, context.getString(R.string.net_error));
                callback.Hot_Goods_Fail(status, context.getString(R.string.net_error));
            }
        });
    }

    /**
     * The detail is looked up by the list entry's id. The shop name passed on comes from that
     * entry, not from the reply.
     */
    public void getGoodsServiceDetailList(goodsServiceBO.DataEntity.ListEntity listentity, String BASE_URL) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", listentity.getId());
        map.put("shopId", ShopManager.getInstance().getCurrentShopId());
        HttpParams.addGeneralParam(map);
        HttpUtil httpUtil = new HttpUtil(BASE_URL);
        httpUtil.getObjectBean(map, getGoodsInfo.class, new HttpUtilInterface<getGoodsInfo>() {
            @Override
            public void backSuccess(getGoodsInfo obj) {
                if (obj.getCode() == constant.CONSTANT_SUCCESS) {
                    // listentity is captured by the anonymous handler, so it must stay effectively
                    // final.
                    callback.getGoodsServiceDetailList(listentity.getShopName(), obj);
                } else {
                    ToastUtil.showToast(context, obj.getMsg());
                }
                callback.Hot_Goods_Fail(obj.getCode(), obj.getMsg());
            }

            @Override
            public void backFail(int status, String message) {
                ToastUtil.showToast(context, message);
                callback.Hot_Goods_Fail(status, message);
            }

            @Override
            public void backAbnormal(int status) {
                ToastUtil.showToast(context, context.getString(R.string.net_error));
                callback.Hot_Goods_Fail(status, context.getString(R.string.net_error));
            }
        });
    }


    public interface Callback {

        void Hot_Goods_Fail(int code, String Message);

        void Hot_Goods_pageNum(int pageNum);

        void  Hot_Goods_Refresh(goodsServiceBO obj);

        void  Hot_Goods_load(goodsServiceBO bo);

        void  getGoodsServiceDetailList(String ShopName ,getGoodsInfo bo);

        void Hot_Goods_NoData();

    }
}
