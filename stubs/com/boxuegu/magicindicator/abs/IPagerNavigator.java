// Stand-in for the boxuegu build of MagicIndicator (not served): a navigator view that follows the pager.
package com.boxuegu.magicindicator.abs;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
