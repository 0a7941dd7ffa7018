/*
 * Lists door entries in a popup-style list, each labelled with its community name followed by its
 * door name, and reports a tap on the label to a ClickItemListening callback. The callback must be
 * set through setmClickItemListening first, because the click handler calls it without a null
 * check.
 */
package cn.lorleren.app.model.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.lorleren.app.model.main.entity.OpenDoorListEntity;
import cn.lorleren.sdk.base.BaseAdapter;

import com.valrimex.city.databinding.ItemPopDoorBinding;

public class VisitorPhotoDoorAdapter extends BaseAdapter<OpenDoorListEntity.ItemsEntity.ListEntity, ItemPopDoorBinding> {

    public VisitorPhotoDoorAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindHolder(ViewHolder<ItemPopDoorBinding> holder, int position) {
        OpenDoorListEntity.ItemsEntity.ListEntity entity = mDatas.get(position);
        ItemPopDoorBinding binding = holder.getBinding();
        // The two names are joined with no separator, so community "A" and door "B" show as "AB".
        binding.tvDoorListName.setText(mDatas.get(position).getCommunity_name()+mDatas.get(position).getName());
        binding.tvDoorListName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entity and position passed on are the ones captured when the row was bound.
                mClickItemListening.onSelectItem(entity, position);
            }
        });
    }

    @Override
    protected ItemPopDoorBinding setBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemPopDoorBinding.inflate(inflater, parent, false);
    }

    public ClickItemListening mClickItemListening;

    public interface ClickItemListening {
        void onSelectItem(OpenDoorListEntity.ItemsEntity.ListEntity entity, int position);
    }

    public void setmClickItemListening(ClickItemListening mClickItemListening) {
        this.mClickItemListening = mClickItemListening;
    }
}
