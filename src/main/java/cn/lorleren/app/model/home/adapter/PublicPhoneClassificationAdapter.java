/*
 * Shows phone-directory categories as a selectable column. The row at selectedPos is drawn
 * highlighted, with a white background, dark bold text and a visible indicator line, and every
 * other row is drawn grey with normal text. Callers change the selection through setSelectedPos
 * and must then refresh the rows themselves, since the setter only stores the index.
 */
package cn.lorleren.app.model.home.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.lorleren.app.model.home.entity.ResponsePhoneClassification;
import cn.lorleren.sdk.base.BaseAdapter;

import com.valrimex.city.R;
import com.valrimex.city.databinding.ItemPhonelist1Binding;

public class PublicPhoneClassificationAdapter extends BaseAdapter<ResponsePhoneClassification.ItemsBean, ItemPhonelist1Binding> {
    /**
     * This is an index into the data list, not a category id; its default of 0 highlights the
     * first category until another index is set.
     */
    private int selectedPos;

    public int getSelectedPos() {
        return selectedPos;
    }

    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
    }

    public PublicPhoneClassificationAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindHolder(ViewHolder<ItemPhonelist1Binding> holder, int position) {
        ItemPhonelist1Binding binding = holder.getBinding();
        holder.setClick(binding.getRoot());
        if (selectedPos == position) {
            binding.tvPhonelist1Name.setBackgroundColor(context.getResources().getColor(R.color.white));
            binding.tvPhonelist1Name.setTextColor(context.getResources().getColor(R.color.c_3));
            binding.tvPhonelist1Name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvLine.setVisibility(View.VISIBLE);
        } else {
            binding.tvPhonelist1Name.setBackgroundColor(context.getResources().getColor(R.color.c_f5));
            binding.tvPhonelist1Name.setTextColor(context.getResources().getColor(R.color.c_9));
            binding.tvLine.setVisibility(View.INVISIBLE);
            binding.tvPhonelist1Name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        binding.tvPhonelist1Name.setText(mDatas.get(position).getTitle());
    }

    @Override
    protected ItemPhonelist1Binding setBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemPhonelist1Binding.inflate(inflater, parent, false);
    }

}
