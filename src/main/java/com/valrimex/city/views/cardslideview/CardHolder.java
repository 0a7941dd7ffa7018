package com.valrimex.city.views.cardslideview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * 卡片宿主
 */
public interface CardHolder<T> {
  /**
   * Inflates and returns the card's view; the holder fills it later in onBindView.
   */
  View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

  /**
   * bind your data to your view here.
   */
  void onBindView(@NonNull CardViewHolder holder, T data, int position);
}
