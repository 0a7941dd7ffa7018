/*
 * Binds each service meal entry into one row showing image, title, current price, an optional term
 * and the struck-through original price, and reports row taps to the listener. The data list is
 * swapped wholesale through update, which redraws every row.
 */
package cn.lorleren.app.model.service.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.lorleren.sdk.base.BaseAdapter;

import com.bumptech.glide.Glide;
import com.valrimex.city.databinding.ItemServiceMealBinding;
import com.valrimex.city.entity.response.ResServiceMealList;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Adapter for the service meal list. Each row shows getRealPrice as the current price, an optional
 * term, and price struck through as the original price.
 */
public class Service_Select_Model_Adapter extends BaseAdapter<ResServiceMealList.ListEntity, ItemServiceMealBinding> {

    public Service_Select_Model_Adapter(Context context, List<ResServiceMealList.ListEntity> mDatas, int Type, OnClickListener onClickListener) {
        super(context, mDatas);
        this.onClickListener = onClickListener;
        this.Type = Type;
        // The "0.00" pattern always prints two decimals, so 12.5 shows as "12.50" and 8 as "8.00",
        // for both the current and the original price.
        decimalFormat = new DecimalFormat("0.00");
    }

    OnClickListener onClickListener;
    /**
     * Type plays no part in binding and is only echoed back unchanged in every click callback.
     */
    int Type;
    DecimalFormat decimalFormat;//格式化

    @Override
    protected void onBindHolder(ViewHolder<ItemServiceMealBinding> holder, int position) {

        ItemServiceMealBinding binding = holder.getBinding();

        Glide.with(context).load(mDatas.get(position).appImag).into(binding.rivItemServiceMealImage);
        binding.tvItemServiceMealTitle.setText(mDatas.get(position).name);
        binding.tvItemServiceMealPrice.setVisibility(View.VISIBLE);
        binding.tvItemServiceMealPrice.setText("￥" + decimalFormat.format(mDatas.get(position).getRealPrice()));
        // TextUtils.isEmpty is true for both null and "", so either case hides the term view.
        // Setting visibility in both branches also resets a recycled row that last showed a term.
        if (TextUtils.isEmpty(mDatas.get(position).term)) {
            binding.tvItemServiceMealPeriod.setVisibility(View.GONE);
        } else {
            binding.tvItemServiceMealPeriod.setVisibility(View.VISIBLE);
            binding.tvItemServiceMealPeriod.setText(mDatas.get(position).term);
        }

        // price, the original price, is shown struck through, with the same two-decimal format as
        // the current price.
        String s = "¥" + decimalFormat.format(mDatas.get(position).price);
        Spannable spanStrikethrough = new SpannableString(s);
        //添加中划线
        StrikethroughSpan stSpan = new StrikethroughSpan();
        // The span runs from 0 to s.length(), so the currency sign and every digit are struck
        // through.
        spanStrikethrough.setSpan(stSpan, 0, s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvItemServiceMealOriPrice.setText(spanStrikethrough);

        binding.tvItemServiceMealOriPrice.setVisibility(View.VISIBLE);

        // The lambda captures this bind's position and passes the entry's id together with the
        // adapter-wide Type.
        binding.ConstraintLayout.setOnClickListener(v -> {
            onClickListener.Service_Select_Model_Adapter_OnClic(mDatas.get(position).id, Type);
        });
    }


    @Override
    protected ItemServiceMealBinding setBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemServiceMealBinding.inflate(inflater, parent, false);
    }

    /**
     * Replaces the list reference outright and rebinds all rows.
     */
    public void update(List<ResServiceMealList.ListEntity> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public interface OnClickListener {
        void Service_Select_Model_Adapter_OnClic(int id, int Type);
    }


}
