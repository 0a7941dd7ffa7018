/*
 * Sends order-detail requests and reports the results to the Callback given at construction, along
 * with the Context used for toasts. add_shopCart posts caller-built params through MyHttpClient
 * and parses the reply with Gson as Suff. getGoodsOrderDetailListByStatementNO builds its own
 * params and lets HttpUtil parse the reply into getGoodsStatementNO. In both methods a non-success
 * code shows the server message as a toast, and Fail is invoked after every outcome, success
 * included.
 */
package cn.lorleren.app.model.service.controller;

import android.content.Context;

import cn.lorleren.app.constant.MyHttpClient;
import cn.lorleren.app.constant.constant;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.order.entity.Suff;
import cn.lorleren.app.model.order.entity.getGoodsOrderList_Bean;
import cn.lorleren.app.model.order.entity.getGoodsStatementNO;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.google.gson.Gson;
import com.valrimex.city.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Order_Details_Controller {

    Context context;


    Callback callback;

    public Order_Details_Controller(Context mContext, Callback callback) {
        this.context = mContext;
        this.callback = callback;
    }

    /**
     * The list is not sent to the server. Once the server code equals CONSTANT_SUCCESS, it is
     * handed back unchanged to callback.add_shopCart. params and BASE_URL are used exactly as
     * given.
     */
    public void add_shopCart(List<getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity> finalDetailVOSEntities, Map<String, Object> params, String BASE_URL) {
        new MyHttpClient().post(BASE_URL, params, new MyHttpClient.CallbackInFo() {
            @Override
            public void onResponse(String ResponseInfo) {
                Suff entity = new Gson().fromJson(ResponseInfo, Suff.class);
                if (entity.getCode() == constant.CONSTANT_SUCCESS) {
                    callback.add_shopCart(finalDetailVOSEntities);

                } else {
                    ToastUtil.showToast(context, entity.getMsg());
                }
                // Runs after both branches, so a successful add produces add_shopCart followed by
                // Fail with the success code.
                callback.Fail(entity.getCode(), entity.getMsg());
            }

            @Override
            public void onError(String Error) {
                ToastUtil.showToast(context, Error);
                // Transport errors report code 0 together with the error text.
                callback.Fail(0, Error);
            }
        });
    }

    public interface Callback {
        void add_shopCart(List<getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity> finalDetailVOSEntities);

        void getGoodsOrderDetailListByStatementNO(getGoodsStatementNO entity);

        void Fail(int i, String s);
    }


    public void getGoodsOrderDetailListByStatementNO(String statementNo, String BASE_URL) {
        Map<String, Object> params = new HashMap<>();
        // The statement number is the only request-specific key. addGeneralParam then merges the
        // shared parameters into the same map before HttpUtil is built.
        params.put("statementNo", statementNo);
        HttpParams.addGeneralParam(params);
        HttpUtil httpUtil = new HttpUtil(BASE_URL);
        httpUtil.getObjectBean(params, getGoodsStatementNO.class, new HttpUtilInterface<getGoodsStatementNO>() {
            @Override
            public void backSuccess(getGoodsStatementNO Object) {
                if (Object.getCode() == constant.CONSTANT_SUCCESS) {
                    callback.getGoodsOrderDetailListByStatementNO(Object);
                } else {
                    ToastUtil.showToast(context, Object.getMsg());
                }
                callback.Fail(Object.getCode(), Object.getMsg());
            }

            @Override
            public void backFail(int failCode, String msg) {
                ToastUtil.showToast(context, msg);
                callback.Fail(failCode, msg);
            }

            @Override
            public void backAbnormal(int failCode) {
                // backAbnormal brings only a code, so both the toast and the Fail message use the
                // net_error string resource.
                ToastUtil.showToast(context, context.getString(R.string.net_error));
                callback.Fail(failCode, context.getString(R.string.net_error));
            }
        });
    }
}
