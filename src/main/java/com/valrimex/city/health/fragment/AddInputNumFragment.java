package com.valrimex.city.health.fragment;

import com.valrimex.city.R;
import com.valrimex.city.fragment.BaseFragment;

/**
 * Shows the input-number layout; no views are bound or set up.
 */
public class AddInputNumFragment extends BaseFragment {
    @Override
    public void onCreateView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_health_add_family_inputnum;
    }
}
