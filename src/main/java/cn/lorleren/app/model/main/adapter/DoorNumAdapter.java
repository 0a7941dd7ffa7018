/*
 * Binds each door entry of an open-door list to a row that shows its name, and passes taps on the
 * row's open-door area to a listener as a door-id string. The listener is set through
 * setMopenDoorListenIng and is only read when a tap happens, so it has to be set before the list
 * can be tapped.
 */
package cn.lorleren.app.model.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.lorleren.app.model.main.entity.OpenDoorListEntity;
import cn.lorleren.sdk.base.BaseAdapter;

import com.valrimex.city.databinding.ItemDoorNumBinding;

public class DoorNumAdapter extends BaseAdapter<OpenDoorListEntity.ItemsEntity.ListEntity,ItemDoorNumBinding> {

    /**
     * Receives the door id of the tapped row. It is null until the setter is called.
     */
    public openDoorListenIng mopenDoorListenIng;

    public DoorNumAdapter(Context context) {
        super(context);
    }

    public void setMopenDoorListenIng(DoorNumAdapter.openDoorListenIng mopenDoorListenIng) {
        this.mopenDoorListenIng = mopenDoorListenIng;
    }

    @Override
    protected ItemDoorNumBinding setBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemDoorNumBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void onBindHolder(ViewHolder holder, final int position) {
        ItemDoorNumBinding binding = (ItemDoorNumBinding) holder.binding;
        holder.setClick(binding.getRoot());
        binding.tvOpenDoorName.setText(mDatas.get(position).getName());
        binding.llOpenDoor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The door id is turned into text by string concatenation, so a door id of 12
                // reaches the listener as "12".
                mopenDoorListenIng.mainOpenDoors(mDatas.get(position).getDoorid() + "");
            }
        });
    }

    public  interface openDoorListenIng {
         void mainOpenDoors(String doorId);
    }
}
