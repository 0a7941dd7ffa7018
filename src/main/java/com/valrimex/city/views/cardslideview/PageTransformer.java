package com.valrimex.city.views.cardslideview;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * simple Strategy for this project
 */
public interface PageTransformer {
  /**
   * Adjusts a card's view from its offset position and card alignment.
   */
  void transformPage(@NonNull View view, float position, int cardAligment);
}
