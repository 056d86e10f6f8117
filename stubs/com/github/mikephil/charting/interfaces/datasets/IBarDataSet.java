// Stand-in for the MPAndroidChart 3.0 IBarDataSet (not served by any registry here).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet {
    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    /** The colour of the bar at index (the colours repeat). */
    int getColor(int index);

    boolean isDrawValuesEnabled();

    String getLabel();
}
