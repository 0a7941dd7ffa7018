package com.valrimex.city.health.fragment;

import com.valrimex.city.fragment.BaseFragment;

/**
 * Fragment with an empty onCreateView and a layout id of 0.
 */
public class AddInputNumFragment extends BaseFragment {
    @Override
    public void onCreateView() {

    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
