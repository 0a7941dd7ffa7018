/*
 * Shows a list of rooms. It reads the "address" extra, creates a presenter bound to this activity,
 * attaches an adapter over an empty list, and then asks the presenter for the list. The result
 * comes back through onSuccess, which posts the update to the UI thread. There the adapter
 * receives the data and the address to mark as selected, and then redraws.
 */
package com.valrimex.city.activity.Complain;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrimex.city.R;
import com.valrimex.city.activity.BaseActivity;
import com.valrimex.city.adapter.HouseListAdapter;
import com.valrimex.city.entity.response.ResponseHouseList;
import com.valrimex.city.imp.IHouseList;
import com.valrimex.city.presenter.HouseListPresenter;
import com.valrimex.city.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class HouseListActivity extends BaseActivity implements IHouseList.IHouseListView, IHouseList.IHouseListCallback {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_titlebar_txt)
    TextView mTvTitlebar;
    @BindView(R.id.rv_house_list)
    RecyclerView recyclerView;

    /**
     * Starts empty and is given to the adapter. Fetched data later reaches the adapter through
     * setData.
     */
    List<ResponseHouseList.ItemsBean> mList;
    String address;
    HouseListPresenter houseListPresenter;
    HouseListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_house_list;
    }

    /**
     * initData must come first because the adapter is built from mList. The request is sent last
     * so that the adapter exists before any result arrives.
     */
    private void init() {
        initData();
        initRecyclerview();
        sendToserver();
    }

    private void initRecyclerview() {
        mAdapter = new HouseListAdapter(this, mList);
        ViewUtil.delRecyclerViewFenGeXian(this, recyclerView);
        recyclerView.setAdapter(mAdapter);
    }

    private void initData() {
        mTvTitlebar.setText("选择房间");
        // Stays null if the extra is absent, and is passed to the adapter as it is.
        address = getIntent().getStringExtra("address");
        mList = new ArrayList<>();
        houseListPresenter = new HouseListPresenter(this);
    }

    private void sendToserver() {
        houseListPresenter.getHoustList();

    }

    @OnClick({R.id.iv_back})
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            this.finish();
        }
    }


    //---interface---start-------------
    @Override
    public void onFailure() {

    }

    @Override
    public void onSuccess(final List<ResponseHouseList.ItemsBean> data) {
        // Adapter changes and notifyDataSetChanged must run on the UI thread; if onSuccess is
        // already on it, the Runnable runs at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAdapter.setData(data);
                mAdapter.setSelAddress(address);
                mAdapter.notifyDataSetChanged();
            }
        });

    }
    //---interface-----end-----------

    public void setRecyclerView(RecyclerView recyclerView) {
        // Replacing the field does not move the adapter onto the new view.
        this.recyclerView = recyclerView;
    }

    public void setmAdapter(HouseListAdapter mAdapter) {
        // The new adapter is not attached to recyclerView here, and later onSuccess calls will
        // update it.
        this.mAdapter = mAdapter;
    }
}
