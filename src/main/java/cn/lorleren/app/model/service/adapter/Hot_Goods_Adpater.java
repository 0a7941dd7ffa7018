/*
 * Binds product rows from goods entries. Each row shows an image with selectively rounded corners,
 * the goods name, a sale price and a struck-through original price. A tap reports the entry and
 * its position to the listener given at construction. BaseAdapter holds the list and holders:
 * setBinding inflates a row, onBindHolder fills it, and UpDate swaps the whole list and redraws.
 */
package cn.lorleren.app.model.service.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.lorleren.app.model.service.entity.goodsServiceBO;
import cn.lorleren.app.widget.GlideRoundTransform;
import cn.lorleren.sdk.base.BaseAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valrimex.city.databinding.ItemGoodsBinding;

import java.text.DecimalFormat;
import java.util.List;

public class Hot_Goods_Adpater extends BaseAdapter<goodsServiceBO.DataEntity.ListEntity, ItemGoodsBinding> {

    /**
     * Receives row taps. It is called with no null check, so it must be supplied.
     */
    OnClickListener onClickListener;
    /**
     * One formatter is shared by every row, so both prices always show two decimals; for example,
     * 9.9 becomes "9.90".
     */
    DecimalFormat decimalFormat;

    public interface OnClickListener {
        public void ItemListener(goodsServiceBO.DataEntity.ListEntity listEntity, int positon);
    }

    public Hot_Goods_Adpater(Context context, List<goodsServiceBO.DataEntity.ListEntity> mDatas, OnClickListener onClickListener) {
        super(context, mDatas);
        this.onClickListener = onClickListener;
        decimalFormat = new DecimalFormat("0.00");
    }

    @Override
    protected ItemGoodsBinding setBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return ItemGoodsBinding.inflate(layoutInflater,viewGroup,false);
    }

    /**
     * A fresh RequestOptions and corner transform are built on every bind.
     */
    @Override
    protected void onBindHolder(ViewHolder<ItemGoodsBinding> holder, int position) {
        ItemGoodsBinding binding = holder.getBinding();
        RequestOptions requestOptions  = new RequestOptions();
        GlideRoundTransform glideRoundTransform = new GlideRoundTransform(context, 7);
        glideRoundTransform.setExceptCorner(false, false, true, true);//左上右上左下右下
        requestOptions.dontAnimate().transform(glideRoundTransform);

        // The view tag keeps the URL last loaded into this image, so rebinding a row with the same
        // URL skips a new Glide request. The URL must not be null because equals is called on it.
        if (!mDatas.get(position).getGoodsAppImg().equals(binding.itemImg.getTag())){
            binding.itemImg.setTag(null);
            Glide.with(context).load(mDatas.get(position).getGoodsAppImg()).apply(requestOptions).into(binding.itemImg);
            binding.itemImg.setTag(mDatas.get(position).getGoodsAppImg());
        }
        /**
         * 商品标题
         */
        binding.itemTitle.setText(mDatas.get(position).getName());

        /**
         * 商品售价
         */
        binding.itemPrice.setText(decimalFormat.format(mDatas.get(position).getPrice()));
        /**
         * 商品原价
         */
        String itemStr = "¥"+decimalFormat.format(mDatas.get(position).getOriginalPrice());
        // Example: an original price of 12.5 gives "¥12.50", and the span covers all of it, from
        // index 0 to its length.
        Spannable spannable = new SpannableString(itemStr);
        StrikethroughSpan span = new StrikethroughSpan();
        spannable.setSpan(span, 0, itemStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.itemRealPrice.setText(spannable);
        // The lambda captures this bind's position. After UpDate the rows are rebound and get new
        // listeners.
        binding.item.getRootView().setOnClickListener((v)->{
            onClickListener.ItemListener(mDatas.get(position),position);
        });
    }
    /**
     * Replaces the list reference and redraws all rows.
     */
    public void UpDate(List<goodsServiceBO.DataEntity.ListEntity> mDatas){
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }
}
