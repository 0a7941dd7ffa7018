/*
 * Chart marker inflated from the item_chart_post layout, with no drawing logic of its own.
 */
package com.valrimex.city.health.chart;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;
import com.valrimex.city.R;

public class PositionMarker extends MarkerView {

    public PositionMarker(Context context) {
        super(context, R.layout.item_chart_post);
    }

}
