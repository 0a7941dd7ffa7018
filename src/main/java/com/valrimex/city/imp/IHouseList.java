/*
 * Declares a house-list fetch whose callback reports either a list of items or a failure.
 */
package com.valrimex.city.imp;

import com.valrimex.city.entity.response.ResponseHouseList;

import java.util.List;

public interface IHouseList {
    interface IHouseListView{

    }
    interface IHouseListCallback{
        void onSuccess(List<ResponseHouseList.ItemsBean> list);
        void onFailure();
    }
    void getHoustList();
}
