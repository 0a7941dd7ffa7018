/*
 * Lists ordered goods for rating, each with its image, its name and a star bar preset to the
 * stored level. Rows already evaluated lock the bar and hide the submit button, while rows not yet
 * evaluated unlock both. Submit hands the chosen rating, the row's ids and its position to the
 * listener.
 */
package cn.lorleren.app.model.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.lorleren.app.model.order.entity.getGoodsOrderList_Bean;
import cn.lorleren.sdk.base.BaseAdapter;

import com.bumptech.glide.Glide;
import com.valrimex.city.databinding.AdapterEvalueatePBinding;

import java.util.List;

public class OrderEvaluate_P_Adapter extends BaseAdapter<getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity, AdapterEvalueatePBinding> {
    OnClickListener onClickListener;

    public OrderEvaluate_P_Adapter(Context context, List<getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity> mDatas, OnClickListener onClickListener) {
        super(context, mDatas);
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onBindHolder(ViewHolder<AdapterEvalueatePBinding> holder, int position) {
        AdapterEvalueatePBinding binding = holder.getBinding();
        Glide.with(context).load(mDatas.get(position).getGoodsAppImg()).into(binding.imageView);
        binding.title.setText(mDatas.get(position).getName());
        binding.bar1.setStar(mDatas.get(position).getCommentLevel());
        // 1: already evaluated, rating is read-only; 2: not yet evaluated
        if (mDatas.get(position).getIsEvaluate() == 1) {
            binding.sub.setVisibility(View.GONE);
            binding.bar1.setmTouchable(false);
            binding.bar1.setHalfstart(false);
            binding.bar1.setmClickable(false);
        } else if (mDatas.get(position).getIsEvaluate() == 2) {
            binding.sub.setVisibility(View.VISIBLE);
            binding.bar1.setmTouchable(true);
            binding.bar1.setmClickable(true);
            binding.bar1.setHalfstart(false);
        }
        // A one-element array lets the lambda update a value holding the last rating picked since
        // this bind. It starts at 0, so submitting without touching the bar sends 0, not the
        // preset level.
        final float[] Rating = {0};
        binding.bar1.setOnRatingChangeListener((ratingBar, RatingCount) -> Rating[0] = RatingCount);
        binding.sub.setOnClickListener(v -> onClickListener.Adapter_sub(Rating[0], mDatas.get(position).getOrderDetailId(), mDatas.get(position).getSkuId(), position));
    }

    @Override
    protected AdapterEvalueatePBinding setBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return AdapterEvalueatePBinding.inflate(layoutInflater, viewGroup, false);
    }

    public void updata(List<getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity> list) {
        // Replaces the list reference and redraws every row.
        mDatas = list;
        notifyDataSetChanged();
    }

    public interface OnClickListener {
        void Adapter_sub(float Rating, int OrderDetailId, int SkuId, int position);
    }
}
