// Stand-in for the MPAndroidChart 3.0 BarEntry (not served by any registry here): one bar at x with height y.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) { super(x, y); }
}
