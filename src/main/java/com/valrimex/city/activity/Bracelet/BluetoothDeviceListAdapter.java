/*
 * The adapter owns its item list and only ever appends to it. Each add notifies just the one
 * inserted row. Each ViewHolder looks up its two TextViews once, and bind then fills them from the
 * item's BluetoothDevice. The click listener looks up the row's position when the tap happens. The
 * callback is optional and a tap is dropped while it is null.
 */
package com.valrimex.city.activity.Bracelet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrimex.city.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The Bluetooth devices found by a scan, by name and address, in the order found. A tap reports
 * the row's position.
 */
public class BluetoothDeviceListAdapter extends RecyclerView.Adapter<BluetoothDeviceListAdapter.ViewHolder> {

    /**
     * Only add changes this list. Because add notifies the RecyclerView, it belongs on the main
     * thread.
     */
    private final List<BluetoothDeviceListItem> items = new ArrayList<>();
    private Callback callback;

    public interface Callback {
        void onItemClicked(int position);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void add(BluetoothDeviceListItem item) {
        items.add(item);
        // The new row sits at the last index, so the third item added is inserted at position 2
        // and the other rows are not redrawn.
        notifyItemInserted(items.size() - 1);
    }

    /**
     * A position outside 0..size-1, such as NO_POSITION (-1), throws IndexOutOfBoundsException.
     */
    public BluetoothDeviceListItem getItem(int position) {
        return items.get(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bluetooth_device, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        BluetoothDeviceListItem item = items.get(position);
        holder.name.setText(item.getBluetoothDevice().getName());
        holder.mac.setText(item.getBluetoothDevice().getAddress());
        // A new listener is set on every bind, so a recycled view never keeps the listener of the
        // row it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // The position is read when the tap happens, not captured at bind, because
                    // rows can shift after binding. During a layout change it can be NO_POSITION
                    // (-1), and that value goes to the callback as is.
                    callback.onItemClicked(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView mac;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.device_bluetooth_name_et);
            mac = itemView.findViewById(R.id.device_bluetooth_mac_et);
        }
    }
}
