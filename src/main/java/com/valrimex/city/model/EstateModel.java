/*
 * Pages through estate search results, keeping a merged list with no duplicate community ids. A
 * fresh search resets to page 1 and clears the merged map on success. A load-more request advances
 * the page before sending and steps it back if the response is empty, fails or hits a network
 * error. getAdapterData exposes the merged list, rebuilt after each successful page, while the
 * callback gets only that page's communities.
 */
package com.valrimex.city.model;

import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.bean.EstateInfo;
import com.valrimex.city.config.NetConfig;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.imp.IEstateContract;
import com.valrimex.city.imp.ValueCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 到达功能：选择小区
 */
public class EstateModel implements IEstateContract.IEstateModel {

    /**
     * Insertion order is kept, so a repeated community id overwrites its value but keeps its first
     * position.
     */
    private Map<String, EstateInfo> estateInfoMap = new LinkedHashMap();
    int curPage = 1;
    List<EstateInfo> infoList = new ArrayList<>();

    @Override
    public List<EstateInfo> getAdapterData() {
        return infoList;
    }

    @Override
    public void getEstateData(final boolean isLoadMore, String searchName, final ValueCallBack<List<EstateInfo>> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("community_name", "" + searchName);

        if (isLoadMore) {
            // The page is advanced before the request: from page 2 the request asks for page 3,
            // and any failure path steps it back to 2.
            int i = ++curPage;
            map.put("page", String.valueOf(i));
        } else {
            curPage = 1;
            map.put("page", String.valueOf(1));
        }

        HttpUtils.getInstance().postRequestInfo(NetConfig.URL_SEARCH_ESTATE, map, EstateInfo.class, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object value) {
                EstateInfo mEstateInfo = (EstateInfo) value;
                if (mEstateInfo != null && mEstateInfo.getData() != null && mEstateInfo.getData().getCommunities() != null) {
                    if (!isLoadMore) {
                        estateInfoMap.clear();
                    }
                    for (EstateInfo info : mEstateInfo.getData().getCommunities()) {
                        estateInfoMap.put(info.getCommunity_id(), info);
                    }
                    // The adapter list is rebuilt from the whole map, not just this page, so it
                    // holds every page loaded since the last fresh search.
                    infoList.clear();
                    infoList.addAll(estateInfoMap.values());

                    callBack.onSuccess(mEstateInfo.getData().getCommunities());
                } else {
                    // The guard keeps the page at 1 or more, so a failed fresh search stays on
                    // page 1.
                    if (curPage > 1) {
                        curPage--;
                    }
                    // A null result signals "no data" through the success path rather than as a
                    // failure.
                    callBack.onSuccess(null);
                }
            }

            @Override
            public void onHttpRequestFail(int errorNo, String errMsg) {
                if (curPage > 1) {
                    curPage--;
                }
                callBack.onFail(errorNo, errMsg);
            }

            @Override
            public void onNetworkError() {
                if (curPage > 1) {
                    curPage--;
                }
                // The same -10086 code as the banner model is used here for network errors.
                callBack.onFail(-10086, App.getInst().getString(R.string.net_error) );
            }
        });

    }

    @Override
    public int getCurPage() {
        return curPage;
    }
}
