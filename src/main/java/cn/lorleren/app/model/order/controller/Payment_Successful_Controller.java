/*
 * Fetches the order detail list for one statement number and passes the parsed getGoodsStatementNO
 * reply to the Callback given at construction. The statement number goes into the map as
 * statementNo, the shared general parameters are added, and HttpUtil sends the request to the
 * given URL. A CONSTANT_SUCCESS code delivers the whole reply object, and any other code shows its
 * message in a toast.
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

public class Payment_Successful_Controller {
    Context context;
    Callback callback;

    public Payment_Successful_Controller(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * The first argument is the statement number itself, sent under the key statementNo.
     */
    public void getGoodsOrderDetailListByStatementNO(String getGoodsOrderDetailListByStatementNO, String BASE_URL) {

        Map<String, Object> params = new HashMap<>();
        params.put("statementNo", getGoodsOrderDetailListByStatementNO);

        /**
         * 一般参数
         */
        HttpParams.addGeneralParam(params);


        new HttpUtil(BASE_URL).getObjectBean(params, getGoodsStatementNO.class, new HttpUtilInterface<getGoodsStatementNO>() {
            @Override
            public void backSuccess(getGoodsStatementNO getGoodsStatementNO) {
                if (getGoodsStatementNO.getCode() == constant.CONSTANT_SUCCESS) {
                    callback.getGoodsOrderDetailListByStatementNO(getGoodsStatementNO);

                } else {
                    ToastUtil.showToast(context, getGoodsStatementNO.getMsg());
                }
                callback.Fail(getGoodsStatementNO.getCode(), getGoodsStatementNO.getMsg());
            }

            @Override
            public void backFail(int code, String msg) {

                // On a request failure, the code and message are shown and forwarded exactly as
                // received, with no substitution.
                ToastUtil.showToast(context, msg);
                callback.Fail(code, msg);
            }

            @Override
            public void backAbnormal(int code) {
                // An abnormal outcome carries no message of its own, so the localized net_error
                // string is used for both the toast and the Fail text.
                ToastUtil.showToast(context, context.getString(R.string.net_error));
                // code is passed on unchanged, paired with the net_error text.
                callback.Fail(code, context.getString(R.string.net_error));
            }

        });


    }

    public interface Callback {
        void getGoodsOrderDetailListByStatementNO(getGoodsStatementNO getGoodsStatementNO);

        void Fail(int code, String msg);
    }
}
