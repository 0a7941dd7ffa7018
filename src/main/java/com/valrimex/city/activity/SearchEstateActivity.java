/*
 * Estate search screen where the keyboard's search action, a pull to refresh or a load-more asks
 * EstateListPresenter for results, and the adapter shows the presenter's list. The current query
 * is exposed through getInputText, and the presenter reports back through the view callbacks.
 * Picking an estate opens SelectHouseActivity for a result, and any result with that request code
 * ends this screen too.
 */
package com.valrimex.city.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.valrimex.city.R;
import com.valrimex.city.adapter.EstateListAdapter;
import com.valrimex.city.bean.EstateInfo;
import com.valrimex.city.imp.IEstateContract;
import com.valrimex.city.imp.RecyclerViewItemClickListener;
import com.valrimex.city.presenter.EstateListPresenter;
import cn.lorleren.app.utils.ToastUtil;

public class SearchEstateActivity extends BaseActivity implements OnRefreshListener, OnRefreshLoadmoreListener, RecyclerViewItemClickListener<EstateInfo>,
        IEstateContract.IEstateList_View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.searchEdit)
    EditText searchEdit;

    private EstateListPresenter presenter;
    private EstateListAdapter adapter;
    private InputMethodManager inputManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleLayout("选择小区");
        // Unlike the record list, there's no autoRefresh here, so nothing loads until a search or
        // a pull.
        initRefreshLayout();
        inputManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        presenter = new EstateListPresenter(this);
        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(linearlayoutmanager);
        adapter = new EstateListAdapter(this, presenter.getEstateInfos());
        adapter.setOnRecyclerViewItemClickListener(this);
        recyclerview.setAdapter(adapter);

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed: the keyboard is hidden first, then a fresh
                // load starts rather than an appended page. Other actions return false, so default
                // editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {  // 修改回车键功能
                    inputManager.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
                    presenter.initData(false);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_select_estate;
    }


    @OnClick(R.id.btnCancel)
    public void clickBtnCancel(View v){
        finish();
    }

    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnRefreshLoadmoreListener(this);
        mRefreshLayout.setEnableLoadmore(true);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        presenter.initData(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.initData(false);
    }

    @Override
    public void itemClick(EstateInfo estateInfo) {
        Intent intent = new Intent(this, SelectHouseActivity.class);
        intent.putExtra(SelectHouseActivity.KEY_PARAM, estateInfo);
        // 10089 is the request code that onActivityResult checks.
        startActivityForResult(intent, 10089);
    }

    @Override
    public void setOnLongClick(EstateInfo inf) {

    }

    @Override
    public void refreshAdapter() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });

    }


    @Override
    public void showToast(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(SearchEstateActivity.this, msg);
            }
        });
    }

    @Override
    public void stopRefreshView() {
        // All three view callbacks post to the UI thread here, so the presenter may call them from
        // any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.finishLoadmore();
                mRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public String getInputText() {
        return searchEdit.getText().toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, so a cancel closes this screen as well; backing out of
        // SelectHouseActivity also skips past the search.
        if (requestCode == 10089) {
            finish();
        }
    }
}
