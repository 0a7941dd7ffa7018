/*
 * Binds one row per specification group. The group's name goes into a text view, and its values
 * become labels in a LabelsView. Each label's text is the value's property_value.
 */
package cn.lorleren.app.model.service.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lorleren.app.model.service.entity.LabelsRecyclerViewbean;
import cn.lorleren.sdk.base.BaseAdapter;

import com.donkingliang.labels.LabelsView;
import com.valrimex.city.databinding.ItemSpecificationsBinding;

import java.util.List;

public class LabelsRecyclerView extends BaseAdapter<LabelsRecyclerViewbean, ItemSpecificationsBinding> {
    Hot_Goods_Adpater.OnClickListener onClickListener;

    public interface OnClickListener{
    }

    public LabelsRecyclerView(Context context, List<LabelsRecyclerViewbean> mDatas, Hot_Goods_Adpater.OnClickListener onClickListener) {
        super(context, mDatas);
        this.onClickListener = onClickListener;
    }



    /**
     * Each bind replaces the whole label set with this group's list, so a recycled row shows only
     * the current group's values.
     */
    @Override
    protected void onBindHolder(ViewHolder<ItemSpecificationsBinding> holder, int position) {
        ItemSpecificationsBinding binding = holder.getBinding();
        binding.tvSpecificationsName.setText(mDatas.get(position).getName());
        // The provider's position parameter is the label's index within this group. It shadows the
        // row position of onBindHolder.
        binding.labels.setLabels(mDatas.get(position).getList(), new LabelsView.LabelTextProvider<LabelsRecyclerViewbean.Date>(){
            @Override
            public CharSequence getLabelText(TextView label, int position, LabelsRecyclerViewbean.Date data) {
                return data.getProperty_value();
            }
        });
        binding.labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {

            }
        });
    }

    /**
     * Inflates the row without attaching it to the parent; the RecyclerView places it.
     */
    @Override
    protected ItemSpecificationsBinding setBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return ItemSpecificationsBinding.inflate(layoutInflater, viewGroup, false);
    }

}
