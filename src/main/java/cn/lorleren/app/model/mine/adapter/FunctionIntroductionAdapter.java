/*
 * Binds function introduction entries to list rows, showing each entry's title and formatted
 * creation time. A tap on a row is forwarded, with the entry and its position, to a listener that
 * the owner registers. Rows come from BaseAdapter's mDatas, filled through either constructor or
 * its setter.
 */
package cn.lorleren.app.model.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.lorleren.app.model.mine.entity.FunctionIntroductionEntity;
import cn.lorleren.sdk.base.BaseAdapter;

import com.valrimex.city.databinding.ItemFunctionIntroductionBinding;

import java.util.List;

public class FunctionIntroductionAdapter extends BaseAdapter<FunctionIntroductionEntity.Res, ItemFunctionIntroductionBinding> {
    public FunctionIntroductionAdapter(Context mContext) {
        super(mContext);
    }

    public FunctionIntroductionAdapter(Context mContext, List<FunctionIntroductionEntity.Res> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    protected void onBindHolder(ViewHolder<ItemFunctionIntroductionBinding> holder, int position) {
        ItemFunctionIntroductionBinding binding = holder.getBinding();
        // The entity is read once here so that the click listener below captures this row's item.
        FunctionIntroductionEntity.Res entity = mDatas.get(position);
        binding.tvVersionContent.setText(mDatas.get(position).getTitle() + "");
        // With an empty or null time, tvTime is cleared so it does not keep text from an earlier
        // bind.
        if (!TextUtils.isEmpty(mDatas.get(position).getCreated_at_format()))
            binding.tvTime.setText(mDatas.get(position).getCreated_at_format() + "");
        else
            binding.tvTime.setText("");
        // A new listener replaces any left on a recycled row, so a click always reports the entity
        // and position from the latest bind.
        binding.rlFuntion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setmClickItemListening must have been called before any click reaches this line.
                mClickItemListening.onSelectItem(entity, position);
            }
        });
    }

    @Override
    protected ItemFunctionIntroductionBinding setBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemFunctionIntroductionBinding.inflate(inflater, parent, false);
    }

    public ClickItemListening mClickItemListening;

    public interface ClickItemListening {
        void onSelectItem(FunctionIntroductionEntity.Res entity, int pos);
    }

    public void setmClickItemListening(ClickItemListening clickItemListening) {
        mClickItemListening = clickItemListening;
    }
}
