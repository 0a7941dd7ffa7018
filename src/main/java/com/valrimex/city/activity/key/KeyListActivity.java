/*
 * Shows the key management screen: a vertical RecyclerView filled by KeyListAdapter with the
 * KeyInfo list held by KeyListPresenter, inside a pull-to-refresh layout. The activity registers
 * itself as both the refresh listener and the adapter's item-click listener, so list events come
 * back to its callbacks. The floating action button opens KeyAddActivity.
 */
package com.valrimex.city.activity.key;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valrimex.city.R;
import com.valrimex.city.activity.BaseActivity;
import com.valrimex.city.adapter.KeyListAdapter;
import com.valrimex.city.bean.KeyInfo;
import com.valrimex.city.presenter.KeyListPresenter;

public class KeyListActivity extends BaseActivity implements OnRefreshListener, KeyListAdapter.OnKeyItemClickListener {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private KeyListAdapter adapter;
    private KeyListPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleLayout("钥匙管理");
        // The refresh layout is set up before the adapter exists, so the automatic refresh it
        // starts cannot yet depend on the adapter.
        initRefreshLayout();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(linearLayoutManager);

        presenter = new KeyListPresenter();
        // The adapter is given the presenter's list object, so rows show whatever KeyInfo entries
        // the presenter holds.
        adapter = new KeyListAdapter(this,presenter.getKeyInfos());
        adapter.setOnKeyItemClickListener(this);
        recyclerview.setAdapter(adapter);
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_key_list;
    }


    @OnClick(R.id.floatingActionButton)
    public void onViewClicked() {
        startActivity(new Intent(this, KeyAddActivity.class));
    }

    @Override
    public void clickItem(KeyInfo info) {

    }

    @Override
    public void clickEdit(KeyInfo info) {

    }

    @Override
    public void clickDel(int position) {

    }

    private void initRefreshLayout() {
        // The listener must be registered before autoRefresh, so that the refresh it starts is
        // reported to onRefresh here.
        refreshLayout.setOnRefreshListener(this);
        // Only pull-down refresh is enabled; there is no load-more at the bottom of the list.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }
}
