/*
 * Shows heart-rate readings in a RecyclerView, one row per HeartRateInfo, with the rate followed
 * by "bpm" and the time of the reading. onCreateViewHolder ignores viewType and always inflates
 * the item layout. onBindViewHolder casts every holder to ViewHolderItem, so every position is
 * shown as an item row.
 */
package com.valrimex.city.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrimex.city.R;
import com.valrimex.city.bean.HeartRateInfo;

import java.util.List;

/**
 * 心率列表适配器
 */
public class HeartRateListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference; getItemCount returns its size, so it must not be null.
     */
    private List<HeartRateInfo> infoList;
    private final LayoutInflater inflater;
    private Context context;
    /**
     * View-type codes, 0 for a title row and 1 for an item row.
     */
    private final int TYPE_TITLE = 0;
    private final int TYPE_ITEM = 1;

    public HeartRateListAdapter(Context context, List<HeartRateInfo> infoList) {
        super();
        this.context = context;
        this.infoList = infoList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
            // The item layout is inflated whatever viewType is passed in.
            view = inflater.inflate(R.layout.layout_heart_rate_item, parent, false);
            return new ViewHolderItem(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolderItem mViewHolderItem = (ViewHolderItem) holder;
            HeartRateInfo info= infoList.get(position);
            // The reading is joined straight to "bpm" with no space, so a value of 72 shows as
            // "72bpm".
            mViewHolderItem.heartRateTv.setText(info.heartRateNum+"bpm");
            // The time field is shown exactly as stored, with no formatting here.
            mViewHolderItem.heartRateTime.setText(info.time);
    }

    @Override
    public int getItemCount() {
        return infoList.size();
    }


    //标题布局
    public class ViewHolderTitle extends RecyclerView.ViewHolder {
        TextView heartRate;
        LinearLayout emptyLayout;
        ImageView noDataIv;
        LinearLayout centerTv;
        /**
         * Looks up the title layout's heart-rate text, empty-state layout, no-data image and
         * centre layout by id.
         */
        public ViewHolderTitle(View v) {
            super(v);
            heartRate=v.findViewById(R.id.heartRate);
            emptyLayout=v.findViewById(R.id.emptyLayout);
            noDataIv=v.findViewById(R.id.noDataIv);
            centerTv=v.findViewById(R.id.centerTv);

        }
    }

    //心率列表项
    public class ViewHolderItem extends RecyclerView.ViewHolder {
        TextView heartRateTv;
        TextView heartRateTime;
        public ViewHolderItem(View v) {
            super(v);
            // Finds the two text views each item row fills: the rate and its time.
            heartRateTv=v.findViewById(R.id.heartRateTv);
            heartRateTime=v.findViewById(R.id.heartRateTime);
        }

    }
}
