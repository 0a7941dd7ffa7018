/*
 * Shows one current heart-rate reading in a header above a vertical list of earlier readings.
 * onCreate first fills infoList and attaches it to the RecyclerView through updateAdapter, then
 * calls initData to set the header and choose the empty state. The order matters because initData
 * reads infoList's size; calling it first would show the empty layout even though rows follow.
 */
package com.valrimex.city.activity.Bracelet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrimex.city.R;
import com.valrimex.city.activity.BaseActivity;
import com.valrimex.city.adapter.HeartRateListAdapter;
import com.valrimex.city.bean.HeartRateInfo;
import com.valrimex.city.utils.statue_bar.Eyes;

import java.util.ArrayList;
import java.util.List;

public class HeartRateActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private HeartRateListAdapter adapter;
    private List<HeartRateInfo> infoList = new ArrayList<>();

    @BindView(R.id.noDataIv)
    ImageView noDataIv;
    @BindView(R.id.heartRate)
    TextView heartRate;
    @BindView(R.id.centerTv)
    LinearLayout centerTv;
    @BindView(R.id.emptyLayout)
    LinearLayout emptyLayout;

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_heart_rate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleLayout("心率");
        titleCenterText.setTextColor(getResources().getColor(R.color.text_black));
        titleLayout.setBackgroundColor(getResources().getColor(R.color.white));
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.white));

        updateAdapter();
        initData("70");
    }

    /**
     * Sets the header and both empty states. An empty or null rate hides centerTv and shows
     * noDataIv, and any other rate does the reverse, so exactly one of the two is visible. The ""
     * + rate concatenation turns a null rate into the text "null" rather than throwing.
     */
    private void initData(String rate) {

        centerTv.setVisibility(TextUtils.isEmpty(rate) ? View.GONE : View.VISIBLE);
        noDataIv.setVisibility(TextUtils.isEmpty(rate) ? View.VISIBLE : View.GONE);
        heartRate.setText("" + rate);

        // emptyLayout depends only on the list, not on rate. With the ten rows added in
        // updateAdapter it is hidden, and with zero rows it is shown.
        if (infoList != null && infoList.size() > 0) {
            emptyLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }


    private void updateAdapter() {
        infoList.add(new HeartRateInfo("78", "2018/06/01 22:00"));
        infoList.add(new HeartRateInfo("76", "2018/06/02 22:00"));
        infoList.add(new HeartRateInfo("77", "2018/06/03 22:00"));
        infoList.add(new HeartRateInfo("79", "2018/06/04 22:00"));
        infoList.add(new HeartRateInfo("73", "2018/06/05 22:00"));
        infoList.add(new HeartRateInfo("71", "2018/06/06 22:00"));
        infoList.add(new HeartRateInfo("71", "2018/06/06 22:00"));
        infoList.add(new HeartRateInfo("71", "2018/06/06 22:00"));
        infoList.add(new HeartRateInfo("71", "2018/06/06 22:00"));
        infoList.add(new HeartRateInfo("71", "2018/06/06 22:00"));

        // Vertical and not reversed, so the first entry added to infoList is drawn at the top.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(linearLayoutManager);
        adapter = new HeartRateListAdapter(this, infoList);
        recyclerview.setAdapter(adapter);
    }


}
