/*
 * Shows a list of address strings in a ListView, one per row, using the platform's
 * single-text-line layout. The list is held by reference.
 */
package com.valrimex.city.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * 认证信息里的已绑定房屋列表，一行一个地址
 */
public class AuthDoorListAdapter extends BaseAdapter {

    private List<String> mData;
    private Context mContext;

    public AuthDoorListAdapter(Context context, List<String> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView asks for no rows.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when none is offered for reuse. text1 is the TextView inside
            // simple_list_item_1, and recycled rows just get new text.
            convertView = View.inflate(mContext, android.R.layout.simple_list_item_1, null);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(mData.get(position));
        return convertView;
    }
}
