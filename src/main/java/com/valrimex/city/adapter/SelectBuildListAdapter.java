/*
 * Lists EstateBuildingInfo entries by building_name and reports a tap as the row's position rather
 * than the item. onBindViewHolder stores the position in the row view's tag and installs a click
 * listener. That listener unboxes the position and passes it to the
 * RecyclerViewItemClickListener<Integer>, so the receiver must look the building up in the same
 * list this adapter was built with.
 */
package com.valrimex.city.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrimex.city.R;
import com.valrimex.city.bean.EstateBuildingInfo;
import com.valrimex.city.imp.RecyclerViewItemClickListener;

import java.util.List;

public class SelectBuildListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<EstateBuildingInfo> infoList;
    private LayoutInflater inflater;
    private RecyclerViewItemClickListener<Integer> mRecyclerViewItemClickListener;

    public SelectBuildListAdapter(Context context, List<EstateBuildingInfo> infoList){
        this.infoList = infoList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Shares layout_building_item with the room and unit pickers, whose rows also bind only
        // the buildName text view.
        View view = inflater.inflate(R.layout.layout_building_item,parent,false);
        return new ViewHolderItem(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolderItem mViewHolderItem = (ViewHolderItem)viewHolder;
        EstateBuildingInfo info = infoList.get(position);
        mViewHolderItem.buildName.setText(info.building_name);
        // The position is stored again on every bind, so a recycled holder always reports the
        // index it was last bound to.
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
            // setTag boxes the int into an Integer, and the listener's (int) cast unboxes it. Any
            // other object stored in this tag would make that cast throw ClassCastException.
            view.setTag(position);
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    int inf = (int) v.getTag();
                    // Taps are dropped until a callback is set. The field is read at tap time, so
                    // a callback set later applies to rows already on screen.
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
    public void setOnRecyclerViewItemClickListener(RecyclerViewItemClickListener<Integer> mRecyclerViewItemClickListener){
        this.mRecyclerViewItemClickListener = mRecyclerViewItemClickListener;
    }

}
