/*
 * Drives a photo-picking grid. Picked LocalMedia files are shown as cropped thumbnails with a
 * delete button, and one extra trailing cell acts as the add button until the maxPhoto limit is
 * reached. getItemCount and onBindHolder work together: the count adds that extra slot, and
 * binding treats the position equal to the list size as the add cell.
 */
package cn.lorleren.app.model.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.lorleren.sdk.base.BaseAdapter;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.valrimex.city.R;
import com.valrimex.city.databinding.ItemSelectPhotoGridBinding;

import java.io.File;
import java.util.List;

public class SelectImageAdaper extends BaseAdapter<LocalMedia, ItemSelectPhotoGridBinding> {

    private int maxPhoto;


    public SelectImageAdaper(Context context, List<LocalMedia> mDatas, int maxPhoto) {
        super(context, mDatas);
        this.maxPhoto = maxPhoto;

    }

    @Override
    protected void onBindHolder(ViewHolder<ItemSelectPhotoGridBinding> holder, int position) {
        ItemSelectPhotoGridBinding binding = holder.getBinding();
        // 最后一项为添加按钮
        if(mDatas == null || position == mDatas.size()){
            Glide.with(context).load(R.mipmap.add_photo).into(binding.ivImage);
            binding.ivImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            binding.btDel.setVisibility(View.GONE);
        }else{
            // The scale type is set in both branches because a reused cell may have been the add
            // cell, which uses FIT_CENTER.
            binding.ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            File mp = new File(mDatas.get(position).getPath());
            Glide.with(context).load(mp).into(binding.ivImage);
            binding.btDel.setVisibility(View.VISIBLE);
        }

        holder.setClick(binding.ivImage, binding.btDel);
    }

    @Override
    public int getItemCount() {
        // Example with maxPhoto 9: three photos give four cells, with the add cell at position 3,
        // while nine photos give exactly nine cells and no add cell.
        if (mDatas.size() == maxPhoto) {
            return super.getItemCount();
        } else {
            return super.getItemCount() + 1;
        }
    }

    @Override
    protected ItemSelectPhotoGridBinding setBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemSelectPhotoGridBinding.inflate(inflater, parent, false);
    }

}
