/*
 * Shrinks each card as it moves away from the centre.
 */
package com.valrimex.city.views.cardslideview;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * simple cal scale for view
 */
class ScaleTransformer implements PageTransformer {

  @Override
  public void transformPage(@NonNull View view, float position, int direction) {
    // Scale falls 0.2 per unit of offset, so position 0 gives 1, 0.5 gives 0.9 and ±1 gives 0.8.
    float zoomDegree = 1 - Math.abs(position) * 0.2f;
    view.setScaleX(zoomDegree);
    view.setScaleY(zoomDegree);
  }
}
