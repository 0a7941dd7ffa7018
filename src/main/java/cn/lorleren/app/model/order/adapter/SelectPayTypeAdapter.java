/*
 * Offers a fixed list of payment options and marks the one whose position equals selectedType.
 * When type is "face" only the first option is listed; any other type lists all three in a fixed
 * order.
 */
package cn.lorleren.app.model.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.lorleren.app.model.order.entity.PayTypeEntity;
import cn.lorleren.sdk.base.BaseAdapter;

import com.valrimex.city.R;
import com.valrimex.city.databinding.ItemPayTypeSelectBinding;

import java.util.ArrayList;

public class SelectPayTypeAdapter extends BaseAdapter<PayTypeEntity, ItemPayTypeSelectBinding> {

    private String type;

    public int getSelectedType() {
        return selectedType;
    }

    public void setSelectedType(int selectedType) {
        this.selectedType = selectedType;
    }

    /**
     * A value of -1 means nothing is selected, since no position matches it. setSelectedType does
     * not refresh rows, so the mark moves only on the next bind.
     */
    private int selectedType = -1;

    public SelectPayTypeAdapter(Context context, String type) {
        super(context);
        this.type = type;
        mDatas = new ArrayList<>();
        PayTypeEntity zfb = new PayTypeEntity();
        zfb.setIcon(R.mipmap.alipay_icon);
        zfb.setName("支付宝支付");
        PayTypeEntity wx = new PayTypeEntity();
        wx.setIcon(R.mipmap.wxpay_icon);
        wx.setName("微信支付");
        PayTypeEntity family = new PayTypeEntity();
        family.setIcon(R.mipmap.friend_pay);
        family.setName("亲友代付");
        mDatas.add(zfb);
        // Type must not be null here. "face" yields one option, so positions 1 and 2 exist only
        // for other types.
        if (!type.equals("face")) {
            mDatas.add(wx);
            mDatas.add(family);
        }
    }

    @Override
    protected void onBindHolder(ViewHolder<ItemPayTypeSelectBinding> holder, int position) {
        ItemPayTypeSelectBinding binding = holder.getBinding();
        holder.setClick(binding.getRoot());
        binding.ivIcon.setImageResource(mDatas.get(position).getIcon());
        binding.tvName.setText(mDatas.get(position).getName());
        // Each bind sets one of the two images, so a recycled row never keeps a stale mark.
        if (selectedType == position) {
            binding.ivSelect.setImageResource(R.mipmap.icon_select_orange);
        } else {
            binding.ivSelect.setImageResource(R.mipmap.ic_unselect_orange);
        }
    }

    @Override
    protected ItemPayTypeSelectBinding setBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return ItemPayTypeSelectBinding.inflate(layoutInflater, viewGroup, false);
    }
}
