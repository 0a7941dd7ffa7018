/*
 * Shows one image per row from the nested images entity, loaded with Glide into ivImg. An extra
 * label is shown or hidden according to the logged-in user's archives id.
 */
package cn.lorleren.app.model.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.lorleren.app.model.home.entity.FarInfraredEntity;
import cn.lorleren.sdk.base.BaseAdapter;

import com.bumptech.glide.Glide;
import com.valrimex.city.databinding.ItemFarInfraredBinding;
import com.valrimex.city.utils.UserUtils;

public class FarInfraredAdapter extends BaseAdapter<FarInfraredEntity.ItemEntity.ImagesEntity, ItemFarInfraredBinding> {
    public FarInfraredAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindHolder(ViewHolder holder, int position) {
        ItemFarInfraredBinding binding = (ItemFarInfraredBinding) holder.binding;
        // The label is updated only when getUserInfo is non-null. It is hidden when the login info
        // has a non-zero archives id and shown when that id is 0. Without user info the view keeps
        // its previous visibility.
        if (UserUtils.getUserInfo() != null) {
            if (UserUtils.getLoginBackInfo().getArchives_id() != 0) {
                binding.tvFarInfraredYanshi.setVisibility(View.GONE);
            } else {
                binding.tvFarInfraredYanshi.setVisibility(View.VISIBLE);
            }
        }
        holder.setClick(binding.getRoot());
        Glide.with(context).load(mDatas.get(position).getImages())
                .into(binding.ivImg);
    }

    @Override
    protected ItemFarInfraredBinding setBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        return ItemFarInfraredBinding.inflate(layoutInflater, parent, false);
    }
}
