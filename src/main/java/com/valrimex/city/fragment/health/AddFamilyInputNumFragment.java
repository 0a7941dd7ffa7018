/*
 * Fragment that supplies its layout resource to BaseFragment and does no setup of its own in
 * onCreateView.
 */
package com.valrimex.city.fragment.health;

import com.valrimex.city.R;
import com.valrimex.city.fragment.BaseFragment;

public class AddFamilyInputNumFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_health_add_family_inputnum;
    }

    @Override
    public void onCreateView() {

    }
}
