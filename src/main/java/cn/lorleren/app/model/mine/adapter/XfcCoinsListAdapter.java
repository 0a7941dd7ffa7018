/*
 * Fills coin-history rows. For each item it shows the type text, the reward amount with a leading
 * plus sign, and the formatted creation time, all read from BaseAdapter's mDatas at the bound
 * position.
 */
package cn.lorleren.app.model.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.lorleren.sdk.base.BaseAdapter;

import com.valrimex.city.databinding.ItemLorlerenIoocListBinding;
import com.valrimex.city.entity.response.ResLorlerenCoinList;

import java.util.List;

public class XfcCoinsListAdapter extends BaseAdapter<ResLorlerenCoinList.ItemsBean.ListsBean, ItemLorlerenIoocListBinding> {

    public XfcCoinsListAdapter(Context mContext) {
        super(mContext);
    }

    public XfcCoinsListAdapter(Context mContext, List<ResLorlerenCoinList.ItemsBean.ListsBean> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    protected void onBindHolder(ViewHolder<ItemLorlerenIoocListBinding> holder, int position) {
        ItemLorlerenIoocListBinding binding = holder.getBinding();
        binding.tvMsg.setText(mDatas.get(position).getType_str());
        // The plus sign is prepended as text, so a reward_coin of 5 shows as +5.
        binding.tvNum.setText("+" + mDatas.get(position).getReward_coin());
        binding.tvTime.setText(mDatas.get(position).getFormat_create_time());
    }

    @Override
    protected ItemLorlerenIoocListBinding setBinding(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false because the RecyclerView adds the row view itself.
        return ItemLorlerenIoocListBinding.inflate(inflater, parent, false);
    }
}
