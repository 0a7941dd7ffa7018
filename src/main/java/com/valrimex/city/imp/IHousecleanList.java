/*
 * Declares callbacks for a house-cleaning list result and for a cleaning order result, each with a
 * success and a failure method.
 */
package com.valrimex.city.imp;

import com.valrimex.city.entity.response.ResponseCleanhouseOrder;
import com.valrimex.city.entity.response.ResponseHouseClean;

import java.util.List;

public interface IHousecleanList {

    interface IHousecleanOrder{
        void onOrderSuccess(ResponseCleanhouseOrder order);

        void onOrderFaliure();
    }
    void onHousecleanListSucces(List<ResponseHouseClean.ItemsBean> list);
    void onHousecleanListFailure();
}
