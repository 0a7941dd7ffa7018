/*
 * Fetches service contacts in two steps, each posting a form with its own biz name to the same
 * endpoint and parsing the raw reply with Gson. getPhoneClassify requests the categories for the
 * community id saved in preferences and hands them to the view. postPhoneList requests the
 * contacts of one category for the current user and hands them to iPhoneList.
 */
package com.valrimex.city.presenter;

import android.os.Handler;
import android.util.Log;

import com.google.gson.Gson;
import com.valrimex.city.App;
import com.valrimex.city.engine.HttpUtils;
import cn.lorleren.app.model.home.entity.ResponsePhoneList;
import com.valrimex.city.entity.response.ResponsePhoneListLeft;
import com.valrimex.city.imp.IPhoneList;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.UserUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhoneListPresenter {

    Handler mHandler;
     IPhoneList iPhoneList;
     IPhoneList.IPhoneListView iPhoneListView;

     public PhoneListPresenter(IPhoneList iPhoneList, IPhoneList.IPhoneListView iPhoneListView){
         this.iPhoneListView = iPhoneListView;
         this.iPhoneList = iPhoneList;
   }


    public void getPhoneClassify(){

        // Falls back to an empty string when no community id is saved, whereas postPhoneList uses
        // "1" as its fallback.
        String communityId  = PreferenceUtil.getObject(App.mInst,"user_cmid","").toString();
        Map<String,String> param = new HashMap<>();
        param.put("community_id",communityId);
        param.put("biz","servicecontacts_classify_app");
        HttpUtils.getInstance().postRequestInfoNew("https://api.doorapp.example",param,null, new HttpUtils.OnHttpRequestCallBack() {

            @Override
            public void onHttpRequestSuccess(Object data) {
                Log.e("phone:classify",data.toString());
                Gson gson = new Gson();
                ResponsePhoneListLeft responsePhoneListLeft = gson.fromJson(data.toString(),ResponsePhoneListLeft.class);
                // Categories reach the view only when the response code is the string 1000. Other
                // codes and the fail callback leave the view unchanged, while a network error
                // calls onLeftNetError.
                if("1000".equals(responsePhoneListLeft.getCode())){
                    List<ResponsePhoneListLeft.ItemsBean> itemsBeanList = responsePhoneListLeft.getItems();
                    iPhoneListView.onLeftSuccess(itemsBeanList);
                }

            }

            @Override
            public void onHttpRequestFail(int errcode, String errmsg) {
            }

            @Override
            public void onNetworkError() {
                iPhoneListView.onLeftNetError();
            }
        });

    }

    /**
     * Results go to iPhoneList rather than to iPhoneListView, and neither the fail callback nor a
     * network error is reported.
     */
    public void postPhoneList(String type){
        Map<String,String> param = new HashMap<>();
        param.put("biz","servicecontacts_query_app");
        param.put("aid", UserUtils.getUserInfo().getUser_id());
        param.put("community_id",PreferenceUtil.getObject(App.getInst(),"user_cmid","1").toString());
        param.put("classify",type);
        HttpUtils.getInstance().postRequestInfoNew("https://api.doorapp.example",param,null, new HttpUtils.OnHttpRequestCallBack() {

            @Override
            public void onHttpRequestSuccess(Object data) {
                Log.e("分类列表",data.toString());
                Gson gson = new Gson();
                ResponsePhoneList responsePhoneList = gson.fromJson(data.toString(),ResponsePhoneList.class);
                // The contact list is passed on whenever Gson returns an object; unlike the
                // category call, the response code is not checked.
                if(responsePhoneList!=null){
                    List<ResponsePhoneList.ItemsBean> itemsBeanList = responsePhoneList.getItems();
                    iPhoneList.onPhoneListSuccess(itemsBeanList);
                }
            }

            @Override
            public void onHttpRequestFail(int errcode, String errmsg) {

            }

            @Override
            public void onNetworkError() {

            }
        });


    }
}
