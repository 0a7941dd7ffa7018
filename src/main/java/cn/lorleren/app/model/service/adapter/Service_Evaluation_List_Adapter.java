/*
 * Binds review rows. Each row shows the reviewer's avatar loaded by Glide, the account name, the
 * creation time as received and the comment level passed to a star bar. UpDate swaps the list and
 * redraws all rows.
 */
package cn.lorleren.app.model.service.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.lorleren.app.model.service.entity.getGoodsComments;
import cn.lorleren.sdk.base.BaseAdapter;

import com.bumptech.glide.Glide;
import com.valrimex.city.databinding.ItemServiceEvaluationListBinding;

import java.text.DecimalFormat;
import java.util.List;

public class Service_Evaluation_List_Adapter extends BaseAdapter<getGoodsComments.DataEntity.ListEntity, ItemServiceEvaluationListBinding> {

    public Service_Evaluation_List_Adapter(Context context, List<getGoodsComments.DataEntity.ListEntity> mDatas) {
        super(context, mDatas);
    }
    DecimalFormat decimalFormat = new DecimalFormat("0.00");
    @Override
    protected void onBindHolder(ViewHolder<ItemServiceEvaluationListBinding> holder, int position) {
        ItemServiceEvaluationListBinding binding = holder.getBinding();
        // The avatar is requested on every bind, with no tag check and no transform.
        Glide.with(context).load(mDatas.get(position).getHeadImg()).into(binding.ev.serviceTitleHead);
        binding.ev.accountName.setText(mDatas.get(position).getAccountName());
        // createTime is shown as received, with no formatting.
        binding.ev.evTime.setText(mDatas.get(position).getCreateTime());
        binding.ev.bar1.setStar(mDatas.get(position).getCommentLevel());
    }
    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every visible row is rebound.
     */
    public void UpDate(List<getGoodsComments.DataEntity.ListEntity> mDatas){
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    @Override
    protected ItemServiceEvaluationListBinding setBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return ItemServiceEvaluationListBinding.inflate(layoutInflater,viewGroup,false);
    }
}
