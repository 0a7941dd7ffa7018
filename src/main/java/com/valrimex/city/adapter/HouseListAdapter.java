/*
 * RecyclerView adapter for the user's house entries. Each row shows the name with the gender, the
 * phone, the formatted address, and a ticked icon when the entry's fullno equals selAddress.
 * Tapping a row sets RESULT_OK with that fullno under "address" and finishes the host activity.
 * Neither setter notifies the adapter, so callers must refresh it after changing the list or the
 * selection.
 */
package com.valrimex.city.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrimex.city.R;
import com.valrimex.city.entity.response.ResponseHouseList;

import java.util.List;

/**
 * The user's houses; the one matching the current address is ticked. Tapping a house returns its
 * fullno as "address" to the screen that asked.
 */
public class HouseListAdapter extends RecyclerView.Adapter<HouseListAdapter.ViewHolder> {

    private Activity activity;
    private List<ResponseHouseList.ItemsBean> data;
    /**
     * Compared with each item's fullno; when it is null, no row is ticked.
     */
    private String selAddress;

    public HouseListAdapter(Activity activity, List<ResponseHouseList.ItemsBean> data) {
        this.activity = activity;
        this.data = data;
    }

    public void setData(List<ResponseHouseList.ItemsBean> data) {
        // No notify call here, so rows on screen keep the old list until the caller refreshes the
        // adapter.
        this.data = data;
    }

    public void setSelAddress(String selAddress) {
        // Changing the selection also needs a refresh by the caller before the tick moves.
        this.selAddress = selAddress;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_house_address_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ResponseHouseList.ItemsBean item = data.get(position);
        // Name and gender are joined with one space, so a null gender shows as "null".
        holder.tvName.setText(item.getName() + " " + item.getGender());
        holder.tvPhone.setText(item.getPhone());
        holder.tvHouseAddress.setText(item.getFormart_address());
        // Exact, case-sensitive match: a selAddress of "A-101" ticks only an entry whose fullno is
        // "A-101".
        boolean selected = selAddress != null && selAddress.equals(item.getFullno());
        holder.ivSelect.setImageResource(selected ? R.drawable.ic_select_room : R.drawable.ic_select_room_no);
        // The listener is set again on each bind and captures this row's final item, so a recycled
        // holder never returns an earlier row's fullno.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.setResult(Activity.RESULT_OK, new Intent().putExtra("address", item.getFullno()));
                activity.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivSelect;
        TextView tvHouseAddress;
        TextView tvName;
        TextView tvPhone;

        ViewHolder(View itemView) {
            super(itemView);
            ivSelect = itemView.findViewById(R.id.iv_select);
            tvHouseAddress = itemView.findViewById(R.id.tv_house_address);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPhone = itemView.findViewById(R.id.tv_phone);
        }
    }
}
