/*
 * Binds community notice entries into list rows. Each row shows the entry's head image, title,
 * community name and keywords, and the whole row is handed to the base adapter's click handling.
 */
package cn.lorleren.app.model.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.lorleren.sdk.base.BaseAdapter;

import com.valrimex.city.databinding.ItemCommunityActivityBinding;
import com.valrimex.city.entity.response.ResCommunityList;
import com.valrimex.city.utils.GlideUtil;

import java.util.List;

/**
 * 类描述：首页社区公告
 */
public class LsjCommunityNoticeAdapter extends BaseAdapter<ResCommunityList.ItemBean.ListBean, ItemCommunityActivityBinding> {


    public LsjCommunityNoticeAdapter(Context context, List<ResCommunityList.ItemBean.ListBean> mDatas) {
        super(context, mDatas);
    }

    @Override
    protected void onBindHolder(ViewHolder<ItemCommunityActivityBinding> holder, int position) {
        ItemCommunityActivityBinding itemBinding  = holder.getBinding();
        ResCommunityList.ItemBean.ListBean bean = mDatas.get(position);
        GlideUtil.showImage(context,itemBinding.ivImage,bean.getHead_img());
        // Values and view names cross over here: the title goes into tvNeirong and the community
        // name into tvTitle.
        itemBinding.tvNeirong.setText(bean.getTitle());
        itemBinding.tvTitle.setText(bean.getCommunity_name());
        itemBinding.tvZhuanjia.setText(bean.getKeywords());
        holder.setClick(itemBinding.getRoot());


    }

    @Override
    protected ItemCommunityActivityBinding setBinding(LayoutInflater inflater, ViewGroup parent) {
        // Passing false leaves attaching the row to the list container.
        return ItemCommunityActivityBinding.inflate(inflater,parent,false);
    }
}
