/*
 * Shows the add-family scan-code layout; onCreateView binds or configures nothing.
 */
package com.valrimex.city.health.fragment;

import com.valrimex.city.R;
import com.valrimex.city.fragment.BaseFragment;

public class ScanCodeFragmnet extends BaseFragment {
    @Override
    public void onCreateView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_health_add_family_scan_code;
    }
}
