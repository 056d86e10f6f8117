// Stand-in for the MPAndroidChart 3.0 AxisBase (not served by any registry here): the axis settings BarChart draws by.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase {
    private boolean mEnabled = true;
    private boolean mDrawGridLines = true;
    private boolean mDrawAxisLine = true;
    private int mLabelCount = 6;
    private float mGranularity = 1f;
    private int mTextColor = Color.BLACK;
    private final float mTextSize = 10f;
    private IAxisValueFormatter mValueFormatter;

    public void setEnabled(boolean enabled) { mEnabled = enabled; }

    public boolean isEnabled() { return mEnabled; }

    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }

    public boolean isDrawGridLinesEnabled() { return mDrawGridLines; }

    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }

    public boolean isDrawAxisLineEnabled() { return mDrawAxisLine; }

    public void setLabelCount(int count) { mLabelCount = count; }

    public int getLabelCount() { return mLabelCount; }

    public void setGranularity(float granularity) { mGranularity = granularity; }

    public float getGranularity() { return mGranularity; }

    public void setTextColor(int color) { mTextColor = color; }

    public int getTextColor() { return mTextColor; }

    /** In dp, as in the library. */
    public float getTextSize() { return mTextSize; }

    public void setValueFormatter(IAxisValueFormatter formatter) { mValueFormatter = formatter; }

    /** The set formatter, or one that prints the value as a whole number. */
    public IAxisValueFormatter getValueFormatter() {
        if (mValueFormatter != null) {
            return mValueFormatter;
        }
        return new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) { return String.valueOf(Math.round(value)); }

            @Override
            public int getDecimalDigits() { return 0; }
        };
    }
}
