/*
 * Callback that delivers visitor list items or a network error, plus a separate callback for a
 * successful photo delete.
 */
package com.valrimex.city.imp;

import cn.lorleren.app.model.home.entity.ResponseVisitorList;

import java.util.List;

public interface IVisitorPhotocallback {
    void onIVisitorSuccess(List<ResponseVisitorList.ItemsBean> list);

    void onIVisitorNetError();

    interface IVisitorPhotoDelCallback{
        void onIVisitorPhotpDelSuccess();
    }
}
