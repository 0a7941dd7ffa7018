/*
 * Binds service package items to rows, with a Glide-loaded image, a title, the original and real
 * prices, and an optional period line. Prices are formatted fresh on each bind.
 */
package cn.lorleren.app.model.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.lorleren.sdk.base.BaseAdapter;

import com.bumptech.glide.Glide;
import com.valrimex.city.databinding.ItemServiceMealBinding;
import com.valrimex.city.entity.response.ResServiceMealList;

import java.text.DecimalFormat;

public class HomeSingleServiceAdapter extends BaseAdapter<ResServiceMealList.ListEntity, ItemServiceMealBinding> {
    public HomeSingleServiceAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindHolder(ViewHolder holder, int position) {
        ItemServiceMealBinding binding = (ItemServiceMealBinding) holder.binding;
        holder.setClick(binding.getRoot());
        Glide.with(context).load(mDatas.get(position).appImag)
                .into(binding.rivItemServiceMealImage);
        binding.tvItemServiceMealTitle.setText(mDatas.get(position).name);
        // The "0.00" pattern always prints two decimals, so a price of 12.5 becomes "￥12.50" and 3
        // becomes "￥3.00". Both the original and the real price use it.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        //设置原价位置
        binding.tvItemServiceMealOriPrice.setVisibility(View.VISIBLE);
        binding.tvItemServiceMealOriPrice.setText("￥" + decimalFormat.format(mDatas.get(position).price));
        binding.tvItemServiceMealPrice.setText("￥" + decimalFormat.format(mDatas.get(position).realPrice));
        // TextUtils.isEmpty treats null and "" alike, so a missing term hides the period view. A
        // present term shows it again, which keeps recycled rows consistent.
        if (TextUtils.isEmpty(mDatas.get(position).term)) {
            binding.tvItemServiceMealPeriod.setVisibility(View.GONE);
        } else {
            binding.tvItemServiceMealPeriod.setVisibility(View.VISIBLE);
            binding.tvItemServiceMealPeriod.setText(mDatas.get(position).term);
        }
    }

    public void setData() {
    }

    @Override
    protected ItemServiceMealBinding setBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        return ItemServiceMealBinding.inflate(layoutInflater, parent, false);
    }
}
