/*
 * Lists house addresses showing only the formatted address, with an orange mipmap icon on the row
 * whose position equals selectPos.
 */
package cn.lorleren.app.model.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.lorleren.sdk.base.BaseAdapter;

import com.valrimex.city.R;
import com.valrimex.city.databinding.XfcItemHouseAddressListBinding;
import com.valrimex.city.entity.response.ResponseHouseList;

import java.util.List;

public class HouseAddressAdapterXfc extends BaseAdapter<ResponseHouseList.ItemsBean, XfcItemHouseAddressListBinding> {
    /**
     * Index of the highlighted row. It defaults to 0, so the first row appears selected until it
     * is changed.
     */
    private int selectPos;

    public int getSelectPos() {
        return selectPos;
    }

    /**
     * Stores the index without redrawing anything. Previously bound rows keep their old icon until
     * the adapter rebinds them.
     */
    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    public HouseAddressAdapterXfc(Context context, List<ResponseHouseList.ItemsBean> datas) {
        super(context, datas);
    }

    @Override
    protected void onBindHolder(ViewHolder<XfcItemHouseAddressListBinding> holder, int position) {
        XfcItemHouseAddressListBinding binding = holder.getBinding();
        binding.tvHouseAddress.setText(mDatas.get(position).getFormart_address());
        if (selectPos == position) {
            binding.ivSelect.setImageResource(R.mipmap.icon_select_orange);
        } else {
            binding.ivSelect.setImageResource(R.drawable.ic_select_room_no);
        }
        holder.setClick(binding.getRoot());
    }

    @Override
    protected XfcItemHouseAddressListBinding setBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        return XfcItemHouseAddressListBinding.inflate(layoutInflater, parent, false);
    }
}
