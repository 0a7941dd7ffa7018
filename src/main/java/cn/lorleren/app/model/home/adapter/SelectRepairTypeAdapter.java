/*
 * Presents a fixed choice of four repair categories (electric, water, gas, house) as a
 * single-select list. The constructor appends those entries, each with a type code, icon, title
 * and description, to the list it is given. Binding then draws each row with a selected or
 * unselected mark by comparing the row's type code with selectedType.
 */
package cn.lorleren.app.model.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.lorleren.app.model.home.entity.RepairTypeEntity;
import cn.lorleren.sdk.base.BaseAdapter;

import com.valrimex.city.R;
import com.valrimex.city.databinding.ItemRepairTypeBinding;

import java.util.List;

public class SelectRepairTypeAdapter extends BaseAdapter<RepairTypeEntity, ItemRepairTypeBinding> {
    private final int REPAIR_TYPE_ELECTRIC = 1;
    private final int REPAIR_TYPE_WATER = 2;
    private final int REPAIR_TYPE_GAS = 3;
    private final int REPAIR_TYPE_HOUSE = 4;
    /**
     * Holds a type code from 1 to 4, not a list position; -1 matches no entry, so all rows start
     * unselected. Setting it only stores the value, so rows must be rebound to show the change.
     */
    private int selectedType = -1;

    public SelectRepairTypeAdapter(Context context, List<RepairTypeEntity> mDatas) {
        super(context, mDatas);
        RepairTypeEntity entity1 = new RepairTypeEntity();
        entity1.setType(REPAIR_TYPE_ELECTRIC);
        entity1.setIcon(R.mipmap.fault_report_electric);
        entity1.setTitle("电路维修");
        entity1.setDes("修电路、合闸、网络线路、门禁、可视对讲等");
        RepairTypeEntity entity2 = new RepairTypeEntity();
        entity2.setType(REPAIR_TYPE_WATER);
        entity2.setIcon(R.mipmap.fault_report_water);
        entity2.setTitle("水路维修");
        entity2.setDes("马桶、水管、上下水、地漏、暖气、漏水等");

        RepairTypeEntity entity3 = new RepairTypeEntity();
        entity3.setType(REPAIR_TYPE_GAS);
        entity3.setIcon(R.mipmap.fault_report_fire);
        entity3.setTitle("燃气维修");
        entity3.setDes("燃气打不开、火苗异常、油烟机不通等");

        RepairTypeEntity entity4 = new RepairTypeEntity();
        entity4.setType(REPAIR_TYPE_HOUSE);
        entity4.setIcon(R.mipmap.fault_report_house);
        entity4.setTitle("房屋维修");
        entity4.setDes("墙面、天花板、地板、窗子等");
        // The entries go into the list passed in, after anything it already holds. This order sets
        // the display order: electric, water, gas, house.
        mDatas.add(entity1);
        mDatas.add(entity2);
        mDatas.add(entity3);
        mDatas.add(entity4);
    }

    public int getSelectedType() {
        return selectedType;
    }

    public void setSelectedType(int selectedType) {
        this.selectedType = selectedType;
    }

    @Override
    protected void onBindHolder(ViewHolder<ItemRepairTypeBinding> holder, int position) {
        ItemRepairTypeBinding binding = holder.getBinding();
        holder.setClick(binding.getRoot());
        binding.ivIcon.setImageResource(mDatas.get(position).getIcon());
        binding.tvDes.setText(mDatas.get(position).getDes());
        binding.tvName.setText(mDatas.get(position).getTitle());
        // Example: with selectedType 3, only the gas row shows the orange selected icon.
        if (selectedType == mDatas.get(position).getType()) {
            binding.ivSelect.setImageResource(R.mipmap.icon_select_orange);
        } else {
            binding.ivSelect.setImageResource(R.mipmap.ic_unselect_orange);
        }
    }

    @Override
    protected ItemRepairTypeBinding setBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemRepairTypeBinding.inflate(inflater, parent, false);
    }

}
