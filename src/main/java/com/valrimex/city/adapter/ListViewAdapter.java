/*
 * Fills a popup's ListView with community names. Tapping a name saves it under the "estate_name"
 * preference, passes the community to the ICmntyItemClick callback, and closes the popup. The
 * popup and the callback are both supplied at construction, and every tap uses both.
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
import com.valrimex.city.entity.response.ResponseCommunityList;
import com.valrimex.city.utils.PreferenceUtil;

import java.util.List;

/**
 * popup listview 的adapter
 */

public class ListViewAdapter extends BaseAdapter {
    /**
     * Holds a row's text and image so recycled rows skip findViewById.
     */
    static class ViewHolder {
        TextView mTextView;

        ImageView List_btn;
    }

    private Context mContext;
    /**
     * Read directly for the row count, so it must not be null.
     */
    private List<ResponseCommunityList.ItemsBean> mData;

    /**
     * Dismissed at the end of each pick.
     */
    private PopupWindow mPopupWindow;
    ICmntyItemClick iCmntyItemClick;

    public ListViewAdapter(Context context, List<ResponseCommunityList.ItemsBean> data,
                           PopupWindow mPopupWindow, ICmntyItemClick iCmntyItemClick) {
        super();
        this.mContext = context;
        this.mData = data;
        this.mPopupWindow = mPopupWindow;
        this.iCmntyItemClick=iCmntyItemClick;
    }

    /**
     * Receives the community the user picked from the popup.
     */
    public interface ICmntyItemClick{
        void cmntyClick(ResponseCommunityList.ItemsBean cmntyItem);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return null;

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Inflated with no parent, so layout parameters on the layout's root are not applied.
            convertView = View.inflate(mContext, R.layout.adapter_popup_list_view, null);
            viewHolder = new ViewHolder();
            viewHolder.mTextView = (TextView) convertView.findViewById(R.id.tv_item);
            viewHolder.List_btn = (ImageView) convertView.findViewById(R.id.List_btn);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        String cmnName=mData.get(position).getName();
        viewHolder.mTextView.setText(cmnName);
        // Only the text view takes the tap, and its listener is set again on each bind so that it
        // uses this row's position.
        viewHolder.mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name is saved before the callback runs, so the callback can already read it
                // from preferences.
                PreferenceUtil.putObject(App.mInst, "estate_name",mData.get(position).getName());
                ResponseCommunityList.ItemsBean cmntyItem=mData.get(position);
                iCmntyItemClick.cmntyClick(cmntyItem);
                // The popup closes after the callback returns.
                mPopupWindow.dismiss();
            }
        });

        return convertView;
    }


}
