/*
 * Shows the orders of a statement as a two-level list. Each outer row is one order entry, with its
 * shop name and a status label, and it hosts a nested vertical RecyclerView of that order's goods.
 * Binding an outer row copies the order summary into a data_info object. It then builds a fresh
 * inner adapter from that object and the order's goods list. The inner adapter fills each goods
 * row with a rounded image, price, joined specification values, name and quantity. Both levels
 * expose update, which swaps the list reference and redraws every row.
 */
package cn.lorleren.app.model.service.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorleren.app.model.order.entity.data_info;
import cn.lorleren.app.model.order.entity.getGoodsStatementNO;
import cn.lorleren.sdk.base.BaseAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valrimex.city.databinding.ItemProductOrder8Binding;
import com.valrimex.city.databinding.ItemProductOrder9Binding;
import com.valrimex.city.utils.ScreenUtils;

import java.text.DecimalFormat;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class Order_Details_Adapter_1 extends BaseAdapter<getGoodsStatementNO.DataEntity.GoodsOrderVOSEntity, ItemProductOrder8Binding> {

    public Order_Details_Adapter_1(Context context, List<getGoodsStatementNO.DataEntity.GoodsOrderVOSEntity> mDatas) {
        super(context, mDatas);
    }

    DecimalFormat decimalFormat = new DecimalFormat("0.00");
    @Override
    protected void onBindHolder(ViewHolder<ItemProductOrder8Binding> holder, int position1) {
        ItemProductOrder8Binding binding = holder.getBinding();
        // A new summary object is filled from this entry on every bind and handed to the nested
        // adapter created below.
        data_info data_info = new data_info();
        data_info.setCreateTime(mDatas.get(position1).getCreateTime());
        data_info.setOrderId(mDatas.get(position1).getOrderId());
        data_info.setShopId(mDatas.get(position1).getShopId());
        data_info.setPayStatus(mDatas.get(position1).getPayStatus());
        data_info.setOrderNo(mDatas.get(position1).getOrderNo());
        data_info.setShopName(mDatas.get(position1).getShopName());
        data_info.setTotalDiscountPrice(mDatas.get(position1).getTotalDiscountPrice());
        data_info.setTotalOriginalPrice(mDatas.get(position1).getTotalOriginalPrice());
        data_info.setTotalPrice(mDatas.get(position1).getTotalPrice());
        data_info.setOrderStatus(mDatas.get(position1).getOrderStatus());
        /**
         * 商铺名字
         */
        binding.shopname.setText(mDatas.get(position1).getShopName());

        // Only 100, 800 and 900 set a label. Other codes clear orderType.
        switch (mDatas.get(position1).getOrderStatus()){
            // Code 100 shows 待付款 (awaiting payment), 800 shows 已取消 (cancelled) and 900 shows 交易完成
            // (transaction complete).
            case 100:
                binding.orderType.setText("待付款");
                break;
            case 800:
                binding.orderType.setText("已取消");
                break;
            case 900:
                binding.orderType.setText("交易完成");
                break;
            // Clearing the label matters because rows are recycled; a reused row would otherwise
            // keep the prior order's status.
            default:
                binding.orderType.setText("");
                break;
        }
        // The nested adapter and layout manager are rebuilt on each bind, so a recycled outer row
        // always lists the goods of the order now bound to it.
        Order_Details1_Adapter adapter = new Order_Details1_Adapter(context,mDatas.get(position1).getGoodsOrderDetailVOS(),data_info);//二级列表适配器
        LinearLayoutManager customLinearLayoutManager = new LinearLayoutManager(context);
        customLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.listRecyclerView.setLayoutManager(customLinearLayoutManager);
        binding.listRecyclerView.setAdapter(adapter);
    }

    @Override
    protected ItemProductOrder8Binding setBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return ItemProductOrder8Binding.inflate(layoutInflater,viewGroup,false);
    }

    public void update(List<getGoodsStatementNO.DataEntity.GoodsOrderVOSEntity> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    /**
     * Non-static inner adapter for one order's goods. It declares its own decimalFormat, shadowing
     * the outer field, and keeps the order summary in info.
     */
    public class Order_Details1_Adapter extends BaseAdapter<getGoodsStatementNO.DataEntity.GoodsOrderVOSEntity.GoodsOrderDetailVOSEntity, ItemProductOrder9Binding>{
        data_info info;
        DecimalFormat decimalFormat;

        public Order_Details1_Adapter(Context context, List<getGoodsStatementNO.DataEntity.GoodsOrderVOSEntity.GoodsOrderDetailVOSEntity> mDatas, data_info info) {
            super(context, mDatas);
            this.info = info;
            decimalFormat = new DecimalFormat("0.00");
        }

        @Override
        protected void onBindHolder(ViewHolder<ItemProductOrder9Binding> holder, int position) {
            ItemProductOrder9Binding binding = holder.getBinding();
            // The tag stores the last URL loaded, so an unchanged URL skips reloading, and equals
            // needs a non-null URL. The corners use an 8 dp radius converted to pixels.
            if (!mDatas.get(position).getGoodsAppImg().equals(binding.itemCardImg.getTag())){
                binding.itemCardImg.setTag(null);
                Glide.with(context).load(mDatas.get(position).getGoodsAppImg()).
                        apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(ScreenUtils.dip2px(context, 8), ScreenUtils.dip2px(context, 8))))
                        .into(binding.itemCardImg);
                binding.itemCardImg.setTag(mDatas.get(position).getGoodsAppImg());
            }
            binding.itemCardPrice.setText(decimalFormat.format(mDatas.get(position).getPrice()));
            // Each value gets a comma appended, and the final comma is trimmed. For example, Blue
            // and M give "Blue,M," then "Blue,M", displayed as "规格:Blue,M". With no values the
            // text is just "规格:".
            StringBuffer types = new StringBuffer();
            for (getGoodsStatementNO.DataEntity.GoodsOrderVOSEntity.GoodsOrderDetailVOSEntity.GoodsPropertyValueVOSEntity data : mDatas.get(position).getGoodsPropertyValueVOS()) {
                types.append(data.getPropertyValue()+",");
            }

            binding.goodsType.setText(String.format("规格:%s",types.length() > 0 ? types.toString().substring(0,types.toString().length()-1) : ""));
            // itemCardCount displays the goods name.
            binding.itemCardCount.setText(mDatas.get(position).getName());
            // A buyCounts of 2 shows "共2件".
            binding.numPudut.setText(String.format("共%s件",mDatas.get(position).getBuyCounts()));
        }

        @Override
        protected ItemProductOrder9Binding setBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            return ItemProductOrder9Binding.inflate(layoutInflater,viewGroup,false);
        }
        /**
         * Swaps this order's goods list and rebinds all its rows.
         */
        public void update(List<getGoodsStatementNO.DataEntity.GoodsOrderVOSEntity.GoodsOrderDetailVOSEntity> mDatas){
            this.mDatas = mDatas;
            notifyDataSetChanged();
        }

        /**
         * Each position gets its own view type, so a holder is reused only for the same position
         * in this nested list.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }
    }

}
