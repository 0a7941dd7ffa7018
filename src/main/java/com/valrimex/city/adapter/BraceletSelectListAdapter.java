/*
 * Shows a list of DevicesInfo rows, marks the chosen one with an icon, and lets a tap choose a new
 * one. The chosen device is read from preferences under "xfc_last_bracelet_key" when the adapter
 * is built. Each tap writes it back under the same key, so a later adapter starts with the same
 * choice. Taps are passed on to the listener set by setOnRecyclerViewItemClickListener.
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
import com.valrimex.city.bean.DevicesInfo;
import com.valrimex.city.imp.RecyclerViewItemClickListener;
import com.valrimex.city.utils.PreferenceUtil;

import java.util.List;

public class BraceletSelectListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<DevicesInfo> infoList;
    private Context context;
    private LayoutInflater inflater;
    private RecyclerViewItemClickListener<DevicesInfo> mRecyclerViewItemClickListener;
    /**
     * Chosen device; when nothing has been saved it stays null until a tap, and row 0 is then
     * shown as chosen.
     */
    private DevicesInfo curKeyInfo;

    public BraceletSelectListAdapter(Context context, List<DevicesInfo> infoList) {
        this.infoList = infoList;
        this.context = context;
        inflater = LayoutInflater.from(context);
        curKeyInfo =  (DevicesInfo) PreferenceUtil.getObject(context,"xfc_last_bracelet_key",null);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_bracelet_list_item, parent, false);
        return new ViewHolderItem(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolderItem mViewHolderItem = (ViewHolderItem) viewHolder;
        DevicesInfo info = infoList.get(position);
        mViewHolderItem.leftTv.setText(info.deviceName);
        // Only rows that pass the check show the icon: with no saved device that is the first row,
        // otherwise each row whose deviceId equals the saved one. The others use INVISIBLE rather
        // than GONE, so the row keeps its layout.
        if(curKeyInfo == null){
            if (position == 0) {
                mViewHolderItem.left_icon.setVisibility(View.VISIBLE);
            } else {
                mViewHolderItem.left_icon.setVisibility(View.INVISIBLE);
            }
        }else{
            if(curKeyInfo.deviceId.equals(info.deviceId)){
                mViewHolderItem.left_icon.setVisibility(View.VISIBLE);
            }else{
                mViewHolderItem.left_icon.setVisibility(View.INVISIBLE);
            }
        }
        // The click is bound again on every bind, so the tag always matches the row this recycled
        // holder now shows.
        mViewHolderItem.setOnClick(info);
    }

    @Override
    public int getItemCount() {
        // The constructor does not check the list, so it must not be null here.
        return infoList.size();
    }

    public class ViewHolderItem extends RecyclerView.ViewHolder {
        public ViewHolderItem(View itemView) {
            super(itemView);
            view = itemView;
            leftTv = (TextView) itemView.findViewById(R.id.leftTv);
            left_icon = (ImageView) itemView.findViewById(R.id.left_icon);
        }

        TextView leftTv;
        ImageView left_icon;

        View view;

        public void setOnClick(DevicesInfo info) {
            view.setTag(info);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The device is taken from the tag rather than from a position, so the click
                    // acts on what the row held when it was last bound.
                    DevicesInfo inf = (DevicesInfo) view.getTag();
                    curKeyInfo = inf;
                    // Saved before the listener runs, so an adapter built later starts with this
                    // device in its constructor.
                    PreferenceUtil.putObject(context,"xfc_last_bracelet_key",inf);
                    if (mRecyclerViewItemClickListener != null) {
                        mRecyclerViewItemClickListener.itemClick(inf);
                        // The redraw moves the icon to the tapped row; it sits inside the listener
                        // check, so the redraw runs only when a listener is set.
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    public void setOnRecyclerViewItemClickListener(RecyclerViewItemClickListener<DevicesInfo> mRecyclerViewItemClickListener) {
        this.mRecyclerViewItemClickListener = mRecyclerViewItemClickListener;
    }
}
