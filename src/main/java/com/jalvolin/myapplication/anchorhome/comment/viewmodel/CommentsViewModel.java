/*
 * Holds the observable state for a comments screen: the title bar model, the list of comment
 * entries and a flag telling whether any entries arrived. loadData sets the title and asks
 * CommentsModel to request the comments for the given anchor; the reply comes back later as an
 * event bus message handled on the main thread. renderView then replaces the list contents with
 * the received entries.
 */
package com.jalvolin.myapplication.anchorhome.comment.viewmodel;

import android.app.Activity;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;

import com.jalvolin.myapplication.anchorhome.comment.model.CommentsModel;
import com.jalvolin.myapplication.app.BaseViewModel;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.data.RspAnchorSubPageComment;
import com.jalvolin.myapplication.toolbar.TitleViewModel;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentsViewModel extends BaseViewModel {

    /**
     * ui
     */
    public final TitleViewModel titleViewModel;
    public ObservableList<RspAnchorSubPageComment.ListBean> mList = new ObservableArrayList<>();
    public ObservableBoolean hasData = new ObservableBoolean(false);

    private final Activity mActivity;

    private final CommentsModel mModel;

    public CommentsViewModel(Activity activity) {
        mActivity = activity;
        mModel = new CommentsModel();
        titleViewModel = new TitleViewModel(mActivity);
    }

    public void loadData(String anchor) {
        titleViewModel.title.set("评论");
        mModel.requestComment(mActivity, anchor, "comment");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCommentMessage(EventMessage<RspAnchorSubPageComment> message) {
        // Only the success tag is handled; any other tag carrying this message type is ignored, so
        // the list and flag keep their current values.
        if (message.getTag().equals("response_anchor_sub_page_comment_success")) {
            RspAnchorSubPageComment rsp = message.getObj();
            renderView(rsp);
        }
    }

    private void renderView(RspAnchorSubPageComment rsp) {
        List<RspAnchorSubPageComment.ListBean> list = rsp.getList();
        // A null or empty list leaves the current items and hasData exactly as they were.
        if (list != null && list.size() > 0) {
            hasData.set(true);
            // Clearing before addAll makes a repeated response replace the shown entries instead
            // of appending duplicates after them.
            mList.clear();
            mList.addAll(list);
        }
    }

}
