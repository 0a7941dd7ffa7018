/*
 * Keeps the community key list in one in-memory list and mirrors it to preferences under
 * "xfc_key_list". getAdapterData fills the list from the saved copy when it is empty. getKeyData
 * replaces it from the server and saves it again. Both hand out the same list instance, so a
 * holder of either sees later updates. The last building and gate keys are read from preferences.
 */
package com.valrimex.city.model;

import android.util.Log;

import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.bean.KeyInfo;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.imp.IKeyListContract;
import com.valrimex.city.imp.ValueCallBack;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.UserUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 钥匙模型
 */
public class KeyModel implements IKeyListContract.IKeyModel {

    /**
     * This one list is shared with callers and is never replaced, only cleared and refilled.
     */
    List<KeyInfo> infoList = new ArrayList<>();

    @Override
    public List<KeyInfo> getAdapterData() {
        // The saved copy is restored only when memory is empty, so a list fetched earlier takes
        // priority over the stored one.
        if(infoList == null || infoList.size() <= 0){
            List<KeyInfo> infos = (List<KeyInfo>) PreferenceUtil.getObject(App.getInst(), "xfc_key_list", null);

            if(infos != null){
                infoList.addAll(infos);
            }

        }
        return infoList;
    }

    @Override
    public void getKeyData(final ValueCallBack<List<KeyInfo>> callBack) {

        Map<String, String> params = new HashMap<>();// 请求参数
        params.put("biz", "account_1st_community_app");

        // The request carries the current user's id as "aid", so user info must be available
        // before fetching.
        params.put("aid", UserUtils.getUserInfo().getUser_id());

        HttpUtils.getInstance().postRequestInfoNew(
                "https://api.example",
                params, KeyInfo.class, new HttpUtils.OnHttpRequestCallBack() {

                    @Override
                    public void onHttpRequestSuccess(Object result) {
                        Log.i("url", "getKeyData>>>>>>result: >>>>>>>>>>>>>" + result);
                        KeyInfo selectedResult = (KeyInfo) result;

                        // Clearing before adding makes each fetch replace rather than append. A
                        // null result or missing community_list leaves the list empty, yet success
                        // is still reported and the empty list is saved.
                        infoList.clear();
                        if (selectedResult != null) {
                            if(selectedResult.data != null && selectedResult.data.community_list != null){
                                infoList.addAll(selectedResult.data.community_list);
                            }
                        }

                        // The callback receives the shared list itself, not a copy.
                        callBack.onSuccess(infoList);

                        // The list is saved only after the callback returns, so the stored copy
                        // follows what callers were given.
                        PreferenceUtil.putObject(App.getInst(), "xfc_key_list", infoList);

                    }

                    @Override
                    public void onHttpRequestFail(int errCode, String errMsg) {
                    callBack.onFail(errCode, errMsg);
                    }

                    @Override
                    public void onNetworkError() {
                        // Network errors go to callers through onFail with code -10086 and the
                        // net_error text, so onNetError is not called here.
                        callBack.onFail(-10086, App.getInst().getString(R.string.net_error));
                    }
                });
    }

    @Override
    public KeyInfo getLastBuildingKeyInfo() {
        // Returns null when nothing is stored under this key.
        return (KeyInfo) PreferenceUtil.getObject(App.getInst(), "xfc_last_building_key", null);
    }

    @Override
    public KeyInfo getLastGataKeyInfo() {
        return (KeyInfo) PreferenceUtil.getObject(App.getInst(), "xfc_last_gata_key", null);
    }
}
