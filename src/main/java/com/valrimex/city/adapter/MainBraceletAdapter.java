/*
 * Supplies the three fragments of a FragmentPagerAdapter: position 1 gives settings, 2 gives mine,
 * and 0 gives data.
 */
package com.valrimex.city.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valrimex.city.fragment.BraceletDateFragment;
import com.valrimex.city.fragment.BraceletMineFragment;
import com.valrimex.city.fragment.BraceletSetFragment;

/**
 * The three pages of the bracelet screen: data, settings, mine.
 */
public class MainBraceletAdapter extends FragmentPagerAdapter {

    public MainBraceletAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment for the position exists in the
        // manager yet, so each newInstance runs once per page there.
        switch (position) {
            case 1:
                return BraceletSetFragment.newInstance();
            case 2:
                return BraceletMineFragment.newInstance();
            // Position 0 falls here, since getCount limits positions to 0–2.
            default:
                return BraceletDateFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        return 3;
    }
}
