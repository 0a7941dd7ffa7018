/*
 * Lists public notices with a trailing footer row. onBindHolder shows each notice's title and a
 * time label derived from its timeline string, which holds seconds. Notices from the same day show
 * minutes or hours ago; older ones show month and day. onBindFooterHolder registers the footer
 * root through setOnFooterClick. setBinding and setFootBinding inflate the item and footer layouts
 * that the two bind methods fill.
 */
package cn.lorleren.app.model.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.lorleren.app.utils.DateUtils;
import cn.lorleren.sdk.base.BaseHaveFooterAdapter;

import com.valrimex.city.databinding.FooterPublicNoticeBinding;
import com.valrimex.city.databinding.ItemPublicNoticeBinding;
import com.valrimex.city.entity.response.ResponseHomeNotice;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 *
 * 描述:(公告adapter)
 */
public class XfcPublicNoticeAdapter extends BaseHaveFooterAdapter<ResponseHomeNotice.MessageInfo, ItemPublicNoticeBinding,FooterPublicNoticeBinding>{
    public XfcPublicNoticeAdapter(Context context, List<ResponseHomeNotice.MessageInfo> mDatas) {
        super(context, mDatas);
    }

    @Override
    protected void onBindHolder(BaseHaveFooterAdapter.ViewHolder<ItemPublicNoticeBinding> holder, int position) {
        ItemPublicNoticeBinding binding = holder.getBinding();
        binding.title.setText(mDatas.get(position).getTitle());
        // The timeline arrives as a string of seconds. Long.parseLong throws NumberFormatException
        // for a null or non-numeric value, and the product is in milliseconds.
        long timeline = Long.parseLong(mDatas.get(position).getTimeline()) * 1000;
        Date date = new Date(timeline);
        boolean sameDay = DateUtils.isSameDay(timeline);
        if (sameDay) {
            long l = System.currentTimeMillis()-timeline;
            // Under one hour, the label shows whole minutes, truncated: 59 min 50 s gives 59分钟前. A
            // timeline slightly ahead of the clock gives a small negative difference, which also
            // lands here and shows 0分钟前.
            if ( l < 1000*60*60) {
                long m = l / 60000;
                binding.time.setText(m+"分钟前");
            }else{
                // Dividing by 60 and then by 60000 equals dividing by 3600000, which gives whole
                // hours; 2.5 hours shows 2小时前.
                long h = l / 60 /60000;
                binding.time.setText(h+"小时前");
            }
        } else {
            // Other days show the month without padding and the day padded to two digits, for
            // example 3月05日, with no year.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("M月dd日");
            binding.time.setText(simpleDateFormat.format(date));
        }
        holder.setClick(binding.getRoot());

    }

    @Override
    protected void onBindFooterHolder(BaseHaveFooterAdapter.ViewHolder<FooterPublicNoticeBinding> holder, int position) {
        FooterPublicNoticeBinding binding = holder.getBinding();
        // The footer only needs its root registered; it displays no data-driven content.
        holder.setOnFooterClick(binding.getRoot());
    }

    @Override
    protected ItemPublicNoticeBinding setBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemPublicNoticeBinding.inflate(inflater, parent, false);
    }

    @Override
    protected FooterPublicNoticeBinding setFootBinding(LayoutInflater inflater, ViewGroup parent) {
        return FooterPublicNoticeBinding.inflate(inflater, parent, false);
    }

}
