/*
 * Declares the model, view and presenter roles for a paged estate list. The model loads pages by
 * refresh flag and page size through a ValueCallBack, and the view refreshes or stops refreshing.
 */
package com.valrimex.city.imp;

import com.valrimex.city.bean.EstateInfo;

import java.util.List;

public interface IEstateContract {

    public interface IEstateModel{

        List<EstateInfo> getAdapterData();

        void getEstateData(boolean isRefresh, String pageSize, ValueCallBack<List<EstateInfo>> callBack);

        int getCurPage();
    }

    public interface IEstateList_View{

        void showToast(String msg);

        void refreshAdapter();

        String getInputText();

        void stopRefreshView();
    }

    public interface IEstateListPresenter {

        List<EstateInfo> getEstateInfos();
    }
}
