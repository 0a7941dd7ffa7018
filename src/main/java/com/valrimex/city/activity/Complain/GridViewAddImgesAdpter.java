/*
 * Turns a caller's LocalMedia list into grid cells: one per picture, plus a trailing add tile
 * while there are fewer than maxImages. getCount and getItem derive both from the list size.
 * getView loads each picture with Glide and wires its delete button to remove that entry from the
 * same list and redraw.
 */
package com.valrimex.city.activity.Complain;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.valrimex.city.R;

import java.util.List;

/**
 * Grid of the chosen pictures, each with a delete button, followed by an add tile while fewer
 * than maxImages are chosen.
 */
public class GridViewAddImgesAdpter extends BaseAdapter {

    private Context context;
    private List<LocalMedia> datas;
    private int addImageRes;
    private int maxImages = 8;
    private LayoutInflater inflater;

    public GridViewAddImgesAdpter(Context context, List<LocalMedia> datas) {
        this(context, datas, R.drawable.ic_add_image);
    }

    public GridViewAddImgesAdpter(Context context, List<LocalMedia> datas, int addImageRes) {
        this.context = context;
        // Held by reference, so deletions below change the caller's list.
        this.datas = datas;
        this.addImageRes = addImageRes;
        inflater = LayoutInflater.from(context);
    }

    public void setMaxImages(int maxImages) {
        this.maxImages = maxImages;
    }

    public void setSelectData(List<LocalMedia> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    private int imageCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public int getCount() {
        // With 3 of 8 pictures there are 4 cells, the last being the add tile; at 8 pictures there
        // is none.
        return imageCount() < maxImages ? imageCount() + 1 : imageCount();
    }

    @Override
    public Object getItem(int position) {
        // The add tile has no item.
        return position < imageCount() ? datas.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_published_grida, parent, false);
        }
        ImageView ivImage = convertView.findViewById(R.id.iv_image);
        TextView btDel = convertView.findViewById(R.id.bt_del);
        if (position < imageCount()) {
            LocalMedia media = datas.get(position);
            // The compressed copy is shown when there is one.
            String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
            Glide.with(context).load(path).into(ivImage);
            btDel.setVisibility(View.VISIBLE);
            btDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is fixed when the cell is bound; notifyDataSetChanged rebinds every
                    // cell, so later cells get their new positions.
                    datas.remove(position);
                    notifyDataSetChanged();
                }
            });
        } else {
            // Cancels any Glide load left on a recycled cell so it cannot replace the add icon.
            Glide.with(context).clear(ivImage);
            ivImage.setImageResource(addImageRes);
            btDel.setVisibility(View.GONE);
        }
        return convertView;
    }
}
