/*
 * Backs the dialog for choosing a video or voice call. The constructor reads the current user's id
 * and verified flag from SharedPreferences, and renderView stores the target id and sets the
 * option labels. Each click checks the permissions for its call type, asks MediaTypeDialogModel to
 * check the price for "video" or "audio", then posts MESSAGE_HIDE_DIALOG_FRAGMENT so the dialog
 * closes. renderView must run before a click, because it supplies the call target.
 */
package com.jalvolin.myapplication.anchorhome.viewmodel;

import android.databinding.ObservableField;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.jalvolin.myapplication.VideoTalk.VideoTalkActivity;
import com.jalvolin.myapplication.anchorhome.model.MediaTypeDialogModel;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.umeng.analytics.MobclickAgent;

import io.rong.imkit.utilities.PermissionCheckUtil;

import org.greenrobot.eventbus.EventBus;

public class MediaTypeDialogViewModel {

    public ObservableField<String> videos = new ObservableField<>();
    public ObservableField<String> voices = new ObservableField<>();
    /**
     * Read once in the constructor; a later change to the stored preference is not picked up by
     * this instance.
     */
    private boolean verify = false;//判断是否是认证主播

    private String mUuId;
    private String mUserId;

    private final FragmentActivity mActivity;

    private final MediaTypeDialogModel mModel;
    public static final String MESSAGE_HIDE_DIALOG_FRAGMENT = "message_hide_dialog_fragment";

    public MediaTypeDialogViewModel(FragmentActivity activity) {
        mActivity = activity;
        mModel = new MediaTypeDialogModel();
        mUserId = SharedPreferencesDB.getInstance(mActivity).getString("userSellerId", "");
        verify = SharedPreferencesDB.getInstance(mActivity).getBoolean("verify", false);
    }



    /**
     * 设置通话选项的文字
     */
    public void renderView(String videoPrice,String audioPrice,String uuId){
        mUuId = uuId;
        //如果是认证主播则没有钻石数量
        if (verify){
            videos.set("视频通话");
            voices.set("语音通话");
        } else {
            videos.set(String.format("视频通话 (%s钻石/分钟)", videoPrice));
            voices.set(String.format("语音通话 (%s钻石/分钟)", audioPrice));
        }

    }

    /**
     * 视频聊天
     */
    public void onVideoChatClick(){
        if (PermissionCheckUtil.checkPermissions(mActivity, VideoTalkActivity.VIDEO_CALL_PERMISSIONS)){
            MobclickAgent.onEvent(MyApplication.getContext(),"video_chat_button");
            mModel.checkImUserInfoPrice(mActivity,mUuId,"video",mUserId);
        } else {
            Toast.makeText(mActivity, "您需要在设置中打开权限", Toast.LENGTH_SHORT).show();
        }
        // The dialog is hidden whether or not the permission check passed, so it closes after the
        // toast as well.
        hideView();
    }

    /**
     * 语音聊天
     */
    public void onAudioChatClick(){
        // Voice calls check AUDIO_CALL_PERMISSIONS and send "audio" as the call type, unlike the
        // video path.
        if (PermissionCheckUtil.checkPermissions(mActivity, VideoTalkActivity.AUDIO_CALL_PERMISSIONS)){
            MobclickAgent.onEvent(MyApplication.getContext(),"voice_chat_button");
            mModel.checkImUserInfoPrice(mActivity,mUuId,"audio",mUserId);
        } else {
            Toast.makeText(mActivity, "您需要在设置中打开权限", Toast.LENGTH_SHORT).show();
        }
        hideView();
    }

    public void hideView(){
        EventBus.getDefault().post(new EventMessage<>(MESSAGE_HIDE_DIALOG_FRAGMENT));
    }
}
