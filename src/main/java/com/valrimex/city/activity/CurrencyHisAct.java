/*
 * Shows a paged history of coin records for the signed-in user, with pull-to-refresh and load-more
 * on a SmartRefreshLayout. Each gesture changes curPage and then calls checkRepairRecord, which
 * posts the page request and handles the reply. The success callback either replaces or appends to
 * datas, depending on whether curPage is 1. It then pushes datas to the adapter on the UI thread
 * and shows either the empty-record layout or the list. A failure rolls curPage back, and a
 * network error swaps the list for the network layout.
 */
package com.valrimex.city.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valrimex.city.R;
import com.valrimex.city.adapter.LorlerenCoinListAdapter;
import com.valrimex.city.bean.ComplaimRecordInfo;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.entity.response.ResLorlerenCoinList;
import com.valrimex.city.utils.UserUtils;
import com.valrimex.city.utils.statue_bar.Eyes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CurrencyHisAct extends BaseActivity {
    @BindView(R.id.lv)
    ListView mLv;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rel_net_root)
    RelativeLayout mRelNetRoot;
    @BindView(R.id.tv_empty_record_tip)
    TextView mTvEmptyRecordTip;
    @BindView(R.id.rel_empty_record)
    RelativeLayout mRelEmptyRecord;

    /**
     * Receives the accumulated rows through setData after each successful page.
     */
    LorlerenCoinListAdapter lorlerenCoinListAdapter;
    List<ComplaimRecordInfo> listBasSectionInfoData;
    /**
     * The page state shared by both listeners and the request callbacks; 1 means a fresh load, and
     * higher values mean append.
     */
    int curPage = 1;
    /**
     * Holds every row loaded so far across pages and is cleared only when page 1 succeeds.
     */
    List<ResLorlerenCoinList.ItemsBean.ListsBean> datas = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleLayout(R.string.str_mine_coin_name);
        // Issues the first request for page 1 as soon as the screen is created.
        checkRepairRecord();
        Eyes.setStatusBarLightMode(this, this.getResources().getColor(R.color.white));
        listBasSectionInfoData = new ArrayList<>();
        lorlerenCoinListAdapter = new LorlerenCoinListAdapter(this, datas);
        mLv.setAdapter(lorlerenCoinListAdapter);
        // The success callback clears and appends to this list, so it must exist before any reply
        // arrives.
        datas = new ArrayList<>();
        initSmartRefresh();
        ButterKnife.bind(this);
    }

    /**
     * 初始化下拉和加载更多
     */
    private void initSmartRefresh() {
        mSmartRefreshLayout.setEnableLoadmore(true);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setOnLoadmoreListener(new LoadMoreListener());
        mSmartRefreshLayout.setOnRefreshListener(new RefreshListener());
    }

    class RefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {

        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            // Resetting to 1 makes the success handler clear the old rows instead of appending to
            // them.
            curPage = 1;
            checkRepairRecord();
        }
    }

    class LoadMoreListener implements OnLoadmoreListener {

        @Override
        public void onLoadmore(RefreshLayout refreshlayout) {
            // The page number is advanced before the request is sent; if the request fails,
            // onHttpRequestFail steps it back, so the next load-more asks for the same page again
            // (for example, 3 becomes 4, then fails, then returns to 3).
            curPage++;
            checkRepairRecord();
        }
    }


    private void checkRepairRecord() {

        Map<String, String> param = new HashMap<>();
        // Together with aid and page, this biz value forms the whole form body posted for the coin
        // list.
        param.put("biz","lorleren_coin_list_app");
        param.put("aid", UserUtils.getUserInfo().getUser_id());
        // The page number is sent as a decimal string built by concatenation.
        param.put("page", "" + curPage);
        HttpUtils.getInstance().postRequestInfoNew("https://api.app.example",param,null,new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object result) {
                Gson gson = new Gson();
                // The reply is parsed from its string form into the coin-list response type.
                ResLorlerenCoinList resLorlerenCoinList = gson.fromJson(result.toString(), ResLorlerenCoinList.class);
                if (resLorlerenCoinList != null) {
                    // Page 1 is a refresh, so the rows already on screen are thrown away before
                    // the new ones are added.
                    if (curPage == 1) {
                        datas.clear();
                        // If page 1 has no lists, datas is left empty, which leads to the
                        // empty-record view below.
                        if (resLorlerenCoinList.getItems().getLists() != null) {
                            datas.addAll(resLorlerenCoinList.getItems().getLists());
                        }
                    } else {
                        // Later pages are appended after the rows already held.
                        datas.addAll(resLorlerenCoinList.getItems().getLists());
                    }
                    // View changes are posted to the UI thread because the reply is handled inside
                    // the HTTP callback.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            lorlerenCoinListAdapter.setData(datas);
                            // The size of the merged list decides whether the empty tip or the
                            // refreshable list is visible.
                            if (datas == null || datas.size() == 0) {
                                mRelEmptyRecord.setVisibility(View.VISIBLE);
                                mSmartRefreshLayout.setVisibility(View.GONE);
                                mTvEmptyRecordTip.setText("亲，暂时还没有记录哦~");
                            } else {
                                mRelEmptyRecord.setVisibility(View.GONE);
                                mSmartRefreshLayout.setVisibility(View.VISIBLE);
                            }
                            // Both the refresh and load-more indicators are finished because this
                            // one callback serves both gestures; 500 is a delay in milliseconds.
                            mSmartRefreshLayout.finishRefresh(500);
                            mSmartRefreshLayout.finishLoadmore(500);
                        }
                    });
                }
            }

            @Override
            public void onHttpRequestFail(int code, String errMsg) {
                // The page is only decremented above 1, so a failed refresh keeps curPage at 1.
                if (curPage > 1) {
                    curPage--;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mSmartRefreshLayout.finishRefresh();
                        mSmartRefreshLayout.finishLoadmore();
                    }
                });
            }

            @Override
            public void onNetworkError() {
                // Hides the list and shows the network layout in its place.
                mRelNetRoot.setVisibility(View.VISIBLE);
                mSmartRefreshLayout.setVisibility(View.GONE);
            }
        });

    }


    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_currency_his;
    }
}
