/*
 * Renders one of three record kinds into the same row layout, chosen once per adapter by the type
 * given to the constructor: 0 for repair records, 1 for reported matters and 2 for cleaning
 * records. While binding, it also writes a display label back into each FaultRecordEntity through
 * setTypeName. That label therefore exists only for items that have been bound at least once.
 */
package cn.lorleren.app.model.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.lorleren.app.model.home.entity.FaultRecordEntity;
import cn.lorleren.sdk.base.BaseAdapter;

import com.valrimex.city.databinding.ItemFaultRoportRecordBinding;

import java.util.List;

public class FaultReportRecordAdapter extends BaseAdapter<FaultRecordEntity, ItemFaultRoportRecordBinding> {
    /**
     * Repair category codes are compared with FaultRecordEntity.getType() in mode 0. Each code is
     * paired with the label below: electrical, plumbing, gas or house repair.
     */
    private final int REPAIR_TYPE_ELECTRIC = 0x01;
    private final int REPAIR_TYPE_WATER = 0x02;
    private final int REPAIR_TYPE_GAS = 0x03;
    private final int REPAIR_TYPE_HOUSE = 0x04;

    private final String STR_REPAIR_TYPE_ELECTRIC = "电路维修";
    private final String STR_REPAIR_TYPE_WATER = "水路维修";
    private final String STR_REPAIR_TYPE_GAS = "燃气维修";
    private final String STR_REPAIR_TYPE_HOUSE = "房屋维修";

    /**
     * Display mode is fixed at construction. Values other than 0, 1 and 2 fill no fields and only
     * register the row click.
     */
    private int type;

    public FaultReportRecordAdapter(Context context, List<FaultRecordEntity> datas, int type) {
        super(context, datas);
        this.type = type;
    }

    @Override
    protected void onBindHolder(ViewHolder<ItemFaultRoportRecordBinding> holder, int position) {
        ItemFaultRoportRecordBinding binding = holder.getBinding();
        if (type == 0) {
            // A repair code outside 1 to 4 matches no case and leaves tvType with whatever text
            // the recycled view held.
            switch (mDatas.get(position).getType()) {
                case REPAIR_TYPE_ELECTRIC:
                    binding.tvType.setText(STR_REPAIR_TYPE_ELECTRIC);
                    break;
                case REPAIR_TYPE_WATER:
                    binding.tvType.setText(STR_REPAIR_TYPE_WATER);
                    break;
                case REPAIR_TYPE_GAS:
                    binding.tvType.setText(STR_REPAIR_TYPE_GAS);
                    break;
                case REPAIR_TYPE_HOUSE:
                    binding.tvType.setText(STR_REPAIR_TYPE_HOUSE);
                    break;
            }
            binding.tvName.setText(mDatas.get(position).getName());
            binding.ivPhoneNum.setText(mDatas.get(position).getPhone());
            binding.tvLocation.setText(mDatas.get(position).getLocation());
            binding.tvTime.setText(mDatas.get(position).getFormat_date());
            // The type name is copied from the view rather than from the switch, so for an
            // unmatched code the entity receives that leftover text.
            mDatas.get(position).setTypeName(binding.tvType.getText().toString());

        } else if (type == 1) {
            mDatas.get(position).setTypeName("报事记录");
            binding.tvType.setText(mDatas.get(position).getContent());
            binding.tvTimeText.setVisibility(View.GONE);
            binding.tvTime.setVisibility(View.GONE);
            binding.tvName.setText(mDatas.get(position).getName() + " " + mDatas.get(position).getPhone());
            binding.ivPhoneNum.setVisibility(View.GONE);
            binding.tvLocation.setText(mDatas.get(position).getLocation());

        } else if (type == 2) {
            mDatas.get(position).setTypeName("清洗记录");
            binding.tvName.setText(mDatas.get(position).getUser_name());
            binding.ivPhoneNum.setText(mDatas.get(position).getPhone());
            binding.tvType.setText(mDatas.get(position).getHk_name());
            binding.tvLocation.setText(mDatas.get(position).getAddress());
            binding.tvTime.setText(mDatas.get(position).getFormart_about_date());
        }

        holder.setClick(binding.getRoot());
    }

    @Override
    protected ItemFaultRoportRecordBinding setBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        return ItemFaultRoportRecordBinding.inflate(layoutInflater, parent, false);
    }
}
