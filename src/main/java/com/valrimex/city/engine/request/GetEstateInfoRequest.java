/*
 * Builds the form for two estate lookups and posts each one through HttpUtils, naming the bean
 * class the reply should be parsed into. It hands the result to a caller-supplied ValueCallBack.
 * On success only the bean's data field goes on to onSuccess. Server failures pass their code and
 * message through unchanged. Network errors become code -10086 with the localized net_error
 * string. The class has no fields, so each call stands alone.
 */
package com.valrimex.city.engine.request;

import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.bean.EstateBuildingHouseInfo;
import com.valrimex.city.bean.EstateBuildingInfo;
import com.valrimex.city.config.NetConfig;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.imp.ValueCallBack;

import java.util.HashMap;
import java.util.Map;

public class GetEstateInfoRequest {

    /** 获取对象 */
    public static GetEstateInfoRequest getInstance(){
        // Returns a fresh object each time; with no state to share, this works the same as reusing
        // one instance.
        return new GetEstateInfoRequest();
    }

    /**
     * @Description : 获取楼栋列表
     * @Parameter : estate_id :小区id
     */
    public void getEstateBuildingList(String estate_id, final ValueCallBack<EstateBuildingInfo> valueCallBack) {
        Map<String, String> param = new HashMap<>();
        // The estate id goes out under the key community_id; the server reads the key, not the
        // Java parameter name.
        param.put("community_id", estate_id);

        HttpUtils.getInstance().postRequestInfo(NetConfig.URL_ESTATE_BUILDING_LIST, param, EstateBuildingInfo.class, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object object) {
                // This cast must match EstateBuildingInfo.class passed above; changing one without
                // the other causes a ClassCastException here.
                EstateBuildingInfo buildingInfo = (EstateBuildingInfo) object;
                valueCallBack.onSuccess(buildingInfo.data);
            }

            @Override
            public void onHttpRequestFail(int code, String msg) {
                valueCallBack.onFail(code,msg);
            }

            @Override
            public void onNetworkError() {
                // Network errors get a fixed code and the localized text, so callers handle them
                // through the same onFail path as server errors.
                valueCallBack.onFail(-10086, App.getInst().getString(R.string.net_error));
            }
        });
    }

    /**
     * @Description : 获取房户列表
     * @Parameter :  building_id :楼栋id  unit_no :单元号
     */
    public void getEstateBuildingHouseList(String building_id, String unit_no,
                                           final ValueCallBack<EstateBuildingHouseInfo> valueCallBack) {

        Map<String, String> param = new HashMap<>();
        param.put("building_id", building_id);
        // Both keys are sent together; a null unit_no is put into the map as it is.
        param.put("unit_no", unit_no);

        HttpUtils.getInstance().postRequestInfo(NetConfig.URL_ESTATE_BUILDING_HOUSES, param, EstateBuildingHouseInfo.class, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object object) {
                EstateBuildingHouseInfo buildingHouseInfo = (EstateBuildingHouseInfo) object;
                valueCallBack.onSuccess(buildingHouseInfo.data);
            }

            @Override
            public void onHttpRequestFail(int code, String msg) {
                valueCallBack.onFail(code,msg);
            }

            @Override
            public void onNetworkError() {
                valueCallBack.onFail(-10086, App.getInst().getString(R.string.net_error));
            }
        });
    }
}
