/*
 * Inflates one settings row and attaches it to this layout. bindData shows a switch item's name,
 * description and state. The listener receives each switch change together with the item from the
 * latest bindData.
 */
package com.valrimex.city.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import com.valrimex.city.databinding.WidgetAppSwitchBinding;
import com.valrimex.city.entity.response.ResAppSwitch;

/**
 * 设置页的一行开关：标题、说明和开关，value 为 1 时打开
 */
public class AppSwitchItem extends FrameLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked, ResAppSwitch.ItemsEntity itemsEntity);
    }

    private WidgetAppSwitchBinding binding;
    private ResAppSwitch.ItemsEntity mItem;

    public AppSwitchItem(Context context) {
        super(context);
        binding = WidgetAppSwitchBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void bindData(ResAppSwitch.ItemsEntity item) {
        mItem = item;
        binding.tvAppSwitchTitle.setText(item.key_name);
        binding.tvAppSwitchDesc.setText(item.key_des);
        // Only a value of exactly 1 shows the switch on; 0 or any other number shows it off. If a
        // listener is already set, this setChecked calls it whenever the state changes.
        binding.tvAppSwitchSwitch.setChecked(item.value == 1);
    }

    public void setOnCheckedChangeListener(final OnCheckedChangeListener listener) {
        binding.tvAppSwitchSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // mItem is read when the switch changes, not when the listener is set, so the item
                // passed is the one from the latest bindData, or null if bindData has not run.
                listener.onCheckedChanged(buttonView, isChecked, mItem);
            }
        });
    }
}
