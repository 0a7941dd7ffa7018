/*
 * Declares a phone directory contract. The view receives the left-hand category list, its failure
 * or a network error, and exposes its ListView. The outer methods deliver the phone list result.
 */
package com.valrimex.city.imp;

import android.widget.ListView;

import cn.lorleren.app.model.home.entity.ResponsePhoneClassification;
import cn.lorleren.app.model.home.entity.ResponsePhoneList;

import java.util.List;

public interface IPhoneList {

    interface IPhoneListView{
        void onLeftSuccess(List<ResponsePhoneClassification.ItemsBean> list);

        void onLeftFailure();

        void onLeftNetError();

        ListView getListView();
    }

    void onPhoneListSuccess(List<ResponsePhoneList.ItemsBean> list);

    void onPhoneListFailure();
}
