/*
 * Runs an estate search by name. initData reads the search text from the view and, if it is not
 * empty, asks EstateModel for a page of results with this presenter as the callback. Otherwise it
 * stops the refresh view and asks for a name. The view draws from getEstateInfos, which returns
 * the model's adapter data.
 */
package com.valrimex.city.presenter;

import android.text.TextUtils;

import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.bean.EstateInfo;
import com.valrimex.city.imp.IEstateContract;
import com.valrimex.city.imp.ValueCallBack;
import com.valrimex.city.model.EstateModel;

import java.util.List;

/**
 * 小区列表Presenter
 */
public class EstateListPresenter implements IEstateContract.IEstateListPresenter, ValueCallBack<List<EstateInfo>> {

    private IEstateContract.IEstateList_View iEstateList_view;
    private EstateModel model;

    public EstateListPresenter(IEstateContract.IEstateList_View iEstateList_view) {
        this.iEstateList_view = iEstateList_view;
        model = new EstateModel();
    }

    public void initData(boolean isLoadMore) {
        String searchName = iEstateList_view.getInputText();
        if (!TextUtils.isEmpty(searchName)){
            model.getEstateData(isLoadMore, searchName,this);
        }else {
            iEstateList_view.stopRefreshView();
            iEstateList_view.showToast("请输入要搜索的小区名称");
        }
    }

    @Override
    public List<EstateInfo> getEstateInfos() {
        return model.getAdapterData();
    }

    @Override
    public void onSuccess(List<EstateInfo> list) {
        iEstateList_view.stopRefreshView();
        iEstateList_view.refreshAdapter();

        // An empty or null page is read by page number: on page 1 or below the search found
        // nothing, and on later pages paging has run out, so the no-more-data string is shown.
        if (list == null || list.size() <= 0) {
            if (model.getCurPage() <= 1) {
                iEstateList_view.showToast("没有您想要搜索的小区");
            } else {
                iEstateList_view.showToast(App.getInst().getString(R.string.no_more_data));
            }
        }
    }


    @Override
    public void onFail(int code, String msg) {
        iEstateList_view.stopRefreshView();
        iEstateList_view.showToast(msg);
    }

    @Override
    public void onNetError() {

    }
}
