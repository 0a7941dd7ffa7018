/*
 * Feeds a ListView of cleaning services. Each row shows an icon, a title, a price after a ¥ sign,
 * and a count badge when the item's count is above zero. getView recycles rows through a
 * ViewHolder kept in the row's tag, and ButterKnife binds it once when the row is first inflated.
 * A BadgeView is created for a holder the first time it needs one and then reused. setData swaps
 * in a new list and refreshes the rows; a null list counts as empty.
 */
package com.valrimex.city.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jauker.widget.BadgeView;
import com.valrimex.city.R;
import com.valrimex.city.activity.CleanHouseActivity;
import com.valrimex.city.entity.response.ResponseHouseClean;
import com.valrimex.city.utils.StrUtil;

import java.util.List;

public class HouseCleanAdapter extends BaseAdapter {
    List<ResponseHouseClean.ItemsBean> data;
    Context context;
    LayoutInflater inflater;
    private int location;
    /**
     * Set only by the three-argument constructor; it stays null when the two-argument one is used.
     */
    CleanHouseActivity.Donghua donghua;
    public HouseCleanAdapter(Context context,List<ResponseHouseClean.ItemsBean> data){
        this.context=context;
        this.data=data;
        inflater=LayoutInflater.from(context);
    }
    public HouseCleanAdapter(Context context, List<ResponseHouseClean.ItemsBean> data,
                             CleanHouseActivity.Donghua donghua){
        this.context=context;
        this.data=data;
        inflater=LayoutInflater.from(context);
        this.donghua=donghua;
    }
    public void setData(List<ResponseHouseClean.ItemsBean> data) {
        this.data = data;
        // Redraws the visible rows from the new list.
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return data==null?0:data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row gets a fresh holder stored in its tag and bound by ButterKnife; a recycled row
        // takes its holder back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_house_clean, parent, false);
            convertView.setTag(holder);
            ButterKnife.bind(holder, convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // When the item is null, the name and price are not set and Glide gets a null icon
        // address.
        ResponseHouseClean.ItemsBean houseBean = data.get(position);
        String cleanName = null;
        String cleanIcon2 = null;
        if (houseBean != null) {
            cleanName = houseBean.getTitle();
            float price=houseBean.getPrice();
            houseBean.getIcon1();
            cleanIcon2 = houseBean.getIcon2();
            holder.mTvName.setText(cleanName);
            // StrUtil.f2point formats the float price, and the result is shown after a ¥ sign.
            String p=StrUtil.f2point(price);
            holder.mTvCost.setText("¥"+p);
        }
        // The second icon is loaded into the row image, and this step runs even when the item is
        // null.
        Glide.with(context).load(cleanIcon2).into(holder.mIvIcon);
        if (houseBean != null && houseBean.getCount()> 0) {
            // The badge is made once per holder and attached to the icon container, so a recycled
            // row keeps and reuses it.
            if (holder.mBadgeView == null) {
                holder.mBadgeView = new BadgeView(context);
                holder.mBadgeView.setTargetView(holder.mLLIv);
                holder.mBadgeView.setBackground(100,context.getResources().getColor(R.color.new_qingxi_yuan));
            }
            // The count is cast to int before it is shown on the badge.
            int count= (int) houseBean.getCount();
            holder.mBadgeView.setBadgeCount(count);
            holder.mBadgeView.setVisibility(View.VISIBLE);
        } else if (holder.mBadgeView != null) {
            holder.mBadgeView.setVisibility(View.GONE);
        }
        return convertView;
    }
    class ViewHolder {
        @BindView(R.id.item_container)
        LinearLayout mLLContainer;
        @BindView(R.id.iv_clean_icon)
        ImageView mIvIcon;
        @BindView(R.id.ll_iv)
        LinearLayout mLLIv;
        @BindView(R.id.tv_clean_name)
        TextView mTvName;
        @BindView(R.id.tv_clean_cost)
        TextView mTvCost;
        /**
         * Not bound by ButterKnife; getView creates it when it is first needed.
         */
        BadgeView mBadgeView;


    }
    public void setSelection(int pos) {
        this.location = pos;
    }
}
