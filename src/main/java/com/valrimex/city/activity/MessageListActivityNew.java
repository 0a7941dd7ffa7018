/*
 * Hosts two list fragments in R.id.container and switches between them by tab: "1" shows a
 * GongGaoListFragment and "2" shows a XiaoXiListFragment. A tab click sets noticeType and restyles
 * the tab bar. initData then hides whichever fragments exist and, in one committed transaction,
 * either adds the chosen fragment on its first use or shows it again. Each fragment is created at
 * most once per activity instance and kept alive while hidden, and the selected tab is also saved
 * under the "show_message" preference.
 */
package com.valrimex.city.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.fragment.message.GongGaoListFragment;
import com.valrimex.city.fragment.message.XiaoXiListFragment;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.statue_bar.Eyes;

public class MessageListActivityNew extends BaseActivity {

    @BindView(R.id.notic1)
    TextView notic1;
    @BindView(R.id.notic1line)
    TextView notic1line;
    @BindView(R.id.notic2)
    TextView notic2;
    @BindView(R.id.notic2line)
    TextView notic2line;
    /**
     * Null until its tab is first chosen; after that it is shown or hidden but never recreated.
     */
    XiaoXiListFragment xiaoXiListFragment;
    GongGaoListFragment gongGaoListFragment;
    FragmentManager fragmentManager;
    /**
     * Starts at "1", so the first screen shown is the GongGaoListFragment tab.
     */
    String noticeType="1";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleLayout("消息中心");
        // Must be set before initData, which begins its transaction on this field.
        fragmentManager=getSupportFragmentManager();
        // With the default noticeType "1", this adds the GongGaoListFragment.
        initData();
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.white));
        notic1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                noticeType="1";
                notic2line.setBackgroundColor(getResources().getColor(R.color.split_line_color));
                notic1line.setBackgroundColor(getResources().getColor(R.color.new_message_tab));
                notic1.setTextColor(getResources().getColor(R.color.new_message_tab));
                notic2.setTextColor(getResources().getColor(R.color.new_message_tab_no));
                // Swaps the container to the tab "1" fragment; initData repeats the tab styling
                // done above.
                initData();

            }
        });
        notic2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                noticeType="2";
                notic2line.setBackgroundColor(getResources().getColor(R.color.new_message_tab));
                notic1line.setBackgroundColor(getResources().getColor(R.color.split_line_color));
                notic2.setTextColor(getResources().getColor(R.color.new_message_tab));
                notic1.setTextColor(getResources().getColor(R.color.new_message_tab_no));
                // Swaps the container to the tab "2" fragment, the same way as for tab "1".
                initData();

            }
        });
        // This local manager shadows the field; both come from getSupportFragmentManager.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();

        // initData() has normally added the notice list already
        if (gongGaoListFragment == null) {
            gongGaoListFragment=new GongGaoListFragment();
            ft.add(R.id.container,gongGaoListFragment);
        }
        // Commits the transaction even when it holds no operations.
        ft.commit();
    }

    private void initData() {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Hides both fragments first so that only the chosen one is visible after the commit.
        // Switching from "1" to "2" the first time hides GongGao and adds XiaoXi; switching back
        // hides both and shows GongGao.
        hideFragment(fragmentTransaction);
        if(noticeType.equals("2")){
            PreferenceUtil.putObject(App.getInst(), "show_message","2");
            notic2line.setBackgroundColor(getResources().getColor(R.color.new_message_tab));
            notic1line.setBackgroundColor(getResources().getColor(R.color.split_line_color));
            notic2.setTextColor(getResources().getColor(R.color.new_message_tab));
            notic1.setTextColor(getResources().getColor(R.color.new_message_tab_no));

            if (xiaoXiListFragment == null) {
                xiaoXiListFragment = new XiaoXiListFragment();
                fragmentTransaction.add(R.id.container, xiaoXiListFragment);
            } else {
                fragmentTransaction.show(xiaoXiListFragment);
            }

        }else{
            PreferenceUtil.putObject(App.getInst(), "show_message","1");
            notic2line.setBackgroundColor(getResources().getColor(R.color.split_line_color));
            notic1line.setBackgroundColor(getResources().getColor(R.color.new_message_tab));
            notic1.setTextColor(getResources().getColor(R.color.new_message_tab));
            notic2.setTextColor(getResources().getColor(R.color.new_message_tab_no));


            if (gongGaoListFragment == null) {
                gongGaoListFragment = new GongGaoListFragment();
                fragmentTransaction.add(R.id.container, gongGaoListFragment);
            } else {
                fragmentTransaction.show(gongGaoListFragment);
            }

        }
        // One commit per call, so the add, show and hide operations take effect together.
        fragmentTransaction.commit();
    }


    /**
     * 隐藏
     * @param ft
     */
    private void hideFragment(FragmentTransaction ft) {
        //如果不为空，就先隐藏起来
        if (gongGaoListFragment != null) {
            ft.hide(gongGaoListFragment);
        }
        if (xiaoXiListFragment != null) {
            ft.hide(xiaoXiListFragment);
        }
    }
    /**
     * This layout must provide the four tab views and the R.id.container used above.
     */
    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_message_list_new;
    }

}
