// Stand-in for the MPAndroidChart 3.0 YAxis (not served by any registry here); its labels are not drawn.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
