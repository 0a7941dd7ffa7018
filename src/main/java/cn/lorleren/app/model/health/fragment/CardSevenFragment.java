/*
 * Shows a card with four tappable options and posts the chosen one, 1 to 4, on the shared event
 * channel as "7=" followed by the choice. onActivityCreated reads the DailyTestBean argument and
 * calls initView. initView binds the four option views and the confirm view, wires their clicks,
 * and restores an earlier choice from the bean's getFeel string. The index field is the shared
 * state: each option click and the restore step set it and then call selectIndex to repaint, and
 * the confirm click only reads it.
 */
package cn.lorleren.app.model.health.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.lorleren.app.model.health.entity.DailyTestBean;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.valrimex.city.R;
import com.valrimex.city.fragment.BaseFragment;

public class CardSevenFragment extends BaseFragment {
    /**
     * Argument stored under "DAILYBEAN". When it is null, no earlier choice is restored, index
     * stays 1 and no option is repainted at start.
     */
    private DailyTestBean dailyTestBean;

    @Override
    public void onCreateView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vp_card7;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This is read before initView, because initView uses it to restore the saved choice.
        dailyTestBean = (DailyTestBean) getArguments().getSerializable("DAILYBEAN");
        initView();
    }

    TextView txtSure;

    TextView mTxtend1;
    TextView mTxtend2;
    TextView mTxtend3;
    TextView mTxtend4;

    /**
     * The chosen option. It starts at 1, so confirming with no tap and no saved value posts "7=1".
     */
    private int index = 1;

    private void initView() {
        txtSure = layout.findViewById(R.id.txt_sure);

        mTxtend1 = layout.findViewById(R.id.txt_end1);
        mTxtend2 = layout.findViewById(R.id.txt_end2);
        mTxtend3 = layout.findViewById(R.id.txt_end3);
        mTxtend4 = layout.findViewById(R.id.txt_end4);

        mTxtend1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each option sets index before it repaints, so the next confirm posts the option
                // tapped last.
                index = 1;
                selectIndex(1);
            }
        });
        mTxtend2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 2;
                selectIndex(2);
            }
        });
        mTxtend3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 3;
                selectIndex(3);
            }
        });
        mTxtend4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 4;
                selectIndex(4);
            }
        });

        txtSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts on the channel that all cards share, where the "7=" prefix marks this
                // card's payload. For example, after a tap on the third option it sends "7=3".
                LiveEventBus.get()
                        .with("event_get_viewpager_index")
                        .post("7="+index);

            }
        });

        // Restores the saved choice: a getFeel value of "2" sets index to 2 and highlights the
        // second option. An empty or null string leaves index at 1 with no repaint.
        if(dailyTestBean!=null){
            DailyTestBean.ResEntity bodyModel=null;
            if(dailyTestBean!=null){
                bodyModel = dailyTestBean.getRes();
            }
            if(bodyModel!=null){
                String str = bodyModel.getFeel();
                if(!TextUtils.isEmpty(str)){
                    // Only 1 to 4 repaint anything in selectIndex; any other parsed number is kept
                    // in index as it is and is posted on confirm.
                    index = Integer.parseInt(str);
                    selectIndex(index);
                }
            }
        }

    }

    /**
     * Repaints all four options so that only the one at position i gets the health_yellow_bg text
     * color and the health_card_end_bg background, while the other three get text_grey_color and
     * health_card_end_normal_bg. Each branch sets all eight properties, so an earlier highlight
     * never lingers. An i outside 1 to 4 matches no branch and leaves the views as they were.
     * Colors are resolved through getActivity(), so the fragment must be attached.
     */
    public void selectIndex(int i) {
        if (i == 1) {
            mTxtend1.setTextColor(getActivity().getResources().getColor(R.color.health_yellow_bg));
            mTxtend2.setTextColor(getActivity().getResources().getColor(R.color.text_grey_color));
            mTxtend3.setTextColor(getActivity().getResources().getColor(R.color.text_grey_color));
            mTxtend4.setTextColor(getActivity().getResources().getColor(R.color.text_grey_color));

            mTxtend1.setBackgroundResource(R.drawable.health_card_end_bg);
            mTxtend2.setBackgroundResource(R.drawable.health_card_end_normal_bg);
            mTxtend3.setBackgroundResource(R.drawable.health_card_end_normal_bg);
            mTxtend4.setBackgroundResource(R.drawable.health_card_end_normal_bg);
        } else if (i == 2) {
            mTxtend1.setTextColor(getActivity().getResources().getColor(R.color.text_grey_color));
            mTxtend2.setTextColor(getActivity().getResources().getColor(R.color.health_yellow_bg));
            mTxtend3.setTextColor(getActivity().getResources().getColor(R.color.text_grey_color));
            mTxtend4.setTextColor(getActivity().getResources().getColor(R.color.text_grey_color));

            mTxtend1.setBackgroundResource(R.drawable.health_card_end_normal_bg);
            mTxtend2.setBackgroundResource(R.drawable.health_card_end_bg);
            mTxtend3.setBackgroundResource(R.drawable.health_card_end_normal_bg);
            mTxtend4.setBackgroundResource(R.drawable.health_card_end_normal_bg);
        } else if (i == 3) {
            mTxtend1.setTextColor(getActivity().getResources().getColor(R.color.text_grey_color));
            mTxtend2.setTextColor(getActivity().getResources().getColor(R.color.text_grey_color));
            mTxtend3.setTextColor(getActivity().getResources().getColor(R.color.health_yellow_bg));
            mTxtend4.setTextColor(getActivity().getResources().getColor(R.color.text_grey_color));

            mTxtend1.setBackgroundResource(R.drawable.health_card_end_normal_bg);
            mTxtend2.setBackgroundResource(R.drawable.health_card_end_normal_bg);
            mTxtend3.setBackgroundResource(R.drawable.health_card_end_bg);
            mTxtend4.setBackgroundResource(R.drawable.health_card_end_normal_bg);
        } else if (i == 4) {
            mTxtend1.setTextColor(getActivity().getResources().getColor(R.color.text_grey_color));
            mTxtend2.setTextColor(getActivity().getResources().getColor(R.color.text_grey_color));
            mTxtend3.setTextColor(getActivity().getResources().getColor(R.color.text_grey_color));
            mTxtend4.setTextColor(getActivity().getResources().getColor(R.color.health_yellow_bg));

            mTxtend1.setBackgroundResource(R.drawable.health_card_end_normal_bg);
            mTxtend2.setBackgroundResource(R.drawable.health_card_end_normal_bg);
            mTxtend3.setBackgroundResource(R.drawable.health_card_end_normal_bg);
            mTxtend4.setBackgroundResource(R.drawable.health_card_end_bg);
        }

    }
}
