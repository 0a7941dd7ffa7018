/*
 * Shows the user's devices in a RecyclerView: an icon chosen by device type, then name, id and
 * switch state. A tap reports the row's DevicesInfo to an OnItemClickListener. The item is stored
 * as the row view's tag at bind time and read back on the tap, so a recycled row reports the
 * device it currently shows.
 */
package com.valrimex.city.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrimex.city.R;
import com.valrimex.city.bean.DevicesInfo;

import java.util.List;

/**
 * 我的设备列表适配器
 */
public class MyDevicesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference; the row count is its size.
     */
    private List<DevicesInfo> infoList;
    private final LayoutInflater inflater;

    public MyDevicesListAdapter(Context context, List<DevicesInfo> infoList) {
        super();
        this.infoList = infoList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_my_device_item, parent, false);
        return new ViewHolderItem(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolderItem mViewHolderItem = (ViewHolderItem) holder;
        // A null deviceType still binds, because the icon choice compares with "0".equals(...);
        // "0" gets one icon and every other value gets the other.
        DevicesInfo info = infoList.get(position);
        mViewHolderItem.deviceName.setText(info.deviceName);
        mViewHolderItem.deviceNum.setText(info.deviceId);
        // setChecked only displays the stored state; this adapter attaches no listener to the
        // checkbox, so toggling it leaves deviceSwitch unchanged.
        mViewHolderItem.switchCb.setChecked(info.deviceSwitch);
        //按设备类型选择图标
        mViewHolderItem.deviceIcon.setBackgroundResource("0".equals(info.deviceType)?R.drawable.h_mydev_img_oa:R.drawable.h_mydev_img_ob);

        // Re-tags the row so taps report this device.
        mViewHolderItem.setOnClick(info);
    }

    @Override
    public int getItemCount() {
        return infoList.size();
    }


    public class ViewHolderItem extends RecyclerView.ViewHolder {
        View view;
        ImageView deviceIcon;
        TextView deviceName;
        TextView deviceNum;
        CheckBox switchCb;

        public ViewHolderItem(View v) {
            super(v);
            view = v;
            deviceIcon = v.findViewById(R.id.deviceIcon);
            deviceName = v.findViewById(R.id.deviceName);
            deviceNum = v.findViewById(R.id.deviceNum);
            switchCb = v.findViewById(R.id.switchCb);
        }

        public void setOnClick(final DevicesInfo info) {
            view.setTag(info);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads back the device stored on the row at bind time.
                    DevicesInfo inf = (DevicesInfo) v.getTag();
                    // With no listener set the tap is ignored.
                    if (mOnItemClickListener != null)
                        mOnItemClickListener.clickCourseItem(inf);
                }
            });
        }
    }

    //----------------点击事件---------------------
    public interface OnItemClickListener {
        /**
         * Receives the tapped device.
         */
        void clickCourseItem(DevicesInfo info);
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * Replaces any earlier listener; null stops tap reports.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
