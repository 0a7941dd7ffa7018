/*
 * Binds search results for goods. Each row shows a rounded image, the shop name, the goods name
 * cut to 19 characters, a sale price and a struck-through original price. A tap passes the entry
 * to the listener from the constructor. The truncation step reads back the name text already set,
 * so it must run after that setText. UpDate replaces the list and redraws.
 */
package cn.lorleren.app.model.service.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.lorleren.app.model.service.entity.goodsServiceBO;
import cn.lorleren.sdk.base.BaseAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valrimex.city.databinding.ItemSearchResultBinding;
import com.valrimex.city.utils.ScreenUtils;

import java.text.DecimalFormat;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class Service_Search_Result_Adapter extends BaseAdapter<goodsServiceBO.DataEntity.ListEntity, ItemSearchResultBinding> {

    /**
     * Called for every row tap with no null check, so it must be supplied.
     */
    OnClickListener onClickListener;
    DecimalFormat decimalFormat;

    public interface OnClickListener {
        public void Service_Search_Result_Adapter_OnClic(goodsServiceBO.DataEntity.ListEntity listEntity);
    }

    public Service_Search_Result_Adapter(Context context, List<goodsServiceBO.DataEntity.ListEntity> mDatas, OnClickListener onClickListener) {
        super(context, mDatas);
        this.onClickListener = onClickListener;
        decimalFormat = new DecimalFormat("0.00");
    }

    @Override
    protected void onBindHolder(ViewHolder<ItemSearchResultBinding> holder, int position) {
        ItemSearchResultBinding binding = holder.getBinding();
        // The tag remembers the last URL loaded; an equal URL skips reloading, and the URL must be
        // non-null since equals is called on it. The corner radii are 8 dp in pixels.
        if (!mDatas.get(position).getGoodsAppImg().equals(binding.itemCardImg.getTag())){
            binding.itemCardImg.setTag(null);
            Glide.with(context).load(mDatas.get(position).getGoodsAppImg()).
                    apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(ScreenUtils.dip2px(context, 8), ScreenUtils.dip2px(context, 8))))
                    .into(binding.itemCardImg);
            binding.itemCardImg.setTag(mDatas.get(position).getGoodsAppImg());
        }
        // The title view carries the shop name, while itemCardCount carries the goods name.
        binding.itemCardTitle.setText(mDatas.get(position).getShopName());
        binding.itemCardCount.setText(mDatas.get(position).getName());
        binding.itemCardPrice.setText(decimalFormat.format(mDatas.get(position).getPrice()));

        // Example: an original price of 20 gives "¥20.00", struck through from its first to its
        // last character.
        String itemCardRealPrice = String.format("¥%s",decimalFormat.format(mDatas.get(position).getOriginalPrice()));
        Spannable stringSpannable = new SpannableString(itemCardRealPrice);
        StrikethroughSpan straikthroughSpan = new StrikethroughSpan();
        stringSpannable.setSpan(straikthroughSpan,0,itemCardRealPrice.length(),SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.itemCardRealPrice.setText(stringSpannable);
        /**
         * 判断名字的长度，不小于19个字符时截断，用省略号代替
         */
        if (binding.itemCardCount.getText().length() >= 19 ){
            // A 25-character name becomes its first 19 characters plus "...", 22 in all. A name of
            // exactly 19 characters also gets "..." appended.
            binding.itemCardCount.setText(binding.itemCardCount.getText().subSequence(0,19)+"...");
        }
        // The lambda captures the bound position and looks the entry up at tap time, so the list
        // must still hold that index.
        binding.itemCard.getRootView().setOnClickListener((v)->{
            onClickListener.Service_Search_Result_Adapter_OnClic(mDatas.get(position));
        });
    }

    @Override
    protected ItemSearchResultBinding setBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return ItemSearchResultBinding.inflate(layoutInflater,viewGroup,false);
    }

    /**
     * Swaps the list reference and rebinds every row.
     */
    public void UpDate(List<goodsServiceBO.DataEntity.ListEntity> mDatas){
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }
}
