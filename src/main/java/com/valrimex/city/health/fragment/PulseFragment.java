/*
 * Pulse screen: onCreateView calls init, which puts a fixed message into the result TextView from
 * fragment_health_pulse.
 */
package com.valrimex.city.health.fragment;

import android.widget.TextView;

import butterknife.BindView;

import com.valrimex.city.R;
import com.valrimex.city.fragment.BaseFragment;

public class PulseFragment extends BaseFragment {

    @BindView(R.id.tv_check_rslt_txt)
    TextView mTvRslt;
    @Override
    public void onCreateView() {
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_health_pulse;
    }

    private void init(){
        // The message is fixed and reads no measurement.
        mTvRslt.setText("您好XXX，您没有对脉搏进行检测，无法检测您脉搏情况，请及时检测了解身体健康情况。");
    }
}
