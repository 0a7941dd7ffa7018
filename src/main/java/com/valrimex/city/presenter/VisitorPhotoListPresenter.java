/*
 * Fetches a visitor snapshot list and deletes single snapshots by posting form parameters to the
 * same endpoint, with the "biz" value choosing the operation. Each reply is parsed with Gson, and
 * only a reply whose code is "1000" reaches a callback. The account id is read from preferences on
 * every call. delVisitor reports success through the delete callback that getVisitorphotoList
 * stores, so a list request must be made first.
 */
package com.valrimex.city.presenter;

import android.util.Log;

import cn.lorleren.app.model.home.entity.ResponseVisitorList;

import com.google.gson.Gson;
import com.valrimex.city.App;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.entity.response.ResponseVisitorListItemDel;
import com.valrimex.city.imp.IVisitorPhotocallback;
import com.valrimex.city.utils.PreferenceUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VisitorPhotoListPresenter {
    IVisitorPhotocallback iVisitorPhotocallback;
    /**
     * Delete callback stored by getVisitorphotoList and read later by the success handler in
     * delVisitor.
     */
    IVisitorPhotocallback.IVisitorPhotoDelCallback iVisitorPhotoDelCallback;

    public void getVisitorphotoList(IVisitorPhotocallback iVisitorPhotocallback, IVisitorPhotocallback.IVisitorPhotoDelCallback iVisitorPhotoDelCallback,String refresh,String mId){
        this.iVisitorPhotocallback=iVisitorPhotocallback;
        this.iVisitorPhotoDelCallback=iVisitorPhotoDelCallback;
        // Account id saved under "aid", or an empty string if none was saved; it is sent both as
        // "aid" and as "account_id".
        String aid = PreferenceUtil.getObject(App.mInst,"aid","").toString();
        Map<String, String> param = new HashMap<String, String>();
        param.put("aid", aid);
        // Fixed parameters for the list call, while refresh and m come from the caller unchanged.
        param.put("type", "1");
        param.put("refresh", refresh);
        param.put("m", mId);
        param.put("biz", "account_1st_snapshot_app");
        param.put("account_id", aid);
        // The anonymous callback uses the method parameter, which shadows the field, so each
        // request answers the listener passed with it.
        HttpUtils.getInstance().postRequestInfoNew("https://xfcapi.app.example", param, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object result) {
                Log.e("访客列表",result.toString());
                Gson gson=new Gson();
                ResponseVisitorList responseVisitorList = gson.fromJson(result.toString(), ResponseVisitorList.class);
                // Gson can return null for an empty body, so the null check comes before reading
                // the code; any other code produces no callback.
                if (responseVisitorList != null&&"1000".equals(responseVisitorList.getCode())) {
                    List<ResponseVisitorList.ItemsBean> itemsBeanList = responseVisitorList.getItems();
                    iVisitorPhotocallback.onIVisitorSuccess(itemsBeanList);
                }
            }

            @Override
            public void onHttpRequestFail(int errorCode, String errorMsg) {

            }

            @Override
            public void onNetworkError() {
                iVisitorPhotocallback.onIVisitorNetError();
            }
        });


    }

    /**
     * Sends the id of the snapshot to remove, with the same account id; the reply is parsed into a
     * separate response type.
     */
    public void delVisitor(String sid){
        String aid = PreferenceUtil.getObject(App.mInst,"aid","").toString();
        Map<String, String> param = new HashMap<String, String>();
        param.put("aid", aid);
        param.put("sid", sid);
        param.put("biz", "account_1st_snapshot_remove_app");
        HttpUtils.getInstance().postRequestInfoNew("https://xfcapi.app.example", param, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object result) {
                Log.e("del 留影",result.toString());
                Gson gson=new Gson();
                ResponseVisitorListItemDel responseVisitorListItemDel = gson.fromJson(result.toString(), ResponseVisitorListItemDel.class);
                if (responseVisitorListItemDel != null&&"1000".equals(responseVisitorListItemDel.getCode())) {
                    iVisitorPhotoDelCallback.onIVisitorPhotpDelSuccess();
                }
            }

            @Override
            public void onHttpRequestFail(int errorCode, String errorMsg) {

            }

            @Override
            public void onNetworkError() {

            }
        });

    }
}
