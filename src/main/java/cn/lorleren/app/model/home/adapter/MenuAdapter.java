/*
 * Fills home function-menu tiles from MenuEntity items. Each tile shows a drawable resource as its
 * icon and the entry's name, and taps are taken on the tile's llRoot layout.
 */
package cn.lorleren.app.model.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.lorleren.app.model.home.entity.MenuEntity;
import cn.lorleren.sdk.base.BaseAdapter;

import com.valrimex.city.databinding.ViewMainFuncItemBinding;

import java.util.List;

public class MenuAdapter extends BaseAdapter<MenuEntity, ViewMainFuncItemBinding> {

    public MenuAdapter(Context context, List<MenuEntity> mDatas) {
        super(context, mDatas);
    }

    @Override
    protected void onBindHolder(ViewHolder<ViewMainFuncItemBinding> holder, int position) {
        ViewMainFuncItemBinding binding = holder.getBinding();
        // getIcon must return a drawable resource id, because it goes straight to setImageResource
        // and not through an image loader.
        binding.ivViewMainFuncIcon.setImageResource(mDatas.get(position).getIcon());
        binding.tvViewMainFuncName.setText(mDatas.get(position).getName());
        holder.setClick(binding.llRoot);
    }

    @Override
    protected ViewMainFuncItemBinding setBinding(LayoutInflater inflater, ViewGroup parent) {
        return ViewMainFuncItemBinding.inflate(inflater, parent, false);
    }

}
