/*
 * Fetches a page of comments for one goods item in the current shop and routes the reply to
 * refresh, load-more or no-data callbacks. getGoodsComments takes the page position and a type
 * flag from the caller, then adds the shop id and general parameters. HttpUtil parses the reply
 * into getGoodsComments. Every outcome ends in getGoodsComments_Fail, which therefore marks the
 * end of each request.
 */
package cn.lorleren.app.model.service.controller;

import android.content.Context;

import cn.lorleren.app.constant.constant;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.service.entity.getGoodsComments;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.valrimex.city.R;
import com.valrimex.city.utils.ShopManager;

import java.util.HashMap;
import java.util.Map;

public class Service_Evaluation_List_Controller {

    Context context;


    Callback callback;

    public Service_Evaluation_List_Controller(Context mContext, Callback callback) {
        this.context = mContext;
        this.callback = callback;
    }

    /**
     * type 1 means a refresh and 2 means loading a further page. Any other value yields only the
     * page number and the final Fail call. pageNum and pageSize are sent as given, with no range
     * check.
     */
    public void getGoodsComments(int type, int goodsId, int pageNum, int pageSize, String mBaseUrl) {
        Map<String, Object> mp = new HashMap<>();
        mp.put("pageNum", pageNum);
        mp.put("pageSize", pageSize);
        mp.put("goodsId", goodsId);
        // shopId is read from ShopManager's current shop at call time, not passed in as a
        // parameter.
        mp.put("shopId", ShopManager.getInstance().getCurrentShopId());
        HttpParams.addGeneralParam(mp);
        HttpUtil httpUtil = new HttpUtil(mBaseUrl);
        httpUtil.getObjectBean(mp, getGoodsComments.class, new HttpUtilInterface<getGoodsComments>() {

            @Override
            public void backSuccess(getGoodsComments data) {
                if (data.getCode() == constant.CONSTANT_SUCCESS) {
                    // Sent for every type and before any list callback. It carries the page number
                    // echoed by the server rather than the requested one.
                    callback.getGoodsComments_pageNum(data.getData().getPageNum());
                    if (1 == type) {
                        // An empty page counts as no data only on refresh; an empty page for type
                        // 2 still goes to getGoodsComments_load.
                        if (data.getData().getList().isEmpty()) {
                            callback.getGoodsComments_NoData();
                        } else {
                            callback.getGoodsComments_Refresh(data);
                        }
                    } else if (2 == type) {
                        callback.getGoodsComments_load(data);
                    }
                } else {
                    ToastUtil.showToast(context, data.getMsg());
                }
                // getGoodsComments_Fail follows every parsed response, success included, so receivers get
                // it after the list callbacks as well.
                callback.getGoodsComments_Fail(data.getCode(), data.getMsg());
            }

            @Override
            public void backFail(int failCode, String msg) {
                ToastUtil.showToast(context, msg);
                callback.getGoodsComments_Fail(failCode, msg);
            }

            @Override
            public void backAbnormal(int failCode) {
                // backAbnormal supplies no message, so the net_error string resource is used for
                // both the toast and the Fail call.
                ToastUtil.showToast(context, context.getString(R.string.net_error));
                callback.getGoodsComments_Fail(failCode, context.getString(R.string.net_error));
            }
        });
    }


    public interface Callback {
        void getGoodsComments_Fail(int i, String s);

        void getGoodsComments_NoData();

        void getGoodsComments_Refresh(getGoodsComments data);

        void getGoodsComments_load(getGoodsComments data);

        void getGoodsComments_pageNum(int pageNum);
    }

}
