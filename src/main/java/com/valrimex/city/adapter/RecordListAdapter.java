/*
 * Lists MessageInfo records, each row showing the message title in both the title and content
 * views and its push time as a dotted date. onCreateViewHolder inflates the rows and
 * onBindViewHolder fills them from the list given to the constructor. The context is kept so that
 * colours can be resolved with ContextCompat. Each bind installs click and long-press listeners
 * that forward the bound MessageInfo to one RecyclerViewItemClickListener: a tap goes to itemClick
 * and a long press to its setOnLongClick method.
 */
package com.valrimex.city.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valrimex.city.R;
import com.valrimex.city.bean.MessageInfo;
import com.valrimex.city.imp.RecyclerViewItemClickListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RecordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MessageInfo> listinfo;
    private final LayoutInflater inflater;
    private RecyclerViewItemClickListener<MessageInfo> mRecyclerViewItemClickListener;
    private Context context;

    public RecordListAdapter(Context context, List<MessageInfo> listinfo) {
        this.context = context;
        this.listinfo = listinfo;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_record_item, parent, false);
        return new ViewHolderItem(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ViewHolderItem mViewHolderItem = (ViewHolderItem) holder;
        MessageInfo info = listinfo.get(position);
        mViewHolderItem.titleView.setText(info.getMsg_title());
        // Colours are reset on every bind so a recycled row never keeps old ones. The later
        // setTextColor call is the one that takes effect, leaving main_color text on a text_gray
        // background.
        mViewHolderItem.contentView.setTextColor(ContextCompat.getColor(context, R.color.message_bg_red));
        mViewHolderItem.contentView.setTextColor(ContextCompat.getColor(context, R.color.main_color));
        mViewHolderItem.contentView.setBackgroundColor(ContextCompat.getColor(context, R.color.text_gray));
        mViewHolderItem.contentView.setText(info.getMsg_title());
        // push_create_time is read as milliseconds since the epoch, because new Date(long) takes
        // milliseconds. Long.parseLong throws NumberFormatException for null, empty or non-numeric
        // text, and that exception stops the bind.
        Long timeLong = Long.parseLong(info.getPush_create_time());
        Log.i("url", "timeLong: >>>>>>>>>>>>>" + timeLong);
        // SimpleDateFormat uses the device's default time zone and locale, so the same timestamp
        // can show a different day on devices in different zones.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String sd = sdf.format(new Date(Long.parseLong(String.valueOf(timeLong))));
        // Each '-' from the yyyy-MM-dd pattern becomes '.', giving a yyyy.MM.dd string.
        mViewHolderItem.timestampView.setText(String.valueOf(sd).replace("-", "."));

        // setOnLongClick runs last, and a view holds only one click listener, so the click
        // listener it installs is the one kept. Both click listeners forward the tagged item to
        // itemClick.
        mViewHolderItem.setOnClick(info);
        mViewHolderItem.setOnLongClick(info);
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }


    public class ViewHolderItem extends RecyclerView.ViewHolder {

        View view;
        TextView titleView;
        TextView contentView;
        TextView timestampView;
        View unReadView;

        public ViewHolderItem(View v) {
            super(v);
            view = v;
            titleView = v.findViewById(R.id.title);
            contentView = v.findViewById(R.id.content);
            timestampView = v.findViewById(R.id.timestamp);
            unReadView = v.findViewById(R.id.unread);

        }

        /**
         * 设置点击事件
         *
         * @param info
         */

        public void setOnClick(MessageInfo info) {
            // The tag carries the bound item, so the listener reads it from the view when tapped
            // instead of holding its own copy.
            view.setTag(info);
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    MessageInfo inf = (MessageInfo) v.getTag();
                    if (mRecyclerViewItemClickListener != null) {
                        mRecyclerViewItemClickListener.itemClick(inf);
                    }
                }
            });
        }

        /**
         * 设置长按点击事件
         *
         * @param info
         */

        public void setOnLongClick(MessageInfo info) {
            view.setTag(info);
            view.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    MessageInfo inf = (MessageInfo) v.getTag();
                    if (mRecyclerViewItemClickListener != null) {
                        // Long presses go to the listener's setOnLongClick method and taps go to
                        // itemClick. Nothing happens while no listener has been set.
                        mRecyclerViewItemClickListener.setOnLongClick(inf);
                    }
                    // Returning true consumes the long press, so the click listener does not
                    // fire when the finger lifts.
                    return true;
                }
            });
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    MessageInfo inf = (MessageInfo) v.getTag();
                    if (mRecyclerViewItemClickListener != null) {
                        mRecyclerViewItemClickListener.itemClick(inf);
                    }
                }
            });

        }
    }

    /**
     * 设置条目点击回调
     *
     * @param mRecyclerViewItemClickListener
     */
    public void setOnRecyclerViewItemClickListener(RecyclerViewItemClickListener<MessageInfo> mRecyclerViewItemClickListener) {
        // Replaces any earlier callback. Listeners read this field when the event fires, so rows
        // already bound pick up the new callback on their next touch.
        this.mRecyclerViewItemClickListener = mRecyclerViewItemClickListener;
    }

}
