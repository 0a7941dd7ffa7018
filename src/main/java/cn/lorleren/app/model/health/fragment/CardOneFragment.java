package cn.lorleren.app.model.health.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.valrimex.city.R;
import com.valrimex.city.fragment.BaseFragment;

/**
 * First card of the daily test pager: the introduction. Confirming posts "1", which moves the
 * pager to the second card. It gets no arguments.
 */
public class CardOneFragment extends BaseFragment {

    @Override
    public void onCreateView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vp_card;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    TextView txtSure;

    private void initView() {
        txtSure = layout.findViewById(R.id.txt_sure);
        txtSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveEventBus.get()
                        .with("event_get_viewpager_index")
                        .post("1");
            }
        });
    }
}
