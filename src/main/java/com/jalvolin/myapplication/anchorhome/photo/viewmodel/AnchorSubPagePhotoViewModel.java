/*
 * Holds the photo screen's state: the title, the loaded media list and a flag for whether anything
 * came back. loadData sets the title and starts the request through PhotosModel. The result
 * returns as an EventBus message delivered on the main thread, and renderView copies its items
 * into mList, which the screen observes.
 */
package com.jalvolin.myapplication.anchorhome.photo.viewmodel;

import android.app.Activity;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;

import com.jalvolin.myapplication.anchorhome.photo.model.PhotosModel;
import com.jalvolin.myapplication.app.BaseViewModel;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.data.RspMedia;
import com.jalvolin.myapplication.toolbar.TitleViewModel;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户-主播分页-相册/照片
 */
public class AnchorSubPagePhotoViewModel extends BaseViewModel {

    private final Activity mActivity;
    private final PhotosModel mModel;
    public ObservableList<RspMedia.ListBean> mList = new ObservableArrayList<>();
    public final TitleViewModel titleViewModel;
    public ObservableBoolean hasData = new ObservableBoolean(false);

    public AnchorSubPagePhotoViewModel(Activity activity) {
        this.mActivity = activity;
        mModel = new PhotosModel();
        titleViewModel = new TitleViewModel(mActivity);
    }


    public void loadData(String userId) {
        titleViewModel.title.set("照片");
        mModel.requestPhoto(mActivity, userId, "photo");
    }

    /**
     * Both success and fail messages can arrive here. Only the success tag is acted on, so the
     * fail message's String payload is never read as RspMedia.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPhotoMessgae(EventMessage<RspMedia> message) {
        switch (message.getTag()) {
            case PhotosModel.RESPONSE_ANCHOR_SUB_PAGE_PHOTO_SUCCESS:
                renderView(message.getObj());
                break;
        }
    }


    private void renderView(RspMedia mDatas) {

        // A null or empty list returns early and leaves mList and hasData as they were. Otherwise
        // the list is replaced by clear and then addAll, which fires one removal and one insertion
        // notification.
        List<RspMedia.ListBean> l = mDatas.getList();
        if (l == null || l.size() == 0) {
            return;
        }
        hasData.set(true);

        mList.clear();
        mList.addAll(l);
    }


}
