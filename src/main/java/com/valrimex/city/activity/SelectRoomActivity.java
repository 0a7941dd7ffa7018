/*
 * Shows one list picker that serves three kinds of choice, selected by the KEY_PARAM_TYPE extra: 0
 * lists buildings, 1 lists units, 2 lists rooms. The matching adapter is built from the serialized
 * extra under KEY_PARAM and reports taps back through itemClick. itemClick returns the tapped
 * value under KEY_PARAM_ITEM_SELECT with result code 10086, 10087 or 10088 for those same types,
 * then closes the screen. SelectHouseActivity reads that value as a zero-based list position.
 */
package com.valrimex.city.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrimex.city.R;
import com.valrimex.city.adapter.SelectBuildListAdapter;
import com.valrimex.city.adapter.SelectRoomListAdapter;
import com.valrimex.city.adapter.SelectUnitListAdapter;
import com.valrimex.city.bean.EstateBuildingHouseInfo;
import com.valrimex.city.bean.EstateBuildingInfo;
import com.valrimex.city.imp.RecyclerViewItemClickListener;

public class SelectRoomActivity extends BaseActivity implements RecyclerViewItemClickListener<Integer>{

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    public static final String KEY_PARAM = "key_param_buildign";
    public static final String KEY_PARAM_TYPE = "key_param_type";

    private int paramType;
    private SelectBuildListAdapter adapter;
    private EstateBuildingInfo estateBuildingInfo;
    private SelectRoomListAdapter mSelectRoomListAdapter;
    private SelectUnitListAdapter mSelectUnitListAdapter1;
    private EstateBuildingHouseInfo mEstateBuildingHouseInfo;

    public static final String KEY_PARAM_ITEM_SELECT = "key_param_item_select";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent paramIntent = getIntent();
        // A missing type defaults to 0, the building list; only types 0 and 1 set a title.
        paramType = paramIntent.getIntExtra(KEY_PARAM_TYPE, 0);
        if(paramType == 0){
            initTitleLayout("楼栋号");
        } else if(1 == paramType){
            initTitleLayout("单元号");
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // The KEY_PARAM extra must match the type: EstateBuildingInfo for 0 and 1,
        // EstateBuildingHouseInfo for 2, or the cast fails.
        if(paramType == 0){
            estateBuildingInfo = (EstateBuildingInfo) paramIntent.getSerializableExtra(KEY_PARAM);
            adapter = new SelectBuildListAdapter(this, estateBuildingInfo.building_list);
            adapter.setOnRecyclerViewItemClickListener(this);
            mRecyclerView.setAdapter(adapter);
        } else if(1 == paramType){
            estateBuildingInfo = (EstateBuildingInfo) paramIntent.getSerializableExtra(KEY_PARAM);
            // The unit list is built from the count alone, so positions run from 0 to
            // building_unit_count minus one.
            mSelectUnitListAdapter1 = new SelectUnitListAdapter(this, estateBuildingInfo.building_unit_count);
            mSelectUnitListAdapter1.setOnRecyclerViewItemClickListener(this);
            mRecyclerView.setAdapter(mSelectUnitListAdapter1);
        } else if(2 == paramType){
            mEstateBuildingHouseInfo = (EstateBuildingHouseInfo) paramIntent.getSerializableExtra(KEY_PARAM);
            mSelectRoomListAdapter = new SelectRoomListAdapter(this, mEstateBuildingHouseInfo.houses);
            mSelectRoomListAdapter.setOnRecyclerViewItemClickListener(this);
            mRecyclerView.setAdapter(mSelectRoomListAdapter);
        }
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_select_room;
    }

    @Override
    public void itemClick(Integer inf) {
        Intent intent = new Intent();
        intent.putExtra(KEY_PARAM_ITEM_SELECT, inf);
        if(paramType == 0) {
            setResult(10086, intent);
        } else if(paramType == 1) {
            setResult(10087, intent);
        } else if(paramType == 2) {
            setResult(10088, intent);
        }
        finish();
    }

    @Override
    public void setOnLongClick(Integer inf) {

    }
}
