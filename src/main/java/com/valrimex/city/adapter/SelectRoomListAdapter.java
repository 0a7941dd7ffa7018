/*
 * Lists EstateBuildingHouseInfo entries by house_no, using the shared building-row layout and its
 * buildName text view for the room number. A tap reports the row's position, not the item.
 * onBindViewHolder stores the position in the row's tag, and the click listener unboxes it and
 * hands it to the RecyclerViewItemClickListener<Integer>. The receiver therefore has to index into
 * the same list.
 */
package com.valrimex.city.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrimex.city.R;
import com.valrimex.city.bean.EstateBuildingHouseInfo;
import com.valrimex.city.imp.RecyclerViewItemClickListener;

import java.util.List;

public class SelectRoomListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<EstateBuildingHouseInfo> infoList;
    private LayoutInflater inflater;
    private RecyclerViewItemClickListener<Integer> mRecyclerViewItemClickListener;

    public SelectRoomListAdapter(Context context, List<EstateBuildingHouseInfo> infoList){
        this.infoList = infoList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_building_item,parent,false);
        return new ViewHolderItem(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolderItem mViewHolderItem = (ViewHolderItem)viewHolder;
        EstateBuildingHouseInfo info = infoList.get(position);
        mViewHolderItem.buildName.setText(info.house_no);
        // The position is stored again whenever a holder is reused, so the tag always matches the
        // row's last bound index.
        mViewHolderItem.setOnClick(position);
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
        TextView buildName;

        public ViewHolderItem(View v) {
            super(v);
            view = v;
            buildName = (TextView)v.findViewById(R.id.buildName);
        }

        /**
         * 设置条目点击事件
         * @param position
         */
        public void setOnClick(int position) {
            view.setTag(position);
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The (int) cast unboxes the Integer put there by setTag. The value passed on
                    // is 0-based, so the first room reports 0.
                    int inf = (int) v.getTag();
                    if(mRecyclerViewItemClickListener!=null) {
                        // Nothing happens while no callback is set.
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
    public void setOnRecyclerViewItemClickListener(RecyclerViewItemClickListener<Integer> mRecyclerViewItemClickListener){
        // Replaces any earlier callback. Rows already shown use the new one on their next tap,
        // because the listener reads the field at that moment.
        this.mRecyclerViewItemClickListener = mRecyclerViewItemClickListener;
    }

}
