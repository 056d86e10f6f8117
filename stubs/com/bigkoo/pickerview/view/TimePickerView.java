// Stand-in for the Android-PickerView 4.x TimePickerView (not served by any registry here): a dialog with a
// DatePicker limited to the range; 确定 reports the picked day to OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context mContext;
    private final OnTimeSelectListener mListener;
    private final Calendar mDate;
    private final Calendar mStartDate;
    private final Calendar mEndDate;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date, Calendar startDate, Calendar endDate) {
        mContext = context;
        mListener = listener;
        mDate = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        mStartDate = startDate;
        mEndDate = endDate;
    }

    /** onTimeSelect gets no view: only the show(View) form of the library passes one. */
    public void show() {
        final DatePicker picker = new DatePicker(mContext);
        if (mStartDate != null) {
            picker.setMinDate(mStartDate.getTimeInMillis());
        }
        if (mEndDate != null) {
            picker.setMaxDate(mEndDate.getTimeInMillis());
        }
        picker.updateDate(mDate.get(Calendar.YEAR), mDate.get(Calendar.MONTH), mDate.get(Calendar.DAY_OF_MONTH));
        new AlertDialog.Builder(mContext)
                .setView(picker)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    // the picker opens on the last picked day next time
                    mDate.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                    mListener.onTimeSelect(mDate.getTime(), null);
                })
                .show();
    }
}
