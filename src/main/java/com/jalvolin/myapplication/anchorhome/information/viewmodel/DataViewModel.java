/*
 * Backs the gift list screen. loadData sets the title and asks DataModel for sub-page info with
 * type "info". The answer arrives later as an EventBus event, which is handled on the main thread.
 * A successful response with a non-empty list replaces the contents of mGiftList and sets hasData,
 * and bound views observe both.
 */
package com.jalvolin.myapplication.anchorhome.information.viewmodel;

import android.app.Activity;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;

import com.jalvolin.myapplication.anchorhome.information.model.DataModel;
import com.jalvolin.myapplication.app.BaseViewModel;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.data.RspAnchorSubPageInfo;
import com.jalvolin.myapplication.toolbar.TitleViewModel;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DataViewModel extends BaseViewModel {
    private final DataModel mModel;

    private final Activity mActivity;

    public final TitleViewModel titleViewModel;

    public ObservableBoolean hasData = new ObservableBoolean(false);

    /**
     * Bound list of gift rows; a non-empty success response replaces all of its contents.
     */
    public ObservableList<RspAnchorSubPageInfo.ListBean> mGiftList = new ObservableArrayList<>();

    public DataViewModel(Activity activity) {
        mActivity = activity;
        mModel = new DataModel();
        titleViewModel = new TitleViewModel(mActivity);
    }

    public void loadData(String oppositeId) {
        titleViewModel.title.set("礼物");
        mModel.requestInfo(mActivity, oppositeId, "info");
    }

    /**
     * EventBus delivers events by class, so every EventMessage posted on the bus reaches this
     * method while it is registered, and the tag check filters them. The fail tag and any other
     * tag fall to default and are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventInfoMessage(EventMessage<RspAnchorSubPageInfo> message) {
        switch (message.getTag()) {
            case DataModel.RESPONSE_ANCHOR_SUB_PAGE_INFO_SUCCESS:
                renderView(message.getObj());
                break;
            default:
                break;
        }
    }

    private void renderView(RspAnchorSubPageInfo rspAnchorSubPageInfo) {
        List<RspAnchorSubPageInfo.ListBean> mList = rspAnchorSubPageInfo.getList();
        // A null or empty list leaves the previous rows and hasData unchanged, so this method
        // never sets hasData back to false.
        if (mList != null && mList.size() > 0) {
            hasData.set(true);
            mGiftList.clear();
            mGiftList.addAll(mList);
        }
    }
}
