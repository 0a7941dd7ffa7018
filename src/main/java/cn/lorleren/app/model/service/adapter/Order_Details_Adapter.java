/*
 * Shows a two-level order list. Each outer row is one order, with its shop name and a status
 * label, and it hosts a nested vertical RecyclerView listing that order's goods. On each bind the
 * outer adapter copies the order's summary fields into a data_info object. It passes that object,
 * with the order's goods list, to a new inner adapter. The inner adapter draws a rounded image,
 * price, joined specification values, name and quantity for each item. update on either level
 * swaps the list and redraws every row.
 */
package cn.lorleren.app.model.service.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorleren.app.model.order.entity.data_info;
import cn.lorleren.app.model.order.entity.getGoodsOrderDetailListBean;
import cn.lorleren.sdk.base.BaseAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valrimex.city.databinding.ItemProductOrder8Binding;
import com.valrimex.city.databinding.ItemProductOrder9Binding;
import com.valrimex.city.utils.ScreenUtils;

import java.text.DecimalFormat;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class Order_Details_Adapter extends BaseAdapter<getGoodsOrderDetailListBean.DataEntity, ItemProductOrder8Binding> {

    public Order_Details_Adapter(Context context, List<getGoodsOrderDetailListBean.DataEntity> mDatas) {
        super(context, mDatas);
    }

    DecimalFormat decimalFormat = new DecimalFormat("0.00");
    @Override
    protected void onBindHolder(ViewHolder<ItemProductOrder8Binding> holder, int position1) {
        ItemProductOrder8Binding binding = holder.getBinding();
        // The order summary is copied field by field from this row's entry. It is built fresh on
        // every bind and handed to the nested adapter.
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

        // Only 100, 800 and 900 set a label. Any other code clears orderType.
        switch (mDatas.get(position1).getOrderStatus()){
            // Code 100 maps to 待付款 (awaiting payment), 800 to 已取消 (cancelled) and 900 to 交易完成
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
            // Rows are recycled, so clearing the text keeps a reused row from showing the previous
            // order's label.
            default:
                binding.orderType.setText("");
                break;
        }
        // A new inner adapter and layout manager are created on every bind, so a recycled row
        // always shows the goods of its current order.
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

    public void update(List<getGoodsOrderDetailListBean.DataEntity> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    /**
     * Non-static inner adapter for the goods of one order. Its own decimalFormat field shadows the
     * outer one, and info holds the summary built in the outer bind.
     */
    public class Order_Details1_Adapter extends BaseAdapter<getGoodsOrderDetailListBean.DataEntity.GoodsOrderDetailVOSEntity, ItemProductOrder9Binding>{
        data_info info;
        DecimalFormat decimalFormat;

        public Order_Details1_Adapter(Context context, List<getGoodsOrderDetailListBean.DataEntity.GoodsOrderDetailVOSEntity> mDatas, data_info info) {
            super(context, mDatas);
            this.info = info;
            decimalFormat = new DecimalFormat("0.00");
        }

        @Override
        protected void onBindHolder(ViewHolder<ItemProductOrder9Binding> holder, int position) {
            ItemProductOrder9Binding binding = holder.getBinding();
            // The tag records the last URL loaded, so rebinding the same item skips a new request,
            // and the URL must be non-null for equals. Both corner radii are 8 dp converted to
            // pixels.
            if (!mDatas.get(position).getGoodsAppImg().equals(binding.itemCardImg.getTag())){
                binding.itemCardImg.setTag(null);
                Glide.with(context).load(mDatas.get(position).getGoodsAppImg()).
                        apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(ScreenUtils.dip2px(context, 8), ScreenUtils.dip2px(context, 8))))
                        .into(binding.itemCardImg);
                binding.itemCardImg.setTag(mDatas.get(position).getGoodsAppImg());
            }
            binding.itemCardPrice.setText(decimalFormat.format(mDatas.get(position).getPrice()));
            // Values are appended each with a trailing comma, and the last comma is cut. For
            // example, Red and XL give "Red,XL," then "Red,XL", shown as "规格:Red,XL". An empty
            // list shows "规格:".
            StringBuffer types = new StringBuffer();
            for (getGoodsOrderDetailListBean.DataEntity.GoodsOrderDetailVOSEntity.GoodsPropertyValueVOSEntity data : mDatas.get(position).getGoodsPropertyValueVOS()) {
                types.append(data.getPropertyValue()+",");
            }

            binding.goodsType.setText(String.format("规格:%s",types.length() > 0 ? types.toString().substring(0,types.toString().length()-1) : ""));
            // The goods name is shown in itemCardCount.
            binding.itemCardCount.setText(mDatas.get(position).getName());
            // buyCounts is formatted with %s, so a count of 3 reads "共3件".
            binding.numPudut.setText(String.format("共%s件",mDatas.get(position).getBuyCounts()));
        }

        @Override
        protected ItemProductOrder9Binding setBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            return ItemProductOrder9Binding.inflate(layoutInflater,viewGroup,false);
        }
        /**
         * Replaces this order's goods list and redraws it.
         */
        public void update(List<getGoodsOrderDetailListBean.DataEntity.GoodsOrderDetailVOSEntity> mDatas){
            this.mDatas = mDatas;
            notifyDataSetChanged();
        }

        /**
         * Returning the position gives each row its own view type, so a holder is reused only for
         * the same position in this inner list.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }
    }

}
