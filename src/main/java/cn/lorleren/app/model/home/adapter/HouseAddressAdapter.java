/*
 * Lists house addresses, each showing name with gender and the formatted address. One row is
 * marked as selected by comparing its position with selectPos.
 */
package cn.lorleren.app.model.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.lorleren.sdk.base.BaseAdapter;

import com.valrimex.city.R;
import com.valrimex.city.databinding.ItemHouseAddressListBinding;
import com.valrimex.city.entity.response.ResponseHouseList;

import java.util.List;

public class HouseAddressAdapter extends BaseAdapter<ResponseHouseList.ItemsBean, ItemHouseAddressListBinding> {
    /**
     * Index of the highlighted row. As an int field it starts at 0, so the first row shows as
     * selected until it is changed.
     */
    private int selectPos;

    public int getSelectPos() {
        return selectPos;
    }

    /**
     * Only stores the index. Rows show the new selection once they are rebound, so callers need to
     * refresh the adapter after calling this.
     */
    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    public HouseAddressAdapter(Context context, List<ResponseHouseList.ItemsBean> datas) {
        super(context, datas);
    }

    @Override
    protected void onBindHolder(ViewHolder<ItemHouseAddressListBinding> holder, int position) {
        ItemHouseAddressListBinding binding = holder.getBinding();
        binding.tvName.setText(mDatas.get(position).getName() + " " + mDatas.get(position).getGender());
        binding.tvHouseAddress.setText(mDatas.get(position).getFormart_address());
        if (selectPos == position) {
            binding.ivSelect.setImageResource(R.drawable.ic_select_room);
        } else {
            binding.ivSelect.setImageResource(R.drawable.ic_select_room_no);
        }
        holder.setClick(binding.getRoot());
    }

    @Override
    protected ItemHouseAddressListBinding setBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        return ItemHouseAddressListBinding.inflate(layoutInflater, parent, false);
    }
}
