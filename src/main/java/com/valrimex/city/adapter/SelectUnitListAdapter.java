/*
 * Lists numbered units for a building, where the count alone is the data. No list is held;
 * unitCount, fixed at construction, is what getItemCount reports. Each row shows a 1-based unit
 * label and reports its 0-based position to the RecyclerViewItemClickListener<Integer> on tap.
 */
package com.valrimex.city.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrimex.city.R;
import com.valrimex.city.imp.RecyclerViewItemClickListener;

public class SelectUnitListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Set only by the constructor, so showing a different number of units needs a new adapter.
     */
    private int unitCount;
    private LayoutInflater inflater;
    private RecyclerViewItemClickListener<Integer> mRecyclerViewItemClickListener;

    public SelectUnitListAdapter(Context context, int unitCount){
        this.unitCount = unitCount;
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
        // Labels count from 1 while positions count from 0. Position 0 shows "1单元" (unit 1) and
        // position 2 shows "3单元".
        mViewHolderItem.buildName.setText((position+1)+"单元");
        mViewHolderItem.setOnClick(position);
    }

    @Override
    public int getItemCount() {
        return unitCount;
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
            // The position is boxed into the tag on each bind, so a recycled row always carries
            // its current index.
            view.setTag(position);
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The receiver gets the 0-based position. The row labelled unit 3 arrives as
                    // 2, so add 1 to get the label number.
                    int inf = (int) v.getTag();
                    if(mRecyclerViewItemClickListener!=null) {
                        // Taps are dropped while no callback is set.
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
