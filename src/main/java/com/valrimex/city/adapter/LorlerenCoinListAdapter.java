/*
 * ListView adapter for coin records built on generated view binding. The binding is stored as each
 * new row's tag, so recycled rows reuse it instead of looking views up again. Each row shows the
 * record's type text, its reward prefixed with a plus sign, and its formatted time. setData swaps
 * the list and redraws.
 */
package com.valrimex.city.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.valrimex.city.databinding.ItemLorlerenIoocListBinding;
import com.valrimex.city.entity.response.ResLorlerenCoinList;

import java.util.List;

/**
 * 幸福币记录列表
 */
public class LorlerenCoinListAdapter extends BaseAdapter {

    private List<ResLorlerenCoinList.ItemsBean.ListsBean> mData;
    private Context mContext;

    public LorlerenCoinListAdapter(Context context, List<ResLorlerenCoinList.ItemsBean.ListsBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    public void setData(List<ResLorlerenCoinList.ItemsBean.ListsBean> data) {
        this.mData = data;
        // notifyDataSetChanged makes the ListView read the count and rows again.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemLorlerenIoocListBinding binding;
        if (convertView == null) {
            binding = ItemLorlerenIoocListBinding.inflate(LayoutInflater.from(mContext), parent, false);
            convertView = binding.getRoot();
            // The tag is set on every row this adapter creates, so the cast in the else branch
            // always finds a binding.
            convertView.setTag(binding);
        } else {
            binding = (ItemLorlerenIoocListBinding) convertView.getTag();
        }
        ResLorlerenCoinList.ItemsBean.ListsBean item = mData.get(position);
        binding.tvMsg.setText(item.getType_str());
        // The sign is added to the value as given: a reward of 5 shows as "+5".
        binding.tvNum.setText("+" + item.getReward_coin());
        binding.tvTime.setText(item.getFormat_create_time());
        return convertView;
    }
}
