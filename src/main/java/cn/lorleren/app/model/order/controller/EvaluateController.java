/*
 * Sends a comment-level rating for one order line and reports the outcome through the Callback
 * given at construction. pj puts the rating, order detail id and SKU id into a map, adds the
 * shared general parameters, and sends it with HttpUtil to the given URL, parsing the reply as
 * getGoodsStatementNO. A reply whose code equals CONSTANT_SUCCESS hands the rating and list
 * position back to the caller. Other server codes, request failures and network errors show a
 * toast and reach Fail.
 */
package cn.lorleren.app.model.order.controller;

import android.content.Context;

import cn.lorleren.app.constant.constant;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.order.entity.getGoodsStatementNO;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.valrimex.city.R;

import java.util.HashMap;
import java.util.Map;

public class EvaluateController {
    Context context;
    Callback callback;

    public EvaluateController(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * commentLevel and position are final so the anonymous handler can capture them. They are
     * never sent to the server as a position, only echoed back unchanged on success, letting the
     * caller update the matching row.
     */
    public void pj(final int commentLevel, int orderDetailId, int skuId, String BASE_URL, final int position) {

        Map<String, Object> params = new HashMap<>();
        params.put("commentLevel", commentLevel);
        params.put("orderDetailId", orderDetailId);
        params.put("skuId", skuId);



        /**
         * 一般参数
         */
        HttpParams.addGeneralParam(params);


        new HttpUtil(BASE_URL).getObjectBean(params, getGoodsStatementNO.class, new HttpUtilInterface<getGoodsStatementNO>() {
            @Override
            public void backSuccess(getGoodsStatementNO getGoodsStatementNO) {
                if (getGoodsStatementNO.getCode() == constant.CONSTANT_SUCCESS) {
                    callback.commentLevel(commentLevel,position);

                } else {
                    ToastUtil.showToast(context, getGoodsStatementNO.getMsg());
                }
                callback.Fail(getGoodsStatementNO.getCode(), getGoodsStatementNO.getMsg());
            }

            @Override
            public void backFail(int code, String msg) {

                ToastUtil.showToast(context, msg);
                callback.Fail(code, msg);
            }

            @Override
            public void backAbnormal(int code) {
                ToastUtil.showToast(context, context.getString(R.string.net_error));
                callback.Fail(code, context.getString(R.string.net_error));
            }

        });


    }

    public interface Callback {
        void commentLevel(int commentLevel,int position);
        void Fail(int code, String msg);
    }
}
