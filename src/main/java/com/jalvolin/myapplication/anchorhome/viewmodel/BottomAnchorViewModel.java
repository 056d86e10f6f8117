/*
 * Backs the bottom action bar of the anchor page. renderView stores the chat partner's ids and
 * nickname. The click handlers then use them to open a Rong private chat, or to ask
 * MediaTypeDialogModel for a video-call price check after the call permissions pass. Both handlers
 * read the stored ids, so renderView must run before either click.
 */
package com.jalvolin.myapplication.anchorhome.viewmodel;

import android.databinding.ObservableBoolean;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.jalvolin.myapplication.VideoTalk.VideoTalkActivity;
import com.jalvolin.myapplication.anchorhome.model.BottomModel;
import com.jalvolin.myapplication.anchorhome.model.MediaTypeDialogModel;
import com.jalvolin.myapplication.app.MyApplication;
import com.umeng.analytics.MobclickAgent;

import io.rong.imkit.RongIM;
import io.rong.imkit.utilities.PermissionCheckUtil;

public class BottomAnchorViewModel {

    /**
     * Rong chat target id, also passed to the price check. mUserId goes there as the last
     * argument.
     */
    private String mUuId;//rongcloud的
    private String mUserId;//id
    private String mNickName;
    public ObservableBoolean follow = new ObservableBoolean(false);

    /**
     * 避免主播给自己发消息
     */
    public ObservableBoolean bottomVisible = new ObservableBoolean(false);
    public ObservableBoolean videoChatVisible = new ObservableBoolean(false);
    private final FragmentActivity mActivity;

    private final BottomModel mModel;

    private final MediaTypeDialogModel mediaTypeDialogModel;

    public BottomAnchorViewModel(FragmentActivity activity) {
        mActivity = activity;
        mModel = new BottomModel();
        mediaTypeDialogModel = new MediaTypeDialogModel();
    }

    public void onLetterClick(){
        // The analytics event is logged before the chat opens, whatever the chat's outcome.
        MobclickAgent.onEvent(MyApplication.getContext(),"private_message_button");
        //融云私聊
        RongIM.getInstance().startPrivateChat(mActivity,mUuId,mNickName);
    }

    /**
     * 视频聊天
     */
    public void onShowView(){
        // If the permissions are missing, only a toast is shown and no request is made.
        if (PermissionCheckUtil.checkPermissions(mActivity, VideoTalkActivity.VIDEO_CALL_PERMISSIONS)){
            MobclickAgent.onEvent(MyApplication.getContext(),"video_chat_button");
            mediaTypeDialogModel.checkImUserInfoPrice(mActivity,mUuId,"video",mUserId);
        } else {
            Toast.makeText(mActivity, "您需要在设置中打开权限", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The follow flag and both prices are accepted but not stored. The video-chat option is shown
     * whenever this is called.
     */
    public void renderView(int follow,String uuId,String nickName,String videoPrice,String audioPrice,String userId){
        mUuId = uuId;
        mUserId = userId;
        mNickName = nickName;
        videoChatVisible.set(true);
    }

    /**
     * 用来判断 如果是主播则是false，也是说 不让主播给自己发消息，音视频电话
     * @param visible
     */
    public void setBottomVisible(boolean visible){
        bottomVisible.set(visible);
    }
}
