/*
 * Talks to the server for the appliance-cleaning feature: one call fetches the service list,
 * another places an order. Both start from baseParam, which fills the user and community keys from
 * preferences and the logged-in user, then add their own biz value and fields. Results go to two
 * listeners, the list listener from the constructor and the order listener from its setter, and
 * each request reports only through its own listener.
 */
package com.valrimex.city.presenter;

import com.valrimex.city.App;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.entity.response.ResponseCleanhouseOrder;
import com.valrimex.city.entity.response.ResponseHouseClean;
import com.valrimex.city.imp.IHousecleanList;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.UserUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 家电清洗: the menu of appliances that can be cleaned, and the cleaning order ("id=count" pairs,
 * a visit time and the address).
 */
public class HouseCleanPresenter {

    /**
     * Set only by the one-argument constructor; getHouseCleanList needs it.
     */
    private IHousecleanList iHousecleanList;
    /**
     * Set only through setiHousecleanOrder, which must come before houseCleanCommit.
     */
    private IHousecleanList.IHousecleanOrder iHousecleanOrder;

    /**
     * Leaves both listeners null; the order listener must still be set before committing.
     */
    public HouseCleanPresenter() {
    }

    public HouseCleanPresenter(IHousecleanList iHousecleanList) {
        this.iHousecleanList = iHousecleanList;
    }

    public void setiHousecleanOrder(IHousecleanList.IHousecleanOrder iHousecleanOrder) {
        this.iHousecleanOrder = iHousecleanOrder;
    }

    /**
     * A new map on each call, so houseCleanCommit can add its keys without touching other
     * requests. aid and community_id fall back to empty text when missing from preferences, while
     * account_id comes from the user record.
     */
    private Map<String, String> baseParam(String biz) {
        Map<String, String> param = new HashMap<>();
        param.put("aid", PreferenceUtil.getObject(App.mInst, "aid", "").toString());
        param.put("account_id", UserUtils.getUserInfo().getUser_id());
        param.put("community_id", PreferenceUtil.getObject(App.mInst, "user_cmid", "").toString());
        param.put("biz", biz);
        return param;
    }

    public void getHouseCleanList() {
        HttpUtils.getInstance().postRequestInfoNew("https://api.example", baseParam("appliance_wash_type_app"),
                ResponseHouseClean.class, new HttpUtils.OnHttpRequestCallBack() {
                    @Override
                    public void onHttpRequestSuccess(Object bean) {
                        // Only the items list of the response reaches the listener.
                        iHousecleanList.onHousecleanListSucces(((ResponseHouseClean) bean).getItems());
                    }

                    @Override
                    public void onHttpRequestFail(int code, String msg) {
                        // A server refusal and a network failure end the same way, so the listener
                        // cannot tell them apart.
                        iHousecleanList.onHousecleanListFailure();
                    }

                    @Override
                    public void onNetworkError() {
                        iHousecleanList.onHousecleanListFailure();
                    }
                });
    }

    /**
     * @param types    the chosen appliances as "id=count" pairs joined by commas
     * @param time     the visit time as a unix time stamp
     * @param address  the house to visit
     * @param dateStr  the visit day, "yyyy-MM-dd"
     * @param timeStr  the visit time slot
     */
    public void houseCleanCommit(String types, String time, String address, String dateStr, String timeStr) {
        // For types, "3=2,5=1" would be two units of item 3 and one of item 5.
        Map<String, String> param = baseParam("appliance_wash_app");
        param.put("type", types);
        param.put("time", time);
        param.put("address", address);
        param.put("date", dateStr);
        param.put("time_slot", timeStr);
        HttpUtils.getInstance().postRequestInfoNew("https://api.example", param, ResponseCleanhouseOrder.class,
                new HttpUtils.OnHttpRequestCallBack() {
                    @Override
                    public void onHttpRequestSuccess(Object bean) {
                        // The parsed order response goes to the listener as is.
                        iHousecleanOrder.onOrderSuccess((ResponseCleanhouseOrder) bean);
                    }

                    @Override
                    public void onHttpRequestFail(int code, String msg) {
                        // Either failure gives the same callback, with no code or message passed
                        // on.
                        iHousecleanOrder.onOrderFaliure();
                    }

                    @Override
                    public void onNetworkError() {
                        iHousecleanOrder.onOrderFaliure();
                    }
                });
    }
}
