/*
 * Callback contract that reports the index of the newly selected page.
 */
package com.valrimex.city.views.cardslideview;

/**
 * 页面改变监听
 */
public interface OnPageChangeListener {

  void onPageSelected(int position);
}
