/*
 * Supplies one row per door for the ordering list, showing each door's name through a view
 * binding. The list is kept by reference, so the caller's in-place reordering appears after
 * notifyDataSetChanged; setData swaps in a new list and refreshes.
 */
package cn.lorleren.app.model.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.lorleren.app.model.main.entity.OpenDoorListEntity;

import com.valrimex.city.databinding.ItemDoorSettingOrderBinding;

import java.util.List;

/**
 * Rows of the drag-to-order door list: the door's name. The list is shared with the caller, whose
 * drag callbacks reorder it in place.
 */
public class DoorSettingOrderAdapter extends BaseAdapter {
    private final Context context;
    private List<OpenDoorListEntity.ItemsEntity.ListEntity> mDatas;

    public DoorSettingOrderAdapter(Context context, List<OpenDoorListEntity.ItemsEntity.ListEntity> datas) {
        this.context = context;
        this.mDatas = datas;
    }

    public void setData(List<OpenDoorListEntity.ItemsEntity.ListEntity> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are shown; getItem and getView do no null check
        // of their own.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an item's id changes whenever the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is rebound rather than inflated again; bind expects the root view of this
        // same item layout.
        ItemDoorSettingOrderBinding binding = convertView == null
                ? ItemDoorSettingOrderBinding.inflate(LayoutInflater.from(context), parent, false)
                : ItemDoorSettingOrderBinding.bind(convertView);
        binding.tvDoorName.setText(mDatas.get(position).getName());
        return binding.getRoot();
    }
}
