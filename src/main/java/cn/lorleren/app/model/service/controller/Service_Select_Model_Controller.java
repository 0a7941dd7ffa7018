/*
 * Supplies a list of service entries of one of two kinds to the Callback given at construction.
 * When a user is logged in, fetchPhysiotherapyList builds a request whose biz value depends on the
 * type. It adds the current shop id, the account id when user info exists, and the shared
 * parameters, then forwards the parsed list or the failure to the callback. When nobody is logged
 * in it skips the network and passes one of the two fixed lists built by the getDefault methods.
 * The stored context is used for toasts and for reading the network error string.
 */
package cn.lorleren.app.model.service.controller;

import android.content.Context;

import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.valrimex.city.R;
import com.valrimex.city.entity.response.ResServiceMealList;
import com.valrimex.city.utils.ShopManager;
import com.valrimex.city.utils.UserUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Service_Select_Model_Controller {
    /**
     * Used by the request handlers to show toasts and to read the net_error string resource.
     */
    Context context;
    /**
     * Receives every result of fetchPhysiotherapyList, whether it comes from the server or from
     * the local defaults.
     */
    Service_Select_Model_Controller.Callback callback;

    /**
     * backSuccess gets the entry list; backFail gets the server or transport code together with a
     * message.
     */
    public interface Callback {
        void backSuccess(List<ResServiceMealList.ListEntity> list);
        void backFail(int code, String error);
    }

    public Service_Select_Model_Controller(Context context, Service_Select_Model_Controller.Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * 服务列表：type 1 为套餐，type 2 为理疗；未登录时返回本地默认列表
     */

    public void fetchPhysiotherapyList(int type) {
        // Login decides the data source: a server request when logged in, a fixed local list
        // otherwise.
        if (UserUtils.isLogin()) {
            Map<String, Object> params = new HashMap<>();
            // Types 1 and 2 pick the biz value; for any other type no biz entry is put, but the
            // request is still sent.
            if (type == 1) {
                params.put("biz", "get_set_meal_service_list");
            } else if (type == 2) {
                params.put("biz", "get_physiotherapy_service_list");
            }
            params.put("shop_id", ShopManager.getInstance().getCurrentShopId());
            // account_id is only added when user info is present, so the request can go out
            // without it.
            if (UserUtils.getUserInfo() != null) {
                params.put("account_id", UserUtils.getUserInfo().getUser_id());
            }
            HttpParams.addGeneralParam(params);
            HttpUtil httpUtil = new HttpUtil("https://api.service.example");
            // The response is parsed into ResServiceMealList, and its list field is handed to the
            // callback unchanged.
            httpUtil.getObjectBean(params, ResServiceMealList.class, new HttpUtilInterface<ResServiceMealList>() {
                @Override
                public void backSuccess(ResServiceMealList resServiceMealList) {
                    callback.backSuccess(resServiceMealList.list);
                }

                @Override
                public void backFail(int code, String msg) {
                    // A failure shows the server message as a toast, except code 1011 for type 1
                    // and code 103 for type 2, which stay silent; any other type shows no toast.
                    if (type == 1) {
                        if (code!=1011){
                            ToastUtil.showToast(context,msg);
                        }
                    } else if (type == 2) {
                        if (code!=103){
                            ToastUtil.showToast(context,msg);
                        }
                    }
                    // The callback is told of every failure, whether it was toasted or not.
                    callback.backFail(code, msg);
                }

                @Override
                public void backAbnormal(int code) {
                    // Transport errors show and report the net_error resource text in place of a
                    // server message.
                    ToastUtil.showToast(context, context.getString(R.string.net_error));
                    callback.backFail(code, context.getString(R.string.net_error));
                }
            });
        } else {
            // When logged out, type 1 gets the three local packages and type 2 the local
            // physiotherapy entries; any other type gets no callback at all.
            if (type == 1) {
                callback.backSuccess(getDefaultMealList());
            } else if (type == 2) {
                callback.backSuccess(getDefaultPhysiotherapyList());
            }
        }
    }

    /**
     * The loop yields five entries, one each for indexes 0 to 4. Each entry has an image, a name,
     * and price equal to real price; for example, index 2 is 55.00 for both.
     */
    public List<ResServiceMealList.ListEntity> getDefaultPhysiotherapyList() {
        List<ResServiceMealList.ListEntity> singleList = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            ResServiceMealList.ListEntity sEntity = new ResServiceMealList.ListEntity();
            if (i == 0) {
                sEntity.setAppImag("https://cdn.service.example/2020-08-05/159661258154178.png");
                sEntity.setName("肢体空气压力波");
                sEntity.setPrice(228.00);
                sEntity.setRealPrice(228.00);
                singleList.add(sEntity);
            } else if (i == 1) {
                sEntity.setAppImag("https://cdn.service.example/2020-08-05/159661749455400.png");
                sEntity.setName("血液循环调理");
                sEntity.setPrice(158.00);
                sEntity.setRealPrice(158.00);
                singleList.add(sEntity);
            } else if (i == 2) {
                sEntity.setAppImag("https://cdn.service.example/2020-08-05/159662348996852.png");
                sEntity.setName("颈部舒缓");
                sEntity.setPrice(55.00);
                sEntity.setRealPrice(55.00);
                singleList.add(sEntity);
            } else if (i == 3) {
                sEntity.setAppImag("https://cdn.service.example/2020-08-06/159670453282854.png");
                sEntity.setName("膝关节调理");
                sEntity.setPrice(98.00);
                sEntity.setRealPrice(98.00);
                singleList.add(sEntity);
            } else if (i == 4) {
                sEntity.setAppImag("https://cdn.service.example/2020-08-06/15967054511013.png");
                sEntity.setName("肩颈舒缓调理");
                sEntity.setPrice(98.00);
                sEntity.setRealPrice(98.00);
                singleList.add(sEntity);
            }
        }
        return singleList;
    }

    /**
     * Yields three entries for indexes 0 to 2, priced 199.00, 3600.00 and 8900.00, each with a
     * one-year term text and real price equal to price.
     */
    public List<ResServiceMealList.ListEntity> getDefaultMealList() {
        List<ResServiceMealList.ListEntity> List = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            ResServiceMealList.ListEntity Entity = new ResServiceMealList.ListEntity();
            if (i == 0) {
                Entity.setAppImag("https://cdn.service.example/2020-12-28/160915151314818.png");
                Entity.setName("家庭健康管理师套餐（年）");
                Entity.setPrice(199.00);
                Entity.setRealPrice(199.00);
                Entity.setTerm("服务周期 1年");
                List.add(Entity);
            } else if (i == 1) {
                Entity.setAppImag("https://cdn.service.example/2020-12-28/160915189079605.png");
                Entity.setName("私人医生套餐");
                Entity.setPrice(3600.00);
                Entity.setRealPrice(3600.00);
                Entity.setTerm("服务周期 1年");
                List.add(Entity);
            } else if (i == 2) {
                Entity.setAppImag("https://cdn.service.example/2020-12-28/160915217259855.png");
                Entity.setName("专家医生套餐");
                Entity.setPrice(8900.00);
                Entity.setRealPrice(8900.00);
                Entity.setTerm("服务周期 1年");
                List.add(Entity);
            }
        }
        return List;
    }
}
