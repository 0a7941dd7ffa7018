// Stand-in for com.github.PhilJay:MPAndroidChart 3.x (not served).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
