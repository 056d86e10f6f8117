/*
 * Drives one page of the video pager. initData takes the list item at a position, and renderView
 * copies its avatar, name, brief, like count, age, follow and like state, video path and anchor id
 * into the fields the layout binds to. The click handlers use mUserId, the item's oppositeId, and
 * return early when it is empty or, for most of them, when the "verify" preference is true. Like
 * and follow clicks send requests through VideoModel and raise a pending counter that onEventVideo
 * uses to accept result events.
 */
package com.jalvolin.myapplication.anchorintroduce.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.jalvolin.myapplication.anchorhome.HomePageActivity;
import com.jalvolin.myapplication.anchorhome.MediaTypeDialogFragment;
import com.jalvolin.myapplication.app.BaseViewModel;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.data.RspVideoList;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.jalvolin.myapplication.video.VideoModel;
import com.jalvolin.myapplication.view.buttomsheetdialogview.BottomDialogAnchorFeatures;

import io.rong.imkit.RongIM;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SlideViewModel extends BaseViewModel {
  private final FragmentActivity mActivity;
  private String mUserId;
  private String mUuId;

  public ObservableField<String> avatar = new ObservableField<>();
  public ObservableField<String> name = new ObservableField<>();
  public ObservableField<Drawable> statusDrawable = new ObservableField<>();
  public ObservableField<String> age = new ObservableField<>();
  public ObservableField<String> likeNum = new ObservableField<>();
  public ObservableBoolean followed = new ObservableBoolean(false);
  public ObservableBoolean follow_visibility = new ObservableBoolean(false);
  public ObservableBoolean likeed = new ObservableBoolean(false);

  public ObservableField<String> description = new ObservableField<>();

  public ObservableField<String> playUrl = new ObservableField<>();

  private BottomDialogAnchorFeatures bottomDialogAnchorFeatures = null;
  private VideoModel model = null;
  private boolean follow = false;
  private boolean like = false;
  private int likePending = 0;
  private int followPending = 0;
  private String videoId = "";
  private MediaTypeDialogFragment mMediaTypeDialogFragment;

  public SlideViewModel(FragmentActivity activity) {
    this.mActivity = activity;
    model = new VideoModel();
    // The current user's own seller id; it is compared with the page's anchor to hide the follow
    // control and block opening one's own homepage.
    mUuId = SharedPreferencesDB.getInstance(mActivity).getString("userSellerId", "");
  }

  public void onAvatarClick() {
    // With "verify" true this returns silently, while the chat and call clicks show a toast first.
    if (SharedPreferencesDB.getInstance(mActivity).getBoolean("verify",false)) return;
    if (TextUtils.isEmpty(mUserId))return;
    // Returns when the anchor on this page is the current user.
    if (mUserId.equals(mUuId)) return;
    HomePageActivity.action(mActivity, mUserId, 2, "");
  }

  public void onLetterClick() {
    if (SharedPreferencesDB.getInstance(mActivity).getBoolean("verify",false)){
      ToastUtils.show("主播之间暂不支持音视频聊天");
      return;
    }
    if (TextUtils.isEmpty(mUserId))return;
    RongIM.getInstance().startPrivateChat(mActivity, mUserId, name.get());
  }

  public void onCloseClick() {
    mActivity.finish();
  }

  public void onMoreClick(){
    // Each click creates a new dialog for the current page's anchor.
    bottomDialogAnchorFeatures = new BottomDialogAnchorFeatures(mActivity, mUserId,1);
    bottomDialogAnchorFeatures.show(mActivity.getSupportFragmentManager(), "anchor");
  }

  public void onCallClick(){
    if (SharedPreferencesDB.getInstance(mActivity).getBoolean("verify",false)){
      ToastUtils.show("主播之间暂不支持音视频聊天");
      return;
    }
    if (TextUtils.isEmpty(mUserId))return;
    // A new dialog is built on every click, and it gets empty price strings together with the
    // target anchor id.
    mMediaTypeDialogFragment = new MediaTypeDialogFragment();
    Bundle mediaBundle = new Bundle();
    mediaBundle.putString("videoPrice","");
    mediaBundle.putString("audioPrice","");
    mediaBundle.putString("targetUserId", mUserId);
    mMediaTypeDialogFragment.setArguments(mediaBundle);

    //视频和语音弹框
    if (mMediaTypeDialogFragment != null) {
      mMediaTypeDialogFragment.show(mActivity.getSupportFragmentManager(), "mediaType");
    }
  }


  public void initData(int position,List<RspVideoList.ListBean> videoList) {
    // position must be a valid index into videoList, or get throws before anything is rendered.
    final RspVideoList.ListBean listBean = videoList.get(position);
    renderView(listBean);
  }

  private void renderView(RspVideoList.ListBean listBean) {
    //头像设置
    avatar.set(listBean.getAvatar());
    //昵称
    name.set(listBean.getNickName());
    //简介
    description.set(listBean.getBrief());
    likeNum.set(listBean.getLikeNum());
    age.set(listBean.getAge());

    // Any value other than "0" counts as followed; a null follow value throws here.
    if(listBean.getFollow().equals("0")){
      followed.set(false);
      follow=false;
    }else{
      followed.set(true);
      follow=true;
    }
    // Only the exact string "1" counts as liked; putting the constant first also makes a null
    // value count as not liked.
    like = "1".equals(listBean.getLike());
    likeed.set(like);
    //播放地址
    String path = listBean.getVideoPath();
    playUrl.set(path);
    // videoId and mUserId both hold the item's oppositeId, so the like request is keyed by the
    // anchor id.
    videoId = listBean.getOppositeId();
    mUserId = listBean.getOppositeId();
    // The follow control is hidden only when the page shows the current user's own video.
    if (mUserId.equals(mUuId)) {
      follow_visibility.set(false);
    } else {
      follow_visibility.set(true);
    }

  }

  /**
   * Success events flip the local flag rather than reading a server value. like and follow start
   * from the item. Only the instance that sent a request reacts to its result.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onEventVideo(EventMessage event) {
    String tag = event.getTag();
    // Each result uses up one pending request. For example, two quick like clicks give likePending
    // 2, and two successes flip like twice, back to its starting value.
    if (tag.equals("success_response_like") && likePending > 0) {
      likePending--;
      like = !like;
      likeed.set(like);
      if (like) ToastUtils.show("已点赞");
      else ToastUtils.show("已取消");
    } else if (tag.equals("fail_response_like") && likePending > 0) {
      likePending--;
      ToastUtils.show("点赞失败");
    }else if (tag.equals("success_response_follow") && followPending > 0){
      followPending--;
      follow=!follow;
      followed.set(follow);
      if (follow) ToastUtils.show("已关注");
      else ToastUtils.show("已取消");
    }else if (tag.equals("fail_response_follow") && followPending > 0){
      followPending--;
      ToastUtils.show("关注失败");
    }
  }
  //关注
  public void onFollowClick(){
    // Counted before the request is sent, so a result can only be accepted once its request is on
    // record.
    followPending++;
    model.follow(mActivity,mUserId);
  }
  //点赞
  public void onLikeClick(){
    // Every click sends a new request and adds to the counter, even when an earlier like request
    // has not finished yet.
    likePending++;
    model.doLike(mActivity,videoId);
  }


}
