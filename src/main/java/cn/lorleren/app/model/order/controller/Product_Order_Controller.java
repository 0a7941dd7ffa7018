/*
 * Drives the order list screen's server calls: paged listing, statement detail, cancelling,
 * deleting and re-adding items to the shopping cart. Each method builds a parameter map, sends it
 * to the caller-supplied URL and routes the parsed reply to the one Callback passed at
 * construction. Values the server never sees, such as list positions, flags and item lists, are
 * captured as finals and echoed back on success so the caller can update its own list. Four
 * methods use HttpUtil with the shared general parameters. add_shopCart instead posts caller-built
 * parameters through MyHttpClient and parses the JSON itself with Gson.
 */
package cn.lorleren.app.model.order.controller;

import android.content.Context;

import cn.lorleren.app.constant.MyHttpClient;
import cn.lorleren.app.constant.constant;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.order.entity.GoodsStatementListBean;
import cn.lorleren.app.model.order.entity.Suff;
import cn.lorleren.app.model.order.entity.getGoodsOrderDetailListBean;
import cn.lorleren.app.model.order.entity.getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity;
import cn.lorleren.app.model.order.entity.getGoodsStatementNO;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.google.gson.Gson;
import com.valrimex.city.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Product_Order_Controller {
    Context context;
    Callback callback;

    public Product_Order_Controller(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * loadType selects how a successful page is delivered: 1 means refresh and 2 means append.
     * payType selects the order status filter.
     */
    public void getGoodsOrderList(final int loadType, int pageNum, int pageSize, int payType, String BASE_URL) {

        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);

        // payType maps to orderStatus as follows: -1 sends an empty string, 0 sends 100, 1 sends
        // 900 and 2 sends 800. Any other value leaves orderStatus out of the request entirely.
        if (payType == -1) {
            params.put("orderStatus", "");
        } else if (payType == 0) {
            params.put("orderStatus", 100);
        } else if (payType == 1) {
            params.put("orderStatus", 900);
        } else if (payType == 2) {
            params.put("orderStatus", 800);
        }

        /**
         * 一般参数
         */
        HttpParams.addGeneralParam(params);

        new HttpUtil(BASE_URL).getObjectBean(params, GoodsStatementListBean.class, new HttpUtilInterface<GoodsStatementListBean>() {
            @Override
            public void backSuccess(GoodsStatementListBean statementListBean) {
                if (statementListBean.getCode() == constant.CONSTANT_SUCCESS) {

                    // The page number from the reply is reported first and for every loadType, so
                    // the caller can track paging even when loadType is neither 1 nor 2 and no
                    // list callback follows.
                    callback.getGoodsOrderList_pageNum(statementListBean.getData().getPageNum());

                    // For a refresh (loadType 1), an empty list triggers NoData instead of Refresh
                    // so the caller can show an empty state. For an append (loadType 2), the bean
                    // is passed even when its list is empty.
                    if (1 == loadType) {
                        if (statementListBean.getData().getList().isEmpty()) {

                            callback.getGoodsOrderList_NoData();
                        } else {
                            callback.getGoodsOrderList_Refresh(statementListBean);
                        }
                    } else if (2 == loadType) {

                        callback.getGoodsOrderList_load(statementListBean);
                    }

                } else {
                    ToastUtil.showToast(context, statementListBean.getMsg());
                }

                callback.Fail(statementListBean.getCode(), statementListBean.getMsg());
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

    /**
     * Fetches the details of one statement, sent as statementNo. On a CONSTANT_SUCCESS code the
     * whole getGoodsStatementNO reply is handed to the caller.
     */
    public void getGoodsOrderDetailList(String getGoodsOrderDetailList, String BASE_URL) {

        Map<String, Object> params = new HashMap<>();
        params.put("statementNo", getGoodsOrderDetailList);

        /**
         * 一般参数
         */
        HttpParams.addGeneralParam(params);


        new HttpUtil(BASE_URL).getObjectBean(params, getGoodsStatementNO.class, new HttpUtilInterface<getGoodsStatementNO>() {
            @Override
            public void backSuccess(getGoodsStatementNO getGoodsStatementNO) {
                if (getGoodsStatementNO.getCode() == constant.CONSTANT_SUCCESS) {
                    callback.getGoodsOrderDetailList(getGoodsStatementNO);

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

    /**
     * Only the statement number and cancel reason go to the server. addShopCar, position and list
     * are captured and returned through cancelGoodsOrder on success, so the caller can remove the
     * row and decide whether to put the items back in the cart.
     */
    public void cancelGoodsOrder(final boolean addShopCar, final int position, String cancelGoodsOrder, String cancelReason,
                                 final List<GoodsOrderDetailVOSEntity> list, String BASE_URL) {

        Map<String, Object> params = new HashMap<>();
        params.put("statementNo", cancelGoodsOrder);
        params.put("cancelReason", cancelReason);

        /**
         * 一般参数
         */
        HttpParams.addGeneralParam(params);


        // The reply is parsed as getGoodsOrderDetailListBean, but only its code and message are
        // read here.
        new HttpUtil(BASE_URL).getObjectBean(params, getGoodsOrderDetailListBean.class, new HttpUtilInterface<getGoodsOrderDetailListBean>() {
            @Override
            public void backSuccess(getGoodsOrderDetailListBean detailListBean) {
                if (detailListBean.getCode() == constant.CONSTANT_SUCCESS) {

                    callback.cancelGoodsOrder(position, addShopCar, list);

                } else {
                    ToastUtil.showToast(context, detailListBean.getMsg());
                }
                callback.Fail(detailListBean.getCode(), detailListBean.getMsg());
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

    /**
     * Deletes the statement sent as statementNo. On success only the captured list position is
     * returned, for the caller to drop that row.
     */
    public void delGoodsOrder(final int position, String delGoodsOrder, String BASE_URL) {

        Map<String, Object> params = new HashMap<>();
        params.put("statementNo", delGoodsOrder);

        /**
         * 一般参数
         */
        HttpParams.addGeneralParam(params);


        new HttpUtil(BASE_URL).getObjectBean(params, getGoodsOrderDetailListBean.class, new HttpUtilInterface<getGoodsOrderDetailListBean>() {
            @Override
            public void backSuccess(getGoodsOrderDetailListBean delGoodsOrder) {
                if (delGoodsOrder.getCode() == constant.CONSTANT_SUCCESS) {

                    callback.delGoodsOrder(position);

                } else {
                    ToastUtil.showToast(context, delGoodsOrder.getMsg());
                }
                callback.Fail(delGoodsOrder.getCode(), delGoodsOrder.getMsg());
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

    /**
     * The caller builds params itself, and no general parameters are added here. The raw response
     * string is parsed into Suff with a fresh Gson instance on each call.
     */
    public void add_shopCart(final int addShopCar, final List<GoodsOrderDetailVOSEntity> list, Map<String, Object> params, String BASE_URL) {
        new MyHttpClient().post(BASE_URL, params, new MyHttpClient.CallbackInFo() {
            @Override
            public void onResponse(String str) {
                Gson gson = new Gson();
                Suff bean = gson.fromJson(str, Suff.class);
                if (bean.getCode() == constant.CONSTANT_SUCCESS) {

                    // Only addShopCar equal to 0 forwards the item list through add_shopCart. Any
                    // other value gets no success callback, for example when the caller re-adds
                    // items without needing a follow-up.
                    if (addShopCar == 0) {

                        callback.add_shopCart(list);
                    }
                } else {

                    ToastUtil.showToast(context, bean.getMsg());
                }

                callback.Fail(bean.getCode(), bean.getMsg());

            }

            @Override
            public void onError(String error) {
                ToastUtil.showToast(context, error);
                // MyHttpClient reports errors with text only, so 0 is passed as the code.
                callback.Fail(0, error);
            }
        });
    }


    /**
     * One implementation receives every outcome for all six request methods, so its handlers must
     * tell the requests apart by which method is called.
     */
    public interface Callback {

        void getGoodsOrderList_pageNum(int pageNum);

        void getGoodsOrderList_NoData();

        void getGoodsOrderList_Refresh(GoodsStatementListBean statementList);

        void getGoodsOrderList_load(GoodsStatementListBean statementList);

        void getGoodsOrderDetailList(getGoodsStatementNO getGoodsStatementNO);

        void cancelGoodsOrder(int position, boolean addShopCar,
                              List<GoodsOrderDetailVOSEntity> list);

        void delGoodsOrder(int position);

        void add_shopCart(List<GoodsOrderDetailVOSEntity> list);

        void Fail(int code, String msg);
    }
}
