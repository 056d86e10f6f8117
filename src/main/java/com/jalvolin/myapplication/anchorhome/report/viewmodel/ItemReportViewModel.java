/*
 * Holds the observable check state and text for one report row and writes each toggle back into
 * its ReportBean.
 */
package com.jalvolin.myapplication.anchorhome.report.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.jalvolin.myapplication.anchorhome.report.ReportBean;

public class ItemReportViewModel {
    public ObservableBoolean checked = new ObservableBoolean(false);
    public ObservableField<String> text = new ObservableField<>();
    private ReportBean mReportBean;

    public void renderItem(ReportBean reportBean) {
        mReportBean = reportBean;
        checked.set(reportBean.checked);
        text.set(reportBean.content);
    }

    /**
     * Must follow renderItem, because mReportBean is only set there; writing to the bean lets any
     * list holding that bean see the selection.
     */
    public void click() {
        checked.set(!checked.get());
        mReportBean.setChecked(checked.get());
    }
}
