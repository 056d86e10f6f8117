// Stand-in for the MPAndroidChart 3.0 BarDataSet (not served by any registry here): bars with colours and a label.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet implements IBarDataSet {
    private List<BarEntry> mValues;
    private final String mLabel;
    private int[] mColors = {0xFF8CEAFF};
    private boolean mDrawValues = true;

    public BarDataSet(List<BarEntry> values, String label) {
        mValues = values == null ? new ArrayList<BarEntry>() : values;
        mLabel = label;
    }

    public void setValues(List<BarEntry> values) { mValues = values; }

    public List<BarEntry> getValues() { return mValues; }

    public void setColors(int... colors) { mColors = colors; }

    public void setDrawValues(boolean enabled) { mDrawValues = enabled; }

    @Override
    public int getEntryCount() { return mValues.size(); }

    @Override
    public BarEntry getEntryForIndex(int index) { return mValues.get(index); }

    @Override
    public int getColor(int index) { return mColors[index % mColors.length]; }

    @Override
    public boolean isDrawValuesEnabled() { return mDrawValues; }

    @Override
    public String getLabel() { return mLabel; }
}
