/*
 * Lists door beans by name in a ListView, one row per bean, in the order the held list has them.
 * setData replaces the list and redraws.
 */
package com.valrimex.city.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valrimex.city.R;
import com.valrimex.city.entity.response.ResponseDoorList;

import java.util.List;

/**
 * The doors in the order the user dragged them into.
 */
public class DoorSettingOrderAdapter extends BaseAdapter {

    private Context context;
    private List<ResponseDoorList.ItemsBean> data;

    public DoorSettingOrderAdapter(Context context, List<ResponseDoorList.ItemsBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setData(List<ResponseDoorList.ItemsBean> data) {
        this.data = data;
        // notifyDataSetChanged makes the ListView read the count and rows again, so a reordered
        // list shows its new order.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the bean itself, so a caller can get the door at a tapped position.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they follow the list's order rather than staying with a door.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when none is offered for reuse; recycled rows just get the
            // new name.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_door_setting_order, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_door_name)).setText(data.get(position).getName());
        return convertView;
    }
}
