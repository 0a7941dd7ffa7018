/*
 * Draws one star icon per item, filled when the item's isStart is true and empty otherwise, and
 * reports taps on each star through the base adapter's click handling.
 */
package cn.lorleren.app.model.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.lorleren.app.model.order.entity.Start;
import cn.lorleren.sdk.base.BaseAdapter;

import com.bumptech.glide.Glide;
import com.valrimex.city.R;
import com.valrimex.city.databinding.AdapterEvalueateBinding;

import java.util.List;

public class OrderEvaluateAdapter extends BaseAdapter<Start, AdapterEvalueateBinding> {

    public OrderEvaluateAdapter(Context context, List<Start> mDatas) {
        super(context, mDatas);
    }

    @Override
    protected void onBindHolder(ViewHolder<AdapterEvalueateBinding> holder, int position) {
        AdapterEvalueateBinding binding = holder.getBinding();
        // The icon is reset on every bind from the item's flag, so a recycled row never keeps
        // another row's star.
        Glide.with(context).load(mDatas.get(position).isStart() ? R.mipmap.start_s : R.mipmap.start_p).into(binding.adapterStart);
        holder.setClick(binding.adapterStart);
    }

    @Override
    protected AdapterEvalueateBinding setBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return AdapterEvalueateBinding.inflate(layoutInflater, viewGroup, false);
    }
}
