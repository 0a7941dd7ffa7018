/*
 * Lists community entries by name in a popup-style list and reports a tapped name to a
 * ClickItemListening callback instead of using the base adapter's click handling. The callback
 * must be set through setmClickItemListening before any name is tapped, because the click handler
 * calls it without checking for null.
 */
package cn.lorleren.app.model.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.lorleren.sdk.base.BaseAdapter;

import com.valrimex.city.databinding.ItemPopDoorBinding;
import com.valrimex.city.entity.response.ResponseCommunityList;

public class PublicPhoneDoorAdapter extends BaseAdapter<ResponseCommunityList.ItemsBean, ItemPopDoorBinding> {

    public PublicPhoneDoorAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindHolder(ViewHolder<ItemPopDoorBinding> holder, int position) {
        ResponseCommunityList.ItemsBean entity = mDatas.get(position);
        ItemPopDoorBinding binding = holder.getBinding();
        binding.tvDoorListName.setText(entity.getName());
        binding.tvDoorListName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // entity and position are captured when the row is bound, so the callback receives
                // those bind-time values.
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
        void onSelectItem(ResponseCommunityList.ItemsBean entity, int position);
    }

    public void setmClickItemListening(ClickItemListening mClickItemListening) {
        this.mClickItemListening = mClickItemListening;
    }
}
