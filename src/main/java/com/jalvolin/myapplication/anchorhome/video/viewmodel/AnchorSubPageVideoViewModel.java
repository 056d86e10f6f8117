/*
 * Backs the anchor's video sub-page. loadData sets the title and asks VideosModel for the "video"
 * media list. The result arrives later as an EventBus message handled on the main thread, where a
 * non-empty list replaces the bound items and sets hasData. Events only reach this object while it
 * is registered on the default EventBus.
 */
package com.jalvolin.myapplication.anchorhome.video.viewmodel;

import android.app.Activity;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;

import com.jalvolin.myapplication.anchorhome.video.model.VideosModel;
import com.jalvolin.myapplication.app.BaseViewModel;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.data.RspMedia;
import com.jalvolin.myapplication.toolbar.TitleViewModel;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnchorSubPageVideoViewModel extends BaseViewModel{

    public final TitleViewModel titleViewModel;
    public ObservableList<RspMedia.ListBean> mList = new ObservableArrayList<>();
    public ObservableBoolean hasData = new ObservableBoolean(false);
    private VideosModel mModel;
    private final Activity mActivity;

    public AnchorSubPageVideoViewModel(Activity activity) {
        mActivity = activity;
        mModel = new VideosModel();
        titleViewModel = new TitleViewModel(mActivity);
    }


    public void loadData(String oppositeId){
        titleViewModel.title.set("视频");
        mModel.requestVideo(mActivity,oppositeId,"video");
    }

    /**
     * EventMessage's type argument is erased at runtime, so this handler receives every
     * EventMessage posted, including the String failure. That is why the tag is checked before
     * getObj is read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventVideoMessgae(EventMessage<RspMedia> message){
        String tag = message.getTag();
        if (tag.equals(VideosModel.RESPONSE_ANCHOR_SUB_PAGE_VIDEO_SUCCESS)){
            RspMedia media = message.getObj();
            renderView(media);
        }

    }

    private void renderView(RspMedia media) {
        List<RspMedia.ListBean> list = media.getList();
        // A null or empty result returns early without clearing, so hasData and any previously
        // shown items stay as they were.
        if (list == null || list.size() == 0){
            return;
        }
        hasData.set(true);
        // Clearing first makes a repeated response replace the list rather than append to it.
        mList.clear();
        mList.addAll(list);
    }
}
