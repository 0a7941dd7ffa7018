/*
 * Left-column ListView adapter that lists category titles. The row at index selection shows its
 * line view. selection starts at 0, so the first row is marked until setSelection changes it.
 */
package com.valrimex.city.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valrimex.city.R;
import com.valrimex.city.entity.response.ResponsePhoneListLeft;

import java.util.List;

/**
 * Left column of the phone book: its categories; the selected one shows its marker line.
 */
public class PhoneCategoryAdapter extends BaseAdapter {

    private Context context;
    private List<ResponsePhoneListLeft.ItemsBean> data;
    private int selection;

    public PhoneCategoryAdapter(Context context, List<ResponsePhoneListLeft.ItemsBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setData(List<ResponsePhoneListLeft.ItemsBean> data) {
        this.data = data;
        // notifyDataSetChanged makes the ListView redraw with the new categories.
        notifyDataSetChanged();
    }

    public void setSelection(int selection) {
        // This does not notify the adapter, so the caller must refresh it for the marker to move.
        // An index outside the rows marks none.
        this.selection = selection;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_phonelist_1, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_phonelist1_name)).setText(data.get(position).getTitle());
        // INVISIBLE keeps the line's space, so marked and unmarked rows stay the same width. With
        // selection 2, only row 2 shows it.
        convertView.findViewById(R.id.tv_line).setVisibility(position == selection ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
