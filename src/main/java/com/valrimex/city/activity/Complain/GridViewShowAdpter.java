/*
 * Read-only grid over a list of maps. Each cell shows, through Glide, the first value of its map
 * as a string, and hides the delete button of the cell layout.
 */
package com.valrimex.city.activity.Complain;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valrimex.city.R;

import java.util.List;
import java.util.Map;

/**
 * Grid of the pictures of a record. Each map holds one entry whose value is the local file of a
 * picture.
 */
public class GridViewShowAdpter extends BaseAdapter {

    private List<Map<String, Object>> datas;
    private Context context;

    public GridViewShowAdpter(List<Map<String, Object>> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_published_grida, parent, false);
        }
        // The cell layout is shared with the add adapter, so its delete button is hidden here.
        convertView.findViewById(R.id.bt_del).setVisibility(View.GONE);
        ImageView ivImage = convertView.findViewById(R.id.iv_image);
        Map<String, Object> map = datas.get(position);
        // Only the first value from the map's iterator is used; an empty map or a null value gives
        // Glide null.
        Object path = map.isEmpty() ? null : map.values().iterator().next();
        Glide.with(context).load(path == null ? null : path.toString()).into(ivImage);
        return convertView;
    }
}
