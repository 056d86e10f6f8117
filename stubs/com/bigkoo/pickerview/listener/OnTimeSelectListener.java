// Stand-in for the Android-PickerView 4.x OnTimeSelectListener (not served by any registry here).
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
