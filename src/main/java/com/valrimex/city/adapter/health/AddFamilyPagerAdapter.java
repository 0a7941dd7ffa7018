/*
 * Supplies a ViewPager with fragments from a caller-given list and with tab titles from a parallel
 * array.
 */
package com.valrimex.city.adapter.health;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class AddFamilyPagerAdapter extends FragmentPagerAdapter {
    private String[] titles;
    List<Fragment> fragmentList;

    public AddFamilyPagerAdapter(@NonNull FragmentManager fm, List<Fragment> list, String[] tiitles) {
        super(fm);
        fragmentList = list;
        titles = tiitles;
    }


    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from titles, so titles must be non-null and fragmentList must hold at
        // least titles.length fragments, or getItem throws IndexOutOfBoundsException.
        return titles.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (titles != null && titles.length > 0) {
            return titles[position];
        } else {
            return null;
        }
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // Plain delegation: FragmentPagerAdapter reuses a fragment already attached for this
        // position and calls getItem only when none exists.
        return super.instantiateItem(container, position);
    }
}
