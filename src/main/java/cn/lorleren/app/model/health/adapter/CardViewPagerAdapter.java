package cn.lorleren.app.model.health.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the daily test: one card fragment each, in list order. The list is read live, so pages
 * added to it show once the pager is given the adapter again.
 */
public class CardViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mList;

    public CardViewPagerAdapter(@NonNull FragmentManager fm, List<Fragment> list) {
        super(fm);
        mList = list;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }
}
