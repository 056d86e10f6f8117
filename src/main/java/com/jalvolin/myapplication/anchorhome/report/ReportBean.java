/*
 * Holds one report entry's text and whether it is checked.
 */
package com.jalvolin.myapplication.anchorhome.report;

public class ReportBean {

    public String content;
    public boolean checked;

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
