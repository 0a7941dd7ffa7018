/*
 * Lists saved keys as community rows in a RecyclerView, each with edit and delete buttons. Each
 * bind stores values as view tags: the KeyInfo on the row and on the edit button, and the row
 * position on the delete button. The three click handlers read those tags back and forward them to
 * a single OnKeyItemClickListener. Row and edit taps report the item itself, while a delete tap
 * reports only its index.
 */
package com.valrimex.city.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrimex.city.R;
import com.valrimex.city.bean.KeyInfo;

import java.util.List;

/**
 * 钥匙列表适配器
 */
public class KeyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference; the caller must notify the adapter after changing it.
     */
    private List<KeyInfo> infoList;
    private LayoutInflater inflater;

    public KeyListAdapter(Context context, List<KeyInfo> infoList) {
        this.infoList = infoList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.layout_key_item, parent, false);

        return new ViewHolderItem(view);
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolderItem mViewHolderItem = (ViewHolderItem) viewHolder;

        KeyInfo info = infoList.get(position);

        // Each row is a community: its name, and its province, city and area joined with no separator.
        mViewHolderItem.titleView.setText(info.community_name);
        mViewHolderItem.contentView.setText(info.community_province+info.community_city+info.community_area);
        // The position is passed so the delete button can carry it as its tag.
        mViewHolderItem.setOnClick(info,position);
    }

    @Override
    public int getItemCount() {
        return infoList.size();
    }

    public class ViewHolderItem extends RecyclerView.ViewHolder {
        View view;
        TextView titleView;
        TextView contentView;
        TextView editBtn;
        TextView deleteBtn;

        public ViewHolderItem(View v) {
            super(v);
            view = v;
            titleView = (TextView) v.findViewById(R.id.title);
            contentView = (TextView) v.findViewById(R.id.content);
            editBtn = (TextView) v.findViewById(R.id.editBtn);
            deleteBtn = (TextView) v.findViewById(R.id.deleteBtn);
        }

        public void setOnClick(final KeyInfo info, int position) {
            view.setTag(info);
            editBtn.setTag(info);
            // The stored index is the position at bind time, so it matches the list only while
            // rows are rebound after the list changes.
            deleteBtn.setTag(position);
            // The row and the edit button each read the KeyInfo from their own tag.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyInfo inf = (KeyInfo) v.getTag();
                    // Each handler does nothing when no listener has been set.
                    if (mOnKeyItemClickListener != null)
                        mOnKeyItemClickListener.clickItem(inf);
                }
            });
            editBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyInfo inf = (KeyInfo)view.getTag();
                    if (mOnKeyItemClickListener != null)
                        mOnKeyItemClickListener.clickEdit(inf);
                }
            });
            deleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads back the Integer tag set at bind time, unboxed to int.
                    int position = (int)view.getTag();
                    if (mOnKeyItemClickListener != null)
                        mOnKeyItemClickListener.clickDel(position);
                }
            });
        }
    }

    //----------------点击事件---------------------
    public interface OnKeyItemClickListener {
        /**
         * Called with the row's key when the row itself is tapped.
         */
        void clickItem(KeyInfo inf);
        /**
         * Called with the row's key when its edit button is tapped.
         */
        void clickEdit(KeyInfo inf);
        /**
         * Called with the bind-time row index when the delete button is tapped.
         */
        void clickDel(int pos);
    }

    private OnKeyItemClickListener mOnKeyItemClickListener;

    /**
     * Replaces any earlier listener; null stops all three callbacks.
     */
    public void setOnKeyItemClickListener(OnKeyItemClickListener mOnKeyItemClickListener) {
        this.mOnKeyItemClickListener = mOnKeyItemClickListener;
    }
}
