// Stand-in for the MPAndroidChart 3.0 Legend (not served by any registry here): settings only, no legend is drawn.
package com.github.mikephil.charting.components;

public class Legend {
    private boolean mEnabled = true;
    private boolean mDrawInside;

    public void setEnabled(boolean enabled) { mEnabled = enabled; }

    public boolean isEnabled() { return mEnabled; }

    public void setDrawInside(boolean drawInside) { mDrawInside = drawInside; }

    public boolean isDrawInsideEnabled() { return mDrawInside; }
}
