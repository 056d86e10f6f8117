/*
 * One thumbnail in the anchor's image strip. renderView keeps the URL for binding and for the
 * click, and onClick broadcasts it under ON_EVENT_CHANGE_HEADER_URL so a listener can swap the
 * header image.
 */
package com.jalvolin.myapplication.anchorhome.viewmodel;

import android.databinding.ObservableField;

import com.jalvolin.myapplication.app.EventMessage;

import org.greenrobot.eventbus.EventBus;

public class ItemAnchorDetailThumbnailViewModel {

    public static final String ON_EVENT_CHANGE_HEADER_URL = "onEventChangeHeaderUrl";
    public ObservableField<String> imageUrl = new ObservableField<>();
    private String mImageUrl;

    public void renderView(String url){
        imageUrl.set(url);
        mImageUrl = url;
    }

    /**
     * 点击传递数据
     */
    public void onClick(){
        // Posts null if renderView has not been called.
        EventBus.getDefault().post(new EventMessage<>(ON_EVENT_CHANGE_HEADER_URL,mImageUrl));
    }
}
