/*
 * A fragment that inflates the repair layout once and returns the same root view on each
 * onCreateView call. It registers itself as the click listener for three photo ImageViews. Its
 * onClick only reacts to the first image, which leads to initDialog.
 */
package com.valrimex.city.activity.Complain;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.valrimex.city.R;

/**
 * 维修
 */
public class RepairFragment extends Fragment implements View.OnClickListener {

    private ImageView mAddPhoto_a2;
    private ImageView mAddPhoto_b2;
    private ImageView mAddPhoto_c2;
    private View mRootView;

    public RepairFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is cached, so initView runs again on the same views each time the
        // fragment's view is created. attachToRoot is false because the container attaches the
        // returned view.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.repair_fragment, container, false);
        }
        initView(mRootView);
        return mRootView;
    }

    private void initView(View mRootView) {
        mAddPhoto_a2 = (ImageView) mRootView.findViewById(R.id.comlain_addphoto_iv_a2);
        mAddPhoto_b2 = (ImageView) mRootView.findViewById(R.id.comlain_addphoto_iv_b2);
        mAddPhoto_c2 = (ImageView) mRootView.findViewById(R.id.comlain_addphoto_iv_c2);
        mAddPhoto_a2.setOnClickListener(this);
        mAddPhoto_b2.setOnClickListener(this);
        mAddPhoto_c2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks on the b2 and c2 images match no branch and do nothing.
        if (v.getId() == R.id.comlain_addphoto_iv_a2) {
            initDialog();
        }
    }

    private void initDialog() {
    }
}
