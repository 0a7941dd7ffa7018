/*
 * Binds meal service entries to goods cards, each with a rounded image, the name, a two-decimal
 * price and a struck-through original price. The image URL is kept in the image view's tag so a
 * rebind with the same URL skips reloading, and a null URL clears the image. A divider is shown on
 * every row except the first. A click hands the entry, its position and the Type fixed at
 * construction to the listener. upData swaps the list and rebinds all rows.
 */
package cn.lorleren.app.model.service.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.lorleren.app.model.service.entity.MealServiceList;
import cn.lorleren.app.widget.GlideRoundTransform;
import cn.lorleren.sdk.base.BaseAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valrimex.city.databinding.ItemServicemodelgoodsBinding;

import java.text.DecimalFormat;
import java.util.List;

public class Fragment_Service_Model_Adpater extends BaseAdapter<MealServiceList.DataEntity.ListEntity, ItemServicemodelgoodsBinding> {
    OnClickListener onClickListener;
    DecimalFormat decimalFormat;
    /**
     * Type is never changed here and is passed back unchanged on each click, so one listener can
     * tell several lists apart.
     */
    int Type;

    public Fragment_Service_Model_Adpater(Context context, List<MealServiceList.DataEntity.ListEntity> mDatas, int Type, OnClickListener onClickListener) {
        super(context, mDatas);
        this.onClickListener = onClickListener;
        this.Type = Type;
        decimalFormat = new DecimalFormat("0.00");
    }

    @Override
    protected void onBindHolder(ViewHolder<ItemServicemodelgoodsBinding> holder, int position) {
        ItemServicemodelgoodsBinding binding = holder.getBinding();
        RequestOptions requestOptions = new RequestOptions();
        GlideRoundTransform glideRoundTransform = new GlideRoundTransform(context, 7);
        glideRoundTransform.setExceptCorner(false, false, true, true);
        // dontAnimate turns off Glide's transition, so reused rows show their image without a
        // fade.
        requestOptions.dontAnimate()
                .transform(glideRoundTransform);
        // Only reload the image when it differs from the one already shown
        if (mDatas.get(position).getAppImg() != null
                && !mDatas.get(position).getAppImg().equals(binding.itemImg.getTag())) {
            binding.itemImg.setTag(null);
            Glide.with(context).load(mDatas.get(position).getAppImg()).apply(requestOptions).into(binding.itemImg);
            // The URL is stored after the load, so a later bind with the same URL skips reloading.
            // A null URL clears the image and the stored URL.
            binding.itemImg.setTag(mDatas.get(position).getAppImg());
        } else if (mDatas.get(position).getAppImg() == null) {
            Glide.with(context).clear(binding.itemImg);
            binding.itemImg.setImageDrawable(null);
            binding.itemImg.setTag(null);
        }
        binding.itemTitle.setText(mDatas.get(position).getName());
        binding.itemPrice.setText(decimalFormat.format(mDatas.get(position).getPrice()));
        // The original price gets a Y prefix before striking, e.g. 99 becomes "Y99.00", and the
        // span covers the whole string from 0 to its length.
        String s = "Y" + decimalFormat.format(mDatas.get(position).getOriginalPrice());
        Spannable spanStrikethrough = new SpannableString(s);
        StrikethroughSpan stSpan = new StrikethroughSpan();
        spanStrikethrough.setSpan(stSpan, 0, s.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.itemRealPrice.setText(spanStrikethrough);
        // The divider is hidden only for the first row, so dividers sit between cards and never
        // above the list.
        binding.supter.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        binding.item.getRootView().setOnClickListener((v) -> {
            // mDatas is read when the click happens, not at bind time, so after upData the
            // position stays correct only because notifyDataSetChanged rebinds every row.
            onClickListener.ItemListener(mDatas.get(position), position, Type);
        });
    }

    public void upData(List<MealServiceList.DataEntity.ListEntity> mDatas){
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    @Override
    protected ItemServicemodelgoodsBinding setBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemServicemodelgoodsBinding.inflate(inflater, parent, false);
    }


    public interface OnClickListener {
        /**
         * H receives the adapter position the row was bound at.
         */
        void ItemListener(MealServiceList.DataEntity.ListEntity entity, int H, int Type);
    }
}
