/*
 * Holds the observable fields for an anchor's profile information view and keeps the activity it
 * uses to look up string resources. renderView takes an InformationBean and reads the status in
 * its anchorDetail. It sets only the call status label and its background drawable. In the shown
 * code the other fields keep their initial values.
 */
package com.jalvolin.myapplication.anchorhome.information.viewmodel;

import android.app.Activity;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.anchorhome.information.bean.InformationBean;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.RspAnchorDetail;

public class InformationViewModel {
    private final Activity mActivity;

    public ObservableField<String> callStatus = new ObservableField<>();

    /**
     * Starts with the free background before any status is rendered, and loads it through the
     * application-wide instance rather than the activity.
     */
    public ObservableField<Drawable> backgroundCallStatus = new ObservableField<>(
            MyApplication.application.getDrawable(R.drawable.bg_call_status_free)
    );

    public ObservableField<String> praise = new ObservableField<>();
    public ObservableField<String> price = new ObservableField<>();
    public ObservableField<String> duration = new ObservableField<>();
    public ObservableField<String> mIntroductionVideoUrl = new ObservableField<>();
    public ObservableField<String> signature = new ObservableField<>();

    public ObservableList<String> mTagsData = new ObservableArrayList<>();

    /**
     * Every section visibility flag starts false.
     */
    public ObservableBoolean selfIntroductionVisible = new ObservableBoolean(false);

    public ObservableBoolean signatureVisible = new ObservableBoolean(false);

    public ObservableBoolean labelVisible = new ObservableBoolean(false);

    public ObservableBoolean giftVisible = new ObservableBoolean(false);

    public ObservableBoolean visitorVisible = new ObservableBoolean(false);

    public InformationViewModel(Activity activity) {
        mActivity = activity;
    }

    public void renderView(InformationBean bean) {
        RspAnchorDetail anchorDetail = bean.anchorDetail;
        // getStatus() is a string. A null or non-numeric value throws NumberFormatException, and a
        // null anchorDetail throws NullPointerException.
        int status = Integer.parseInt(anchorDetail.getStatus());
        // Status -2 shows the busy text and background, -1 shows no-disturb, and 1 pairs the
        // time-off text with the free background.
        switch (status) {
            case -2:
                callStatus.set(mActivity.getResources().getString(R.string.status_busy));
                backgroundCallStatus.set(
                        MyApplication.application.getDrawable(R.drawable.bg_call_status_busy)
                );
                break;
            case -1:
                callStatus.set(mActivity.getResources().getString(R.string.status_no_disturb));
                backgroundCallStatus.set(
                        MyApplication.application.getDrawable(R.drawable.bg_call_status_no_disturb)
                );
                break;
            case 1:
                callStatus.set(mActivity.getResources().getString(R.string.status_time_off));
                backgroundCallStatus.set(
                        MyApplication.application.getDrawable(R.drawable.bg_call_status_free)
                );
                break;
            // Any other code, such as 0 or 2, reuses the -1 presentation: no-disturb text and
            // background.
            default:
                callStatus.set(mActivity.getResources().getString(R.string.status_no_disturb));
                backgroundCallStatus.set(
                        MyApplication.application.getDrawable(R.drawable.bg_call_status_no_disturb)
                );
                break;
        }
    }
}
