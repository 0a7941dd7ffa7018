/*
 * Lets the user drag doors into a custom order and stores that order locally per cmId. On start,
 * the saved JSON list is read from preferences into the adapter. The drag listener then edits
 * itemsBeanList in step with the view: the start callback remembers the dragged item, each move
 * shifts entries, and the drop writes the item back and saves the whole list as JSON under the
 * same key.
 */
package com.valrimex.city.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.valrimex.city.R;
import com.valrimex.city.adapter.DoorSettingOrderAdapter;
import com.valrimex.city.entity.response.ResponseDoorList;
import com.valrimex.city.utils.Logger;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.statue_bar.Eyes;
import com.yydcdut.sdlv.Menu;
import com.yydcdut.sdlv.SlideAndDragListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 门排序
 */
public class DoorSettingOrderAct extends BaseActivity {
    @BindView(R.id.sadlv_door_list)
    SlideAndDragListView mSadlvDoorList;

    /**
     * The list the drag callbacks edit; checkDoorInfo may replace it with the saved list.
     */
    List<ResponseDoorList.ItemsBean> itemsBeanList = null;
    DoorSettingOrderAdapter doorSettingOrderAdapter = null;

    ResponseDoorList.ItemsBean mDraggedEntity;
    String cmId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eyes.setStatusBarLightMode(this, this.getResources().getColor(R.color.white));
        initTitleLayout("设置门顺序");
        ButterKnife.bind(this);
        // The stored cmid is appended to the preference key, so each community keeps its own door
        // order.
        cmId = (String) PreferenceUtil.getObject(this, "user_cmid", "");
        itemsBeanList = new ArrayList<>();
        doorSettingOrderAdapter = new DoorSettingOrderAdapter(this, itemsBeanList);
        mSadlvDoorList.setMenu(new Menu(false));
        mSadlvDoorList.setAdapter(doorSettingOrderAdapter);
        // The saved order is loaded before the drag listener is attached.
        checkDoorInfo();
        mSadlvDoorList.setOnDragDropListener(new SlideAndDragListView.OnDragDropListener() {
            @Override
            public void onDragViewStart(int beginPosition) {
                // we need store the dragged data, in order to refill the data
                // into the list when dragging onto the collapsed view.
                mDraggedEntity = itemsBeanList.get(beginPosition);
            }

            @Override
            public void onDragDropViewMoved(int fromPosition, int toPosition) {
                // this is finished the remove and insert item operation.
                ResponseDoorList.ItemsBean i = itemsBeanList.remove(fromPosition);
                // For example, moving from 0 to 2 on [A,B,C] removes A, leaving [B,C], then
                // inserts it at 2 to give [B,C,A].
                itemsBeanList.add(toPosition, i);
            }

            @Override
            public void onDragViewDown(int finalPosition) {
                // The item remembered at drag start is put into the drop slot before the list is
                // saved.
                itemsBeanList.set(finalPosition, mDraggedEntity);
                Logger.d(new Gson().toJson(itemsBeanList));
                ResponseDoorList responseDoorList = new ResponseDoorList();
                // The list is wrapped in the response type so the saved JSON has the same shape
                // that checkDoorInfo parses.
                responseDoorList.setItems(itemsBeanList);
                PreferenceUtil.putObject(DoorSettingOrderAct.this, "key_door_order" + cmId, new Gson().toJson(responseDoorList));
            }
        });
    }


    @Override
    public int getActivityLayoutId() {
        return R.layout.act_door_setting_order;
    }

    private void checkDoorInfo() {
        // A null default separates "never saved" from a stored value; in that case the list stays
        // empty.
        Object door_list_str = PreferenceUtil.getObject(this, "key_door_order" + cmId, null);
        if (door_list_str != null) {
            ResponseDoorList responseDoorList = new Gson().fromJson(door_list_str.toString(), ResponseDoorList.class);
            // The field is pointed at the parsed list, so later drag callbacks edit the same list
            // the adapter shows.
            itemsBeanList = responseDoorList.getItems();
            doorSettingOrderAdapter.setData(itemsBeanList);
        }
    }

}
