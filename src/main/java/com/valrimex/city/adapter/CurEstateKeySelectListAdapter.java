/*
 * Lists KeyInfo entries as building, unit and house labels, marks the current one, and passes taps
 * to a listener. The current key is read from preferences under "xfc_last_building_key"; if none
 * is saved, the first key with key_status 2 is used. Keys with any other status show a status
 * label and grey text. A tap only reaches the listener: this adapter neither saves the choice nor
 * moves the mark.
 */
package com.valrimex.city.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrimex.city.R;
import com.valrimex.city.bean.KeyInfo;
import com.valrimex.city.imp.RecyclerViewItemClickListener;
import com.valrimex.city.utils.PreferenceUtil;

import java.util.List;

public class CurEstateKeySelectListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<KeyInfo> infoList;
    private Context context;
    private LayoutInflater inflater;
    private RecyclerViewItemClickListener<KeyInfo> mRecyclerViewItemClickListener;
    /**
     * Key marked as chosen. It stays null only when nothing is saved and no key has status 2 (or
     * the list is null), and then row 0 gets the mark.
     */
    private KeyInfo curKeyInfo;

    public CurEstateKeySelectListAdapter(Context context, List<KeyInfo> infoList) {
        this.infoList = infoList;
        this.context = context;
        inflater = LayoutInflater.from(context);
        curKeyInfo =  (KeyInfo) PreferenceUtil.getObject(context,"xfc_last_building_key",null);

        // The fallback takes the first status 2 key in list order: statuses 1, 2, 2 pick the
        // second entry.
        if(curKeyInfo == null){
            if(infoList != null){
                for (KeyInfo keyInfo : infoList){
                    if(keyInfo.key_status == 2){
                        curKeyInfo = keyInfo;
                        break;
                    }
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_estate_key_list_item, parent, false);
        return new ViewHolderItem(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolderItem mViewHolderItem = (ViewHolderItem) viewHolder;
        KeyInfo info = infoList.get(position);
        // The label joins building_no, building_unit, the unit suffix and house_no with no spaces
        // between them.
        mViewHolderItem.leftTv.setText(info.building_no + info.building_unit + "单元" + info.house_no);
        // Status 2 hides the status label; status 1 shows the in-review text and any other status
        // the not-approved text.
        mViewHolderItem.shenheIng.setVisibility(info.key_status == 2?View.GONE:View.VISIBLE);
        if(info.key_status == 1){
            mViewHolderItem.shenheIng.setText("审核中");
        }else{
            mViewHolderItem.shenheIng.setText("审核不通过");
        }
        // The marked row gets the check image and main_color. Other rows hide the image and use
        // text_black for status 2 and dtwo otherwise. With no current key only position 0 is
        // marked, whatever its status.
        if(curKeyInfo == null){
            if (position == 0) {
                mViewHolderItem.seletedImg.setVisibility(View.VISIBLE);
                mViewHolderItem.leftTv.setTextColor(context.getResources().getColor(R.color.main_color));
            } else {
                if(info.key_status == 2){
                    mViewHolderItem.seletedImg.setVisibility(View.GONE);
                    mViewHolderItem.leftTv.setTextColor(context.getResources().getColor(R.color.text_black));
                }else{
                    mViewHolderItem.seletedImg.setVisibility(View.GONE);
                    mViewHolderItem.leftTv.setTextColor(context.getResources().getColor(R.color.dtwo));
                }
            }
        }else{
            // Keys are matched by key_id compared with ==.
            if(curKeyInfo.key_id == info.key_id){
                mViewHolderItem.seletedImg.setVisibility(View.VISIBLE);
                mViewHolderItem.leftTv.setTextColor(context.getResources().getColor(R.color.main_color));
            }else{
                if(info.key_status == 2){
                    mViewHolderItem.seletedImg.setVisibility(View.GONE);
                    mViewHolderItem.leftTv.setTextColor(context.getResources().getColor(R.color.text_black));
                }else{
                    mViewHolderItem.seletedImg.setVisibility(View.GONE);
                    mViewHolderItem.leftTv.setTextColor(context.getResources().getColor(R.color.dtwo));
                }
            }
        }
        // The click is bound again on every bind, so the tag matches the row this recycled holder
        // now shows.
        mViewHolderItem.setOnClick(info);
    }

    @Override
    public int getItemCount() {
        // The constructor allows a null list, but a null list throws here, so the list must be
        // set.
        return infoList.size();
    }

    public class ViewHolderItem extends RecyclerView.ViewHolder {
        public ViewHolderItem(View itemView) {
            super(itemView);
            view = itemView;
            leftTv = (TextView) itemView.findViewById(R.id.leftTv);
            shenheIng = (TextView) itemView.findViewById(R.id.shenheIng);
            seletedImg = (ImageView) itemView.findViewById(R.id.seletedImg);
        }

        TextView leftTv;
        TextView shenheIng;
        ImageView seletedImg;

        View view;

        public void setOnClick(KeyInfo info) {
            view.setTag(info);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The key comes from the tag set at bind time; with no listener a tap does
                    // nothing.
                    KeyInfo inf = (KeyInfo) view.getTag();
                    if (mRecyclerViewItemClickListener != null) {
                        mRecyclerViewItemClickListener.itemClick(inf);
                    }
                }
            });
        }
    }

    public void setOnRecyclerViewItemClickListener(RecyclerViewItemClickListener<KeyInfo> mRecyclerViewItemClickListener) {
        this.mRecyclerViewItemClickListener = mRecyclerViewItemClickListener;
    }
}
