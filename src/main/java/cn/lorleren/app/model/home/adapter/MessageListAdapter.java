/*
 * Renders home notice messages as list rows showing the title, message type name, preformatted
 * time and community name. An unread marker is driven by the message status, and each row is
 * clickable as a whole through the base adapter's click handling.
 */
package cn.lorleren.app.model.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.lorleren.sdk.base.BaseAdapter;

import com.valrimex.city.databinding.LayoutMessageItemBinding;
import com.valrimex.city.entity.response.ResponseHomeNotice;

import java.util.List;

public class MessageListAdapter extends BaseAdapter<ResponseHomeNotice.MessageInfo, LayoutMessageItemBinding> {

    public MessageListAdapter(Context context, List<ResponseHomeNotice.MessageInfo> mDatas) {
        super(context, mDatas);
    }

    @Override
    protected void onBindHolder(ViewHolder<LayoutMessageItemBinding> holder, int position) {
        LayoutMessageItemBinding binding = holder.getBinding();
        binding.title.setText(mDatas.get(position).getTitle());
        binding.tvType.setText(mDatas.get(position).getMessage_type_name());
        binding.timestamp.setText(mDatas.get(position).getFormat_time());
        binding.tvCityName.setText(mDatas.get(position).getCommunity_name());
        // Only status 0 counts as unread; any other value, for example 1, hides the marker.
        if (mDatas.get(position).getStatus() == 0) {
            binding.unread.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the marker's space, unlike GONE. Both branches are needed because
            // row views are reused.
            binding.unread.setVisibility(View.INVISIBLE);
        }
        holder.setClick(binding.getRoot());
    }

    @Override
    protected LayoutMessageItemBinding setBinding(LayoutInflater inflater, ViewGroup parent) {
        return LayoutMessageItemBinding.inflate(inflater, parent, false);
    }

}
