/*
 * Shows scanned Bluetooth devices, one row per BluetoothDeviceListItem, with the device name and
 * signal strength. Items arrive one at a time through add and are removed all together through
 * clear, and each call notifies RecyclerView itself. The list starts empty with the first
 * constructor, or is taken from the caller with the second. Tapping a row passes its item to the
 * OnItemClickListener given to the first constructor or to setOnItemClickListener.
 */
package com.valrimex.city.adapter;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrimex.city.R;
import com.valrimex.city.activity.Bracelet.BluetoothDeviceListItem;

import java.util.ArrayList;
import java.util.List;

public class SelectDevicesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<BluetoothDeviceListItem> infoList;
    private final LayoutInflater inflater;
    private OnItemClickListener mOnItemClickListener;

    public SelectDevicesListAdapter(Context context, OnItemClickListener onItemClickListener) {
        infoList = new ArrayList<>();
        inflater = LayoutInflater.from(context);
        this.mOnItemClickListener = onItemClickListener;
    }

    public SelectDevicesListAdapter(Context context, List<BluetoothDeviceListItem> infoList) {
        this.infoList = infoList;
        inflater = LayoutInflater.from(context);
    }

    public void add(BluetoothDeviceListItem item) {
        infoList.add(item);
        // The new item is the last element, so only index size()-1 is announced. With two items
        // already present, the third is inserted and announced at index 2.
        notifyItemInserted(infoList.size() - 1);
    }

    public void clear() {
        infoList.clear();
        // A full refresh is used because every position is removed at once.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_select_device_item, parent, false);
        return new ViewHolderItem(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ViewHolderItem mViewHolderItem = (ViewHolderItem) holder;
        BluetoothDeviceListItem item = infoList.get(position);
        BluetoothDevice device = item.getBluetoothDevice();
        int rssi = item.getRssi();
        // Name "Band" and RSSI -60 give "Band Rssi: -60". When getName returns null, concatenation
        // yields "null Rssi: -60".
        String topStr = device.getName() + " Rssi: " + rssi;
        SpannableString topText;
        // The SpannableString carries no spans here; the plain text is shown unchanged.
        topText = new SpannableString(topStr);
        mViewHolderItem.deviceName.setText(topText);
        mViewHolderItem.setOnClick(item);
    }

    @Override
    public int getItemCount() {
        return infoList.size();
    }


    public class ViewHolderItem extends RecyclerView.ViewHolder {
        View view;
        TextView deviceName;

        public ViewHolderItem(View v) {
            super(v);
            view = v;
            deviceName = v.findViewById(R.id.deviceName);
        }

        /**
         * 设置条目点击事件
         */
        public void setOnClick(final BluetoothDeviceListItem bluetoothDeviceListItem) {
            // The item is captured in the closure rather than in the view tag. Each bind replaces
            // the listener, so a recycled row reports its current item.
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mOnItemClickListener.clickCourseItem(bluetoothDeviceListItem);
                }
            });

        }

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Row-tap callback. It receives the whole list item, giving access to both the BluetoothDevice
     * and its RSSI.
     */
    public interface OnItemClickListener {
        void clickCourseItem(BluetoothDeviceListItem bluetoothDeviceListItem);
    }

}
