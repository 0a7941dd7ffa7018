/*
 * Feeds a ListView with community activity beans. Each row shows the bean's head image loaded
 * through Glide, its title, community name and keywords, and addtime as a day. setData swaps in a
 * new list and calls notifyDataSetChanged, so the ListView asks again for the count and rows.
 */
package com.valrimex.city.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valrimex.city.R;
import com.valrimex.city.entity.response.ResCommunityList;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 社区活动 list: picture, title, community, keywords and day of each activity.
 */
public class CommunityAdapter extends BaseAdapter {

    private Context context;
    private List<ResCommunityList.ItemBean.ListBean> data;

    public CommunityAdapter(Context context, List<ResCommunityList.ItemBean.ListBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setData(List<ResCommunityList.ItemBean.ListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives a count of zero, so getView is not called for it.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when none is offered for reuse. A recycled row keeps its old
            // views and every field is overwritten below, including the image Glide loads into it.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_community_activity, parent, false);
        }
        ResCommunityList.ItemBean.ListBean bean = data.get(position);
        // Glide loads head_img asynchronously into this row's ImageView.
        Glide.with(context).load(bean.getHead_img()).into((ImageView) convertView.findViewById(R.id.iv_image));
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(bean.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_zhuanjia)).setText(bean.getCommunity_name());
        ((TextView) convertView.findViewById(R.id.tv_neirong)).setText(bean.getKeywords());
        // addtime is a unix time in seconds.
        ((TextView) convertView.findViewById(R.id.tv_time_)).setText(new SimpleDateFormat("yyyy-MM-dd")
                .format(new Date(Long.parseLong(bean.getAddtime()) * 1000)));
        // parseLong gives a long, so the multiplication by 1000 is done in long and cannot
        // overflow int; for example "86400" becomes 86400000 ms. A value that is not a whole
        // number makes parseLong throw NumberFormatException.
        return convertView;
    }
}
