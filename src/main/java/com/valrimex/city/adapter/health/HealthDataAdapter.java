/*
 * RecyclerView adapter that shows one row per health item with its name. It keeps the list it was
 * given and has no setter, so changes must be made to that same list and followed by a notify call
 * from the caller.
 */
package com.valrimex.city.adapter.health;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrimex.city.R;
import com.valrimex.city.entity.response.health.ResponseHealthData;

import java.util.List;

/**
 * 健康数据: one row per measured item, by name.
 */
public class HealthDataAdapter extends RecyclerView.Adapter<HealthDataAdapter.ViewHolder> {

    private Context context;
    private List<ResponseHealthData> data;

    public HealthDataAdapter(Context context, List<ResponseHealthData> data) {
        this.context = context;
        // The reference is kept, so later changes to the caller's list show after a refresh.
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_health_data, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each ViewHolder looks up its TextView once, so binding only sets the text.
        holder.tvName.setText(data.get(position).getName());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
