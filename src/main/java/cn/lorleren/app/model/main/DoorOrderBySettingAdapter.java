/*
 * List adapter that shows each ResponseDoorList item's name, one ItemDoorSettingOrderBinding row
 * per position, taking the data from the base class's mDatas.
 */
package cn.lorleren.app.model.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.lorleren.sdk.base.BaseAdapter;

import com.valrimex.city.databinding.ItemDoorSettingOrderBinding;
import com.valrimex.city.entity.response.ResponseDoorList;

public class DoorOrderBySettingAdapter extends BaseAdapter<ResponseDoorList.ItemsBean, ItemDoorSettingOrderBinding> {


    public DoorOrderBySettingAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindHolder(ViewHolder<ItemDoorSettingOrderBinding> holder, int position) {
        holder.getBinding().tvDoorName.setText(mDatas.get(position).getName());

    }

    @Override
    protected ItemDoorSettingOrderBinding setBinding(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false because the list attaches the row itself; parent is passed only
        // so the row's layout params are resolved.
        return ItemDoorSettingOrderBinding.inflate(inflater, parent, false);
    }
}
