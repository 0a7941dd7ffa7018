package com.valrimex.city.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrimex.city.R;
import com.valrimex.city.bean.MessageInfo;
import com.valrimex.city.imp.RecyclerViewItemClickListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 消息列表adapter
 */
public class MessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private final LayoutInflater inflater;

    /**
     * The list is kept by reference. setListinfo swaps it and redraws every row.
     */
    private List<MessageInfo> listinfo;
    private Context context;

    /**
     * 接口回调
     */
    private RecyclerViewItemClickListener<MessageInfo> mRecyclerViewItemClickListener;

    /**
     * listinfo must be non-null, since getItemCount calls size() on it without a check.
     */
    public MessageListAdapter(Context context, List<MessageInfo> listinfo) {
        this.context = context;
        this.listinfo = listinfo;
        inflater = LayoutInflater.from(context);
    }

    /**
     * 更新数据
     *
     * @param listinfo 数据
     */
    public void setListinfo(List<MessageInfo> listinfo) {
        this.listinfo = listinfo;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_message_item, parent, false);
        return new ViewHolderItem(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolderItem mViewHolderItem = (ViewHolderItem) holder;
        final MessageInfo info = listinfo.get(position);
        mViewHolderItem.titleView.setText(info.getMsg_title());
        String readText = info.getRead() + "";
        mViewHolderItem.tv_type.setText(info.getMessage_type_name());

        String mCreateTime = info.getPush_create_time();
        Log.i("url", "timeLong: >>>>>>>>>>>>>" + mCreateTime);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // push_create_time is epoch seconds as text. Appending "000" gives milliseconds, e.g.
        // "1600000000" becomes 1600000000000. A null or non-numeric value throws
        // NumberFormatException.
        long lcc = Long.parseLong(mCreateTime + "000");
        Date date = new Date(lcc);
        String res = sdf.format(date);

        mViewHolderItem.timestampView.setText(info.getFormat_time());

        //如果已读，则隐藏未读图标
        mViewHolderItem.unReadView.setVisibility(info.getRead() == 1 ? View.GONE : View.VISIBLE);

        // Order matters. setOnLongClick installs a click listener that replaces the one from
        // setOnClick, so a tap calls itemClick but does not mark the message read.
        mViewHolderItem.setOnClick(info);
        mViewHolderItem.setOnLongClick(info);

    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public class ViewHolderItem extends RecyclerView.ViewHolder {
        TextView titleView, timestampView;
        TextView tv_type;//公告类型
        View view;
        View unReadView;

        public ViewHolderItem(View v) {
            super(v);
            view = v;
            titleView = (TextView) v.findViewById(R.id.title);
            tv_type = (TextView) v.findViewById(R.id.tv_type);

            timestampView = (TextView) v.findViewById(R.id.timestamp);
            unReadView = v.findViewById(R.id.unread);
        }

        public void setOnClick(final MessageInfo info) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The message is marked read only when a listener is set. The full redraw then
                    // hides its unread dot.
                    if (mRecyclerViewItemClickListener != null) {
                        mRecyclerViewItemClickListener.itemClick(info);
                        //设置该消息已读
                        info.setRead(1);
                        MessageListAdapter.this.notifyDataSetChanged();
                    }
                }
            });
        }

        public void setOnLongClick(final MessageInfo info) {
            // The tag holds the message bound last, so a recycled row hands out its current item.
            view.setTag(info);
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    MessageInfo inf = (MessageInfo) v.getTag();
                    if (mRecyclerViewItemClickListener != null) {
                        mRecyclerViewItemClickListener.setOnLongClick(inf);
                    }
                    // Returning false leaves the long press unconsumed, so on release the click
                    // listener also fires and itemClick follows setOnLongClick.
                    return false;
                }
            });

            // replaces the click listener set in setOnClick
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

    public void setOnRecyclerViewItemClickListener(RecyclerViewItemClickListener<MessageInfo> mRecyclerViewItemClickListener) {
        this.mRecyclerViewItemClickListener = mRecyclerViewItemClickListener;
    }
}
