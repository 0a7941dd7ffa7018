/*
 * Lists building units, each with a name and a check icon, and greys out units that have no
 * device. serviceType picks how the check icon is chosen: mode 1 marks every unit with a device as
 * selected, mode 2 follows each unit's own check flag, and any other value leaves the icon as
 * inflated or as a reused row left it. The layout's starting text colour is remembered when the
 * first row is inflated, so rows for units with a device can be restored after a reused row was
 * greyed.
 */
package cn.lorleren.app.model.home.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.lorleren.app.model.home.entity.FaceManagementCenterEntity;
import cn.lorleren.sdk.base.BaseAdapter;

import com.valrimex.city.R;
import com.valrimex.city.databinding.ItemUnitBinding;

public class UnitAdapter extends BaseAdapter<FaceManagementCenterEntity.Item.AllUnit, ItemUnitBinding> {

    private Context context;
    private int serviceType;
    /**
     * Captured once from the first inflated row; it is null only until setBinding has run.
     */
    private ColorStateList defaultUnitNameColors;

    /**
     * serviceType is fixed for the adapter's lifetime, since nothing shown here changes it.
     */
    public UnitAdapter(Context context, int serviceType) {
        super(context);
        this.context = context;
        this.serviceType = serviceType;
    }

    @Override
    protected void onBindHolder(BaseAdapter.ViewHolder holder, int position) {
        FaceManagementCenterEntity.Item.AllUnit entity = mDatas.get(position);
        ItemUnitBinding binding = (ItemUnitBinding) holder.getBinding();
        holder.setClick(binding.getRoot());
        if (mDatas.get(position).getIs_device() == 0) {//单元门无设备
            binding.tvUnitName.setText(mDatas.get(position).getSub_name() + "(无设备)");
            binding.tvUnitName.setTextColor(context.getResources().getColor(R.color.text_gray));
        } else {
            binding.tvUnitName.setText(mDatas.get(position).getSub_name());
            if (defaultUnitNameColors != null) {
                binding.tvUnitName.setTextColor(defaultUnitNameColors);
            }
        }

        if (serviceType == 1) {
            if (mDatas.get(position).getIs_device() == 0) {
                binding.ivCheck.setBackground(context.getResources().getDrawable(R.mipmap.ic_no_click));
            } else {
                binding.ivCheck.setBackground(context.getResources().getDrawable(R.mipmap.ic_select));
            }
        } else if (serviceType == 2) {
            if (entity != null) {
                // Example in mode 2: a checked unit with a device gets ic_select, an unchecked one
                // gets ic_no_select, and a unit without a device gets ic_no_click whether it is
                // checked or not.
                if (entity.isCheck()) {//单元选中状态
                    if (entity.getIs_device() == 0) {
                        binding.ivCheck.setBackground(context.getResources().getDrawable(R.mipmap.ic_no_click));
                    } else {
                        binding.ivCheck.setBackground(context.getResources().getDrawable(R.mipmap.ic_select));
                    }
                } else {
                    if (entity.getIs_device() == 0) {
                        binding.ivCheck.setBackground(context.getResources().getDrawable(R.mipmap.ic_no_click));
                    } else {
                        binding.ivCheck.setBackground(context.getResources().getDrawable(R.mipmap.ic_no_select));
                    }
                }
            }
        }
    }

    @Override
    protected ItemUnitBinding setBinding(LayoutInflater inflater, ViewGroup parent) {
        ItemUnitBinding binding = ItemUnitBinding.inflate(inflater, parent, false);
        if (defaultUnitNameColors == null) {
            defaultUnitNameColors = binding.tvUnitName.getTextColors();
        }
        return binding;
    }

}
