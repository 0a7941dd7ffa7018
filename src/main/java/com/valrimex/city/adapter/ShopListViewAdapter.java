/*
 * Fills a ListView inside a PopupWindow with ShopItem titles and turns a tap on a title into a
 * choice. setData swaps in the list and refreshes the view. getView reuses recycled rows through a
 * ViewHolder kept in the view tag. A tap saves the title under "estate_name" with PreferenceUtil,
 * passes the ShopItem to the ICmntyItemClick callback, and then closes the popup, in that order.
 */
package com.valrimex.city.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.entity.response.ShopItem;
import com.valrimex.city.utils.PreferenceUtil;

import java.util.List;

public class ShopListViewAdapter extends BaseAdapter {

    /**
     * 商圈条目点击接口
     */
    public interface ICmntyItemClick {
        void cmntyClick(ShopItem shopItem);
    }

    private List<ShopItem> mData;
    private Context mContext;
    private PopupWindow mPopupWindow;
    ICmntyItemClick iCmntyItemClick;

    public ShopListViewAdapter(Context context, PopupWindow popupWindow, ICmntyItemClick cmntyItemClick) {
        this.mContext = context;
        this.mPopupWindow = popupWindow;
        this.iCmntyItemClick = cmntyItemClick;
    }

    /**
     * Keeps the caller's list by reference. Passing null empties the view, because getCount then
     * returns 0.
     */
    public void setData(List<ShopItem> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // mData is null until setData is called, so the count is 0 and getView is never asked for
        // a row.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder viewHolder;
        // A new row is inflated only when the ListView offers no recycled view. The holder is
        // stored in the tag so that later calls skip findViewById.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.adapter_popup_list_view, null);
            viewHolder = new ViewHolder();
            viewHolder.mTextView = (TextView) convertView.findViewById(R.id.tv_item);
            viewHolder.List_btn = (ImageView) convertView.findViewById(R.id.List_btn);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        String cmnName = mData.get(position).title;
        viewHolder.mTextView.setText(cmnName);
        // The listener sits on the text view, not the whole row, so only taps on the text make a
        // selection. It is replaced on each getView, so a recycled row reports its new position.
        viewHolder.mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mData.get(position) is read at tap time, so it reflects the list at that moment.
                // The preference is written before the callback runs, and the popup closes only
                // after the callback returns.
                PreferenceUtil.putObject(App.mInst, "estate_name", mData.get(position).title);
                ShopItem cmntyItem = mData.get(position);
                iCmntyItemClick.cmntyClick(cmntyItem);
                mPopupWindow.dismiss();
            }
        });
        return convertView;

    }

    static class ViewHolder {
        TextView mTextView;
        ImageView List_btn;
    }
}
