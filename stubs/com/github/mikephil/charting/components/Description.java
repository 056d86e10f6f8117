// Stand-in for the MPAndroidChart 3.0 Description (not served by any registry here): text drawn bottom-right.
package com.github.mikephil.charting.components;

public class Description {
    private String mText = "";

    public void setText(String text) { mText = text; }

    public String getText() { return mText; }
}
