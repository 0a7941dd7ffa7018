/*
 * Lists communities in a RecyclerView, each row showing the community name and its detailed
 * address. A tap reports that row's EstateInfo to the registered listener. Each bind stores the
 * item as the row view's tag, and the click handler reads it back from the clicked view, so a
 * recycled row always reports the item it was last bound to.
 */
package com.valrimex.city.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrimex.city.R;
import com.valrimex.city.bean.EstateInfo;
import com.valrimex.city.imp.RecyclerViewItemClickListener;

import java.util.List;

/**
 * 园区列表适配器
 */
public class EstateListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied; the row count is its size, and changes show only after the
     * caller notifies the adapter.
     */
    private List<EstateInfo> infoList;
    private LayoutInflater inflater;

    public EstateListAdapter(Context context, List<EstateInfo> infoList) {
        this.infoList = infoList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_estate_item, parent, false);
        return new ViewHolderItem(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolderItem mViewHolderItem = (ViewHolderItem) viewHolder;
        EstateInfo info = infoList.get(position);
        // The title is the community name and the content line is its detailed address.
        mViewHolderItem.titleView.setText(info.getCommunity_name());
        mViewHolderItem.contentView.setText(info.getCommunity_address_detail());

        mViewHolderItem.setOnClick(info);
    }

    @Override
    public int getItemCount() {
        return infoList.size();
    }


    public class ViewHolderItem extends RecyclerView.ViewHolder {
        View view;
        TextView titleView;
        TextView contentView;
        TextView keyState;

        public ViewHolderItem(View v) {
            super(v);
            view = v;
            titleView = (TextView) v.findViewById(R.id.title);
            contentView = (TextView) v.findViewById(R.id.content);
            keyState= (TextView) v.findViewById(R.id.keyState);
        }

        public void setOnClick(final EstateInfo info) {
            // The tag carries the current item to the click handler, which reads it from the view
            // rather than from a captured variable.
            view.setTag(info);
            // The same listener shape is set on every bind, so the latest binding decides what is
            // reported.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EstateInfo inf = (EstateInfo) v.getTag();
                    // With no listener registered the tap is ignored.
                    if (mRecyclerViewItemClickListener != null)
                        mRecyclerViewItemClickListener.itemClick(inf);
                }
            });
        }
    }

    //----------------点击事件---------------------
    private RecyclerViewItemClickListener<EstateInfo> mRecyclerViewItemClickListener;

    /**
     * Replaces any earlier listener; null stops click reports.
     */
    public void setOnRecyclerViewItemClickListener(RecyclerViewItemClickListener<EstateInfo> mRecyclerViewItemClickListener) {
        this.mRecyclerViewItemClickListener = mRecyclerViewItemClickListener;
    }
}
