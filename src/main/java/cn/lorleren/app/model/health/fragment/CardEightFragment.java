/*
 * Shows a four-option card. Tapping an option records its number and highlights it, and a confirm
 * button posts that number on a shared event channel. On start it reads a DailyTestBean from the
 * arguments and, if its res part holds a getup value, preselects that option. The field index is
 * the only state: click handlers and the saved value write it, selectIndex only repaints, and the
 * confirm handler reads it. The views must be bound in initView before selectIndex runs, since it
 * touches all four option views.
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

public class CardEightFragment extends BaseFragment {

    TextView mTxtend1;
    TextView mTxtend2;
    TextView mTxtend3;
    TextView mTxtend4;
    TextView txtSure;
    private DailyTestBean dailyTestBean;
    /**
     * Chosen option, 1 to 4. It starts at 1, so confirming before any tap or saved value posts
     * "8=1" even if selectIndex has not run yet.
     */
    private int index = 1;

    @Override
    public void onCreateView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vp_card8;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requires an arguments bundle. getSerializable yields null when no bean was stored under
        // DAILYBEAN, and initView then skips the preselection.
        dailyTestBean = (DailyTestBean) getArguments().getSerializable("DAILYBEAN");
        initView();
    }

    private void initView() {

        txtSure = layout.findViewById(R.id.txt_sure);
        mTxtend1 = layout.findViewById(R.id.txt_end1);
        mTxtend2 = layout.findViewById(R.id.txt_end2);
        mTxtend3 = layout.findViewById(R.id.txt_end3);
        mTxtend4 = layout.findViewById(R.id.txt_end4);

        mTxtend1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is updated before repainting, so the confirm handler posts the last
                // option tapped.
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
                // The message is the card number 8, an equals sign and the option, e.g. "8=3"
                // after tapping the third option; posting leaves index unchanged.
                LiveEventBus.get().with("event_get_viewpager_index").post("8=" + index);
            }
        });


        if (dailyTestBean != null) {
            DailyTestBean.ResEntity resEntity = dailyTestBean != null ? dailyTestBean.getRes() : null;
            if (resEntity != null) {
                // getup holds the option number as text. This local name shadows the field, so the
                // field is written through this.index; a value of "2" stores 2 and highlights the
                // second option.
                String index = resEntity.getGetup();
                if (!TextUtils.isEmpty(index)) {
                    this.index = Integer.parseInt(index);
                    selectIndex(this.index);
                }
            }
        }
    }


    /**
     * Repaints the four options so only the given one gets the highlight color and background, and
     * the rest get the grey color and normal background; it does not change the field index.
     * Values other than 1 to 4 match no branch and leave the views as they are. Needs an attached
     * activity, since colors are read through getActivity().
     */
    public void selectIndex(int index) {
        if (index == 1) {
            mTxtend1.setTextColor(getActivity().getResources().getColor(R.color.health_yellow_bg));
            mTxtend2.setTextColor(getActivity().getResources().getColor(R.color.text_grey_color));
            mTxtend3.setTextColor(getActivity().getResources().getColor(R.color.text_grey_color));
            mTxtend4.setTextColor(getActivity().getResources().getColor(R.color.text_grey_color));

            mTxtend1.setBackgroundResource(R.drawable.health_card_end_bg);
            mTxtend2.setBackgroundResource(R.drawable.health_card_end_normal_bg);
            mTxtend3.setBackgroundResource(R.drawable.health_card_end_normal_bg);
            mTxtend4.setBackgroundResource(R.drawable.health_card_end_normal_bg);
        } else if (index == 2) {
            mTxtend1.setTextColor(getActivity().getResources().getColor(R.color.text_grey_color));
            mTxtend2.setTextColor(getActivity().getResources().getColor(R.color.health_yellow_bg));
            mTxtend3.setTextColor(getActivity().getResources().getColor(R.color.text_grey_color));
            mTxtend4.setTextColor(getActivity().getResources().getColor(R.color.text_grey_color));


            mTxtend1.setBackgroundResource(R.drawable.health_card_end_normal_bg);
            mTxtend2.setBackgroundResource(R.drawable.health_card_end_bg);
            mTxtend3.setBackgroundResource(R.drawable.health_card_end_normal_bg);
            mTxtend4.setBackgroundResource(R.drawable.health_card_end_normal_bg);
        } else if (index == 3) {
            mTxtend1.setTextColor(getActivity().getResources().getColor(R.color.text_grey_color));
            mTxtend2.setTextColor(getActivity().getResources().getColor(R.color.text_grey_color));
            mTxtend3.setTextColor(getActivity().getResources().getColor(R.color.health_yellow_bg));
            mTxtend4.setTextColor(getActivity().getResources().getColor(R.color.text_grey_color));

            mTxtend1.setBackgroundResource(R.drawable.health_card_end_normal_bg);
            mTxtend2.setBackgroundResource(R.drawable.health_card_end_normal_bg);
            mTxtend3.setBackgroundResource(R.drawable.health_card_end_bg);
            mTxtend4.setBackgroundResource(R.drawable.health_card_end_normal_bg);
        } else if (index == 4) {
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
