/*
 * Displays a read-only grid of images from URI strings, reusing the photo-selection cell layout.
 * Each cell loads its image as a bitmap, crops it to fill and is clickable on the image only.
 * Unlike the selection grid, the count is just the list size, with no add cell.
 */
package cn.lorleren.app.model.home.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.lorleren.sdk.base.BaseAdapter;

import com.bumptech.glide.Glide;
import com.valrimex.city.databinding.ItemSelectPhotoGridBinding;

import java.util.List;

public class ShowImageGridAdaper extends BaseAdapter<String, ItemSelectPhotoGridBinding> {

    public ShowImageGridAdaper(Context context, List<String> mDatas) {
        super(context, mDatas);
    }

    @Override
    protected void onBindHolder(ViewHolder<ItemSelectPhotoGridBinding> holder, int position) {
        ItemSelectPhotoGridBinding binding = holder.getBinding();

        binding.ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        String url = mDatas.get(position);
        Glide.with(context).asBitmap().load(Uri.parse(url)).into(binding.ivImage);

        // The shared layout includes a delete button, so it is hidden on every bind.
        binding.btDel.setVisibility(View.GONE);
        holder.setClick(binding.ivImage);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected ItemSelectPhotoGridBinding setBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemSelectPhotoGridBinding.inflate(inflater, parent, false);
    }

}
