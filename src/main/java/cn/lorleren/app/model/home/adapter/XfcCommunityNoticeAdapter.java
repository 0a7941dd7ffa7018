/*
 * Shows community notices as list rows. setBinding inflates one row layout for each holder.
 * onBindHolder then fills that row from the data entry at the same position: it loads the head
 * image through GlideUtil into ivPic and puts the title into subtitle. The whole row root is then
 * handed to holder.setClick.
 */
package cn.lorleren.app.model.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.lorleren.sdk.base.BaseAdapter;

import com.valrimex.city.databinding.ItemCommunityNoticeBinding;
import com.valrimex.city.entity.response.ResCommunityList;
import com.valrimex.city.utils.GlideUtil;

import java.util.List;

/**
 *
 * 描述:(社区公告adapter)
 */
public class XfcCommunityNoticeAdapter extends BaseAdapter<ResCommunityList.ItemBean.ListBean, ItemCommunityNoticeBinding> {
    public XfcCommunityNoticeAdapter(Context context) {
        super (context);
    }

    /**
     * Takes an initial data list, which onBindHolder later reads by position through the inherited
     * mDatas.
     */
    public XfcCommunityNoticeAdapter(Context context, List<ResCommunityList.ItemBean.ListBean> mDatas) {
        super (context, mDatas);
    }

    @Override
    protected void onBindHolder(BaseAdapter.ViewHolder<ItemCommunityNoticeBinding> holder, int position) {
        ItemCommunityNoticeBinding itemCommunityNoticeBinding = holder.getBinding ();
        GlideUtil.showImage (context, itemCommunityNoticeBinding.ivPic, mDatas.get (position).getHead_img ());
        itemCommunityNoticeBinding.subtitle.setText (mDatas.get (position).getTitle ());
        // The root view is registered, not a single child, so a tap anywhere on the row counts.
        holder.setClick (itemCommunityNoticeBinding.getRoot ());
    }


    @Override
    protected ItemCommunityNoticeBinding setBinding(LayoutInflater inflater, ViewGroup parent) {
        // Passing false keeps the row unattached to parent, while parent still supplies its layout
        // params.
        return ItemCommunityNoticeBinding.inflate (inflater,parent,false);
    }
}
