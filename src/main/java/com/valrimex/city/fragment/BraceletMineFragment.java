/*
 * Profile screen: onCreateView fills the nickname and phone with fixed sample text, and tapping
 * the device row opens MyDevicesActivity; views are supplied by BraceletMineFragment_ViewBinding.
 */
package com.valrimex.city.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrimex.city.R;
import com.valrimex.city.activity.Bracelet.MyDevicesActivity;

public class BraceletMineFragment extends BaseFragment {
    @BindView(R.id.userIcon) ImageView userIcon;
    @BindView(R.id.nickName) TextView nickName;
    @BindView(R.id.userPhone) TextView userPhone;

    public static BraceletMineFragment newInstance() {
        return new BraceletMineFragment();
    }


    @Override public void onCreateView() {
        nickName.setText("示例用户");
        userPhone.setText("13800000000");
    }

    @Override public int getLayoutId() {
        return R.layout.fragment_bracelet_mine;
    }

    /**
     * Bound to my_device_ly through the generated binding.
     */
    @OnClick(R.id.my_device_ly) void clickMsg(View view) {
        startActivity(new Intent(getContext(), MyDevicesActivity.class));
    }

    /**
     * Only delegates to the base class; there is nothing of its own to release.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
