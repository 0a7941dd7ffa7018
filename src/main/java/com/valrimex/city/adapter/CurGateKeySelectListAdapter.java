/*
 * Shows door keys in a RecyclerView and marks the door the user has currently chosen. The
 * constructor reads the saved gate-door and small-door ids from preferences once. onBindViewHolder
 * then checks each row's door id: rows whose type is "1" are compared with the gate id, and all
 * others with the small-door id. The matching row gets the check image and the main text colour. A
 * tap hands the row's ItemsBean to the listener set through setOnRecyclerViewItemClickListener.
 * The saved ids are only assigned in the constructor, so a selection saved later appears only in a
 * newly built adapter.
 */
package com.valrimex.city.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrimex.city.R;
import com.valrimex.city.entity.response.ResponseDoorList;
import com.valrimex.city.imp.RecyclerViewItemClickListener;
import com.valrimex.city.utils.PreferenceUtil;

import java.util.List;

/**
 * 园区钥匙列表适配器
 */
public class CurGateKeySelectListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows are bound straight from this list reference, so a caller that changes it must notify
     * the adapter; the row count is its size.
     */
    private List<ResponseDoorList.ItemsBean> infoList;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Door ids held for comparison during binding; either may be null when nothing was saved under
     * its key.
     */
    private String curGatedoorInfo,curSmalldoorInfo;

    public CurGateKeySelectListAdapter(Context context, List<ResponseDoorList.ItemsBean> infoList) {
        this.infoList = infoList;
        this.context=context;
        this.inflater = LayoutInflater.from(context);
        // The value read from preferences is cast to String, and null is passed as the fallback
        // when the key has no entry.
        curGatedoorInfo= (String) PreferenceUtil.getObject(context,"key_cur_gatedoor_id",null);
        curSmalldoorInfo= (String) PreferenceUtil.getObject(context,"key_cur_smalldoor_id",null);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_estate_key_list_item, parent, false);
        return new ViewHolderItem(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolderItem mViewHolderItem = (ViewHolderItem) viewHolder;
        final ResponseDoorList.ItemsBean itemsBean=infoList.get(position);
        String info = itemsBean.getName();
        mViewHolderItem.leftTv.setText(info);
        // The shenheIng view is hidden on every row this adapter binds.
        mViewHolderItem.shenheIng.setVisibility(View.GONE);

        // Logs the row's door id next to both saved ids at error level on every bind.
        Log.e("info.door",   infoList.get(position).getDoorid()+"...."+ curGatedoorInfo+"..."+curSmalldoorInfo);

            // getType() must not be null, because equals is called on it; "1" selects the
            // gate-door comparison and any other value the small-door one.
            if(infoList.get(position).getType().equals("1")  ) {
                //type 1是园区门
                if (infoList.get(position).getDoorid().equals(curGatedoorInfo)) {
                    // The call is getDoorid().equals(saved id), so a null saved gate id never
                    // matches and the row falls to the unselected branch.
                    mViewHolderItem.seletedImg.setVisibility(View.VISIBLE);
                    mViewHolderItem.leftTv.setTextColor(context.getResources().getColor(R.color.main_color));
                } else {
                    mViewHolderItem.seletedImg.setVisibility(View.GONE);
                    mViewHolderItem.leftTv.setTextColor(context.getResources().getColor(R.color.text_black));
                }
            }else{
                //选中当前小门
                if (curSmalldoorInfo != null && curSmalldoorInfo.equals(infoList.get(position).getDoorid())) {
                    // The null check lets an unsaved small-door id leave every row unselected; a
                    // saved "12" matches only the row whose door id is "12".
                    mViewHolderItem.seletedImg.setVisibility(View.VISIBLE);
                    mViewHolderItem.leftTv.setTextColor(context.getResources().getColor(R.color.main_color));
                } else {
                    mViewHolderItem.seletedImg.setVisibility(View.GONE);
                    mViewHolderItem.leftTv.setTextColor(context.getResources().getColor(R.color.text_black));
                }
            }
        // The click handler is attached again on each bind, so a recycled view reports the item it
        // shows now.
        mViewHolderItem.setOnClick(itemsBean);
    }

    @Override
    public int getItemCount() {
        return infoList.size();
    }

    public class ViewHolderItem extends RecyclerView.ViewHolder {
        View view;
        TextView leftTv;
        TextView shenheIng;
        ImageView seletedImg;

        public ViewHolderItem(View v) {
            super(v);
            view = v;
            leftTv= view.findViewById(R.id.leftTv);
            shenheIng= view.findViewById(R.id.shenheIng);
            seletedImg=view.findViewById(R.id.seletedImg);
        }

        public void setOnClick(final ResponseDoorList.ItemsBean info) {
            view.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String title = (String) v.getTag();
                            // The listener field is read when the tap happens, so one set after
                            // binding still gets clicks; with none set the tap does nothing.
                            if (mRecyclerViewItemClickListener != null)
                                mRecyclerViewItemClickListener.itemClick(info);
                        }
                    }
            );
        }
    }

    //----------------点击事件---------------------
    private RecyclerViewItemClickListener<ResponseDoorList.ItemsBean> mRecyclerViewItemClickListener;

    /**
     * Replaces any earlier listener; passing null stops click reports.
     */
    public void setOnRecyclerViewItemClickListener(RecyclerViewItemClickListener<ResponseDoorList.ItemsBean> mRecyclerViewItemClickListener) {
        this.mRecyclerViewItemClickListener = mRecyclerViewItemClickListener;
    }
}
