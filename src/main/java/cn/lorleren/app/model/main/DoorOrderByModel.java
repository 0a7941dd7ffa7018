/*
 * Lets the user reorder doors by dragging rows in a SlideAndDragListView. The constructor fills
 * itemsBeanList from an order saved in preferences under a key built from the city name plus the
 * user id, and passes that same list to the adapter. The drag listener reorders the list as rows
 * move. On drop, it writes the whole list back as JSON under the same key. Nothing is listed
 * unless an order was saved earlier.
 */
package cn.lorleren.app.model.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.model.common.NormalTitleModel;
import cn.lorleren.app.model.main.entity.OpenDoorListEntity;

import com.google.gson.Gson;
import com.valrimex.city.databinding.ActDoorSettingOrderBinding;
import com.valrimex.city.utils.Logger;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.UserUtils;
import com.yydcdut.sdlv.SlideAndDragListView;
import com.yydcdut.sdlv.Menu;

import java.util.ArrayList;
import java.util.List;

/**
 * des: 用于设置门顺序
 */
public class DoorOrderByModel extends MyBaseModel<ActDoorSettingOrderBinding> {
    List<OpenDoorListEntity.ItemsEntity.ListEntity> itemsBeanList = null;

    OpenDoorListEntity.ItemsEntity.ListEntity mDraggedEntity;
    DoorSettingOrderAdapter doorSettingOrderAdapter = null;

    String cmId = "";
    String cityName = "";
    /**
     * Read once when the model is created; together with cityName it forms the preference key, so
     * each user and city keeps its own order.
     */
    String aid = UserUtils.getUserInfo().getUser_id();

    private NormalTitleModel normalTitleModel;

    public DoorOrderByModel(ActDoorSettingOrderBinding binding, Activity context) {
        super(binding, context);
        normalTitleModel = new NormalTitleModel(binding.title, context);
        normalTitleModel.setTitleText("设置门顺序");
        Intent intent = context.getIntent();
        cmId = (String) PreferenceUtil.getObject(context, "user_cmid", "");
        // If the extra is missing, cityName is null and string concatenation puts "null" into the
        // key.
        cityName = intent.getStringExtra("cityName");

        itemsBeanList = new ArrayList<>();
        doorSettingOrderAdapter = new DoorSettingOrderAdapter(context, itemsBeanList);
        binding.sadlvDoorList.setMenu(new Menu(false));
        binding.sadlvDoorList.setAdapter(doorSettingOrderAdapter);
        // Must run after the adapter is created, because checkDoorInfo passes the loaded list to
        // it through setData.
        checkDoorInfo();


        binding.sadlvDoorList.setOnDragDropListener(new SlideAndDragListView.OnDragDropListener() {
            @Override
            public void onDragViewStart(int beginPosition) {
                mDraggedEntity = itemsBeanList.get(beginPosition);
            }

            @Override
            public void onDragDropViewMoved(int fromPosition, int toPosition) {
                // Called for each step of a drag: with [A,B,C] and A dragged from 0 to 2, moves
                // (0,1) then (1,2) give [B,A,C] and then [B,C,A].
                OpenDoorListEntity.ItemsEntity.ListEntity addEntity = itemsBeanList.remove(fromPosition);
                itemsBeanList.add(toPosition, addEntity);
            }

            @Override
            public void onDragViewDown(int finalPosition) {
                // Puts the entity recorded at drag start into the drop slot; in the example above
                // index 2 already holds A, so the list is unchanged before it is saved.
                itemsBeanList.set(finalPosition, mDraggedEntity);
                Logger.d(new Gson().toJson(itemsBeanList));
                OpenDoorListEntity.ItemsEntity doorList = new OpenDoorListEntity.ItemsEntity();
                doorList.setList(itemsBeanList);
                PreferenceUtil.putObject(context, "key_door_order" + cityName + aid, new Gson().toJson(doorList));
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    private void checkDoorInfo() {
        // 根据市名称和aid获取门信息
        Object door_list_str = PreferenceUtil.getObject(context, "key_door_order" + cityName + aid, null);
        if (door_list_str != null) {
            OpenDoorListEntity.ItemsEntity responseDoorList = new Gson().fromJson(door_list_str.toString(), OpenDoorListEntity.ItemsEntity.class);
            List<OpenDoorListEntity.ItemsEntity.ListEntity> doorArrayList = new ArrayList<>();
            for (int i = 0; i < responseDoorList.getList().size(); i++) {
                doorArrayList.add(responseDoorList.getList().get(i));
            }
            itemsBeanList.addAll(doorArrayList);
            doorSettingOrderAdapter.setData(itemsBeanList);
        }
    }
}
