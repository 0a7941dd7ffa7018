/*
 * Binds phone directory entries into rows showing a name and a phone number, with the whole row
 * handed to the base adapter's click handling.
 */
package cn.lorleren.app.model.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.lorleren.app.model.home.entity.ResponsePhoneList;
import cn.lorleren.sdk.base.BaseAdapter;

import com.valrimex.city.databinding.ItemPhonelist2Binding;

public class PublicPhoneListAdapter extends BaseAdapter<ResponsePhoneList.ItemsBean, ItemPhonelist2Binding> {

    public PublicPhoneListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindHolder(ViewHolder<ItemPhonelist2Binding> holder, int position) {
        ItemPhonelist2Binding binding = holder.getBinding();
        holder.setClick(binding.getRoot());
        binding.tvName.setText(mDatas.get(position).getName());
        // The number is shown exactly as getPhone returns it, with no formatting applied here.
        binding.tvNum.setText(mDatas.get(position).getPhone());
    }

    @Override
    protected ItemPhonelist2Binding setBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemPhonelist2Binding.inflate(inflater, parent, false);
    }

}
