/*
 * Shows visitor photo records as full-width rows. Each row gets a status label, a formatted time
 * and a photo loaded by URL, and both the delete control and the photo are clickable. The screen
 * width is read once when the adapter is built and applied to each row's cl container on every
 * bind.
 */
package cn.lorleren.app.model.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import cn.lorleren.app.model.home.entity.ResponseVisitorList;
import cn.lorleren.app.utils.CommonUtils;
import cn.lorleren.sdk.base.BaseAdapter;

import com.bumptech.glide.Glide;
import com.valrimex.city.databinding.ItemVisitorPhotoListBinding;

public class VisitorPhotoAdapter extends BaseAdapter<ResponseVisitorList.ItemsBean, ItemVisitorPhotoListBinding> {

    int screenWidth;

    public VisitorPhotoAdapter(Context context) {
        super(context);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
    }

    @Override
    protected void onBindHolder(ViewHolder<ItemVisitorPhotoListBinding> holder, int position) {
        ItemVisitorPhotoListBinding binding = holder.getBinding();
        // Status is compared as a string: "1" shows the password-open label in blue, and any other
        // value, such as "0", shows the not-connected label in red.
        if (mDatas.get(position).getStatus().equals("1")) {
            binding.tvVisitorStatus.setText("密码开门");
            binding.tvVisitorStatus.setTextColor(Color.parseColor("#2F77F1"));
        } else {
            binding.tvVisitorStatus.setText("未接通");
            binding.tvVisitorStatus.setTextColor(Color.parseColor("#EF4646"));
        }

        holder.setClick(binding.tvDel, binding.ivVisitorHead);
        // getTimeline is turned into a string before conversion and shown as year-month-day
        // hour:minute.
        String time = CommonUtils.timeStamp2Date(String.valueOf(mDatas.get(position).getTimeline()), "yyyy-MM-dd HH:mm");
        binding.tvVisitorTime.setText(time);

        Glide.with(context).asBitmap().load(mDatas.get(position).getUrl()).into(binding.ivVisitorHead);

        ViewGroup.LayoutParams layoutParams = binding.cl.getLayoutParams();
        layoutParams.width = screenWidth;
        binding.cl.setLayoutParams(layoutParams);
    }

    @Override
    protected ItemVisitorPhotoListBinding setBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemVisitorPhotoListBinding.inflate(inflater, parent, false);
    }

}
