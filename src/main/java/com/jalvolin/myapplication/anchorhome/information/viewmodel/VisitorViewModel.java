/*
 * Binding model for a visitor avatar. render stores the GuestBean and publishes its avatar URL to
 * the observable field.
 */
package com.jalvolin.myapplication.anchorhome.information.viewmodel;

import android.content.Context;
import android.databinding.ObservableField;

import com.jalvolin.myapplication.data.RspAnchorSubPageInfo;

public class VisitorViewModel {
    private final Context mCtx;

    public ObservableField<String> avatar = new ObservableField<>();
    private RspAnchorSubPageInfo.GuestBean data;

    public VisitorViewModel(Context context) {
        mCtx = context;
    }

    /**
     * A null guestBean throws NullPointerException when its avatar is read.
     */
    public void render(RspAnchorSubPageInfo.GuestBean guestBean) {
        data = guestBean;
        avatar.set(guestBean.getAvatar());
    }

    public void onItemClick() {
    }
}
