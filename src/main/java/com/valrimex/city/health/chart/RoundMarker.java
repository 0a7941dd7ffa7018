/*
 * Chart marker inflated from the item_chart_round layout, with no drawing logic of its own.
 */
package com.valrimex.city.health.chart;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;
import com.valrimex.city.R;

public class RoundMarker extends MarkerView {

    public RoundMarker(Context context) {
        super(context, R.layout.item_chart_round);
    }
}
