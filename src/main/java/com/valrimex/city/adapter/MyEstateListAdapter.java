/*
 * Shows a list of KeyInfo entries, one row per community, with its name, its province, city and
 * area on one line, and a key status label. RecyclerView calls onCreateViewHolder to inflate each
 * row and onBindViewHolder to fill it from the list given to the constructor. The adapter keeps
 * that list by reference and sends no change notices itself. A tap on a row goes through the
 * holder's listener to the RecyclerViewItemClickListener set by
 * setOnRecyclerViewItemClickListener, which can be set at any time after construction.
 */
package com.valrimex.city.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrimex.city.R;
import com.valrimex.city.bean.KeyInfo;
import com.valrimex.city.imp.RecyclerViewItemClickListener;

import java.util.List;

public class MyEstateListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<KeyInfo> infoList;
    private LayoutInflater inflater;
    private RecyclerViewItemClickListener<KeyInfo> mRecyclerViewItemClickListener;

    public MyEstateListAdapter(Context context, List<KeyInfo> infoList){
        this.infoList = infoList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_my_estate_item,parent,false);
        return new ViewHolderItem(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolderItem mViewHolderItem = (ViewHolderItem)viewHolder;
        KeyInfo info = infoList.get(position);
        mViewHolderItem.titleView.setText(info.community_name);
        // The three parts are joined with no separator, so province "A", city "B" and area "C"
        // show as "ABC". A null part appears as the text "null" through string concatenation.
        mViewHolderItem.contentView.setText(info.community_province+info.community_city+info.community_area);
        // The status label is hidden when a usable key exists and shown with the review state otherwise.
        if (info.hasCanUseKey()){
            // INVISIBLE rather than GONE keeps the label's space, so rows line up whether or not a
            // status is shown.
            mViewHolderItem.keyState.setVisibility(View.INVISIBLE);
        }else if(info.isAllApplying()){
            mViewHolderItem.keyState.setVisibility(View.VISIBLE);
            // Under-review text (审核中), shown when no key is usable and isAllApplying returns true.
            // Every other case falls through to the rejected text (审核不通过) below.
            mViewHolderItem.keyState.setText("审核中");
        }else {
            mViewHolderItem.keyState.setVisibility(View.VISIBLE);
            mViewHolderItem.keyState.setText("审核不通过");
        }

        // A reused holder gets both its tag and its listener replaced on each bind, so a tap
        // reports the item last bound to that row.
        mViewHolderItem.setOnClick(info);
    }

    @Override
    public int getItemCount() {
        return infoList.size();
    }

    /**
     * 创建ViewHolder布局
     */
    public class ViewHolderItem extends RecyclerView.ViewHolder {
        View view;
        TextView titleView;
        TextView contentView;
        TextView keyState;

        public ViewHolderItem(View v) {
            super(v);
            view = v;
            titleView = (TextView)v.findViewById(R.id.title);
            contentView = (TextView)v.findViewById(R.id.content);
            keyState = (TextView)v.findViewById(R.id.keyState);
        }

        /**
         * 设置条目点击事件
         * @param info
         */
        public void setOnClick(KeyInfo info) {
            view.setTag(info);
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    KeyInfo inf = (KeyInfo) v.getTag();
                    // The callback is optional. Taps are dropped while no listener is set, and the
                    // field is read at tap time, so a listener set later also applies to rows
                    // already on screen.
                    if(mRecyclerViewItemClickListener!=null) {
                        mRecyclerViewItemClickListener.itemClick(inf);
                    }
                }
            });

        }

    }

    /**
     * 设置条目点击回调
     * @param mRecyclerViewItemClickListener
     */
    public void setOnRecyclerViewItemClickListener(RecyclerViewItemClickListener<KeyInfo> mRecyclerViewItemClickListener){
        this.mRecyclerViewItemClickListener = mRecyclerViewItemClickListener;
    }

}
