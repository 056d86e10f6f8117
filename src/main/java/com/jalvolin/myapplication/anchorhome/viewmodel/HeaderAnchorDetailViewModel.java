/*
 * Holds the header avatar URL for data binding; renderView copies it from an RspAnchorDetail.
 */
package com.jalvolin.myapplication.anchorhome.viewmodel;

import android.app.Activity;
import android.databinding.ObservableField;

import com.jalvolin.myapplication.data.RspAnchorDetail;

public class HeaderAnchorDetailViewModel {
    private Activity mActivity;
    public ObservableField<String> avatar = new ObservableField<>();

    public HeaderAnchorDetailViewModel(Activity activity) {
        mActivity = activity;
    }

    public void renderView(RspAnchorDetail rspAnchorDetail){
        avatar.set(rspAnchorDetail.getAvatar());
    }
}
