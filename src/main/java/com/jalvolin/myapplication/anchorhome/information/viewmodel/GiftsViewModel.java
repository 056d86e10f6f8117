/*
 * Binding model for one gift row. render copies the image, name and count from a ListBean into
 * observable fields.
 */
package com.jalvolin.myapplication.anchorhome.information.viewmodel;

import android.databinding.ObservableField;

import com.jalvolin.myapplication.data.RspAnchorSubPageInfo;

public class GiftsViewModel {

    public ObservableField<String> giftUrl = new ObservableField<>();
    public ObservableField<String> giftName = new ObservableField<>();
    /**
     * Shows "x1" until render runs; render then writes "x" plus getNums(), so 3 gives "x3".
     */
    public ObservableField<String> times = new ObservableField<>("x1");

    public GiftsViewModel() {

    }

    public void render(RspAnchorSubPageInfo.ListBean listBean) {
        giftUrl.set(listBean.getImage());
        giftName.set(listBean.getGiftName());
        times.set("x" + listBean.getNums());
    }
}
