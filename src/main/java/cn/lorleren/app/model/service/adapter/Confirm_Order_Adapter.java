/*
 * Shows shop-cart groups on an order confirmation screen as a nested list. Each outer row builds
 * its own inner adapter over that group's detail entries and shows them in a vertical list inside
 * the row. Each inner row shows the shop name on its first entry only, a rounded image, a
 * two-decimal price, the spec, the name and the bought count. Both levels' update methods replace
 * the held list and rebind every row.
 */
package cn.lorleren.app.model.service.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lorleren.app.model.service.entity.Service_ShopCar_Bean;
import cn.lorleren.sdk.base.BaseAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valrimex.city.databinding.ItemConfirmOrder1Binding;
import com.valrimex.city.databinding.ItemConfirmOrderBinding;
import com.valrimex.city.utils.ScreenUtils;

import java.text.DecimalFormat;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class Confirm_Order_Adapter extends BaseAdapter<Service_ShopCar_Bean.DataEntity, ItemConfirmOrderBinding> {
    Service_ShopCar_Adapter.OnClickListener onClickListener;

    public Confirm_Order_Adapter(Context context, List<Service_ShopCar_Bean.DataEntity> mDatas, Service_ShopCar_Adapter.OnClickListener onClickListener) {
        super(context, mDatas);
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onBindHolder(ViewHolder<ItemConfirmOrderBinding> holder, int position) {
        ItemConfirmOrderBinding binding = holder.getBinding();
        // A new inner adapter and layout manager are built on every bind, so a recycled outer row
        // always shows the group at its current position and never keeps the previous group's
        // entries.
        Confirm_Order1_Adapter confirm_order1_adapter = new Confirm_Order1_Adapter(context, mDatas.get(position).getShopCartDetailVOS());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listRecyclerView.setLayoutManager(linearLayoutManager);
        binding.listRecyclerView.setAdapter(confirm_order1_adapter);
        // listNull is hidden on every bind, whatever the size of the group's detail list.
        binding.listNull.setVisibility(View.GONE);
    }

    @Override
    protected ItemConfirmOrderBinding setBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemConfirmOrderBinding.inflate(inflater, parent, false);
    }

    public void update(List<Service_ShopCar_Bean.DataEntity> mDatas) {
        // Only the list reference is swapped; notifyDataSetChanged then rebinds every outer row,
        // which rebuilds each inner adapter over the new groups.
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public class Confirm_Order1_Adapter extends BaseAdapter<Service_ShopCar_Bean.DataEntity.ShopCartDetailVOSEntity, ItemConfirmOrder1Binding> {
        DecimalFormat decimalFormat;

        public Confirm_Order1_Adapter(Context context, List<Service_ShopCar_Bean.DataEntity.ShopCartDetailVOSEntity> mDatas) {
            super(context, mDatas);
            decimalFormat = new DecimalFormat("0.00");
        }

        @Override
        protected void onBindHolder(ViewHolder<ItemConfirmOrder1Binding> holder, int position) {
            ItemConfirmOrder1Binding binding = holder.getBinding();
            // The shop header appears only above the first entry of each inner list, so each group
            // shows a single header.
            binding.itemShop.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            binding.shopname.setText(mDatas.get(position).getShopName());
            Glide.with(context)
                    .load(mDatas.get(position).getGoodsAppImg()).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(ScreenUtils.dip2px(context, 8), ScreenUtils.dip2px(context, 8))))
                    .into(binding.itemCardImg);
            // The "0.00" pattern always gives two decimals, e.g. 12.5 becomes "12.50" and 0.999
            // rounds to "1.00".
            binding.itemCardPrice.setText(decimalFormat.format(mDatas.get(position).getPrice()));
            binding.goodsType.setText(String.format("规格:%s", mDatas.get(position).getSpecifications()));
            binding.itemCardCount.setText((mDatas.get(position).getName()));
            // The count is shown with an X prefix, e.g. a buy count of 3 becomes "X3".
            binding.itemNumber9000.setText(String.format("X%s", "" + mDatas.get(position).getBuyCounts()));
        }


        /**
         * Returning the position makes every position its own view type, and RecyclerView keys its
         * recycle pool by type, so a holder is never reused for a different position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        protected ItemConfirmOrder1Binding setBinding(LayoutInflater inflater, ViewGroup parent) {
            return ItemConfirmOrder1Binding.inflate(inflater, parent, false);
        }

        public void update(List<Service_ShopCar_Bean.DataEntity.ShopCartDetailVOSEntity> mDatas) {
            this.mDatas = mDatas;
            notifyDataSetChanged();
        }

    }

    public interface OnClickListener {

    }

}
