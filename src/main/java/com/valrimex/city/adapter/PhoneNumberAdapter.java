/*
 * ListView adapter that shows each entry's name and phone number, one entry per row. setData
 * replaces the list and calls notifyDataSetChanged so the ListView redraws with it.
 */
package com.valrimex.city.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.lorleren.app.model.home.entity.ResponsePhoneList;

import com.valrimex.city.R;

import java.util.List;

/**
 * Right column of the phone book: the names and numbers of the chosen category.
 */
public class PhoneNumberAdapter extends BaseAdapter {

    private Context context;
    private List<ResponsePhoneList.ItemsBean> data;

    public PhoneNumberAdapter(Context context, List<ResponsePhoneList.ItemsBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setData(List<ResponsePhoneList.ItemsBean> data) {
        this.data = data;
        // Without this call the ListView would keep showing the previous category's numbers.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are asked for.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the entry itself, so a caller can read the tapped name or number.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when none is offered for reuse. A recycled row keeps its two
            // TextViews and gets both texts replaced, so no old name or number stays.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_phonelist_2, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(data.get(position).getName());
        ((TextView) convertView.findViewById(R.id.tv_num)).setText(data.get(position).getPhone());
        return convertView;
    }
}
