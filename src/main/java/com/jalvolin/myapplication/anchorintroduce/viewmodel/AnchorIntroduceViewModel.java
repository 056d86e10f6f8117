/*
 * Drives the anchor introduction screen. initData stores the seller id and asks
 * AnchorIntroduceModel for the cover; the cover comes back as an EventBus event on the main
 * thread, and renderView copies its fields into the observable fields the layout binds to. The
 * click handlers open the detail page, a private chat or the call flow using the stored seller id,
 * so initData must run before them. A second event tag adds a recommended-anchor dialog unless the
 * stored identity is "2". The call hint follows the video/audio toggle through a callback that
 * each render registers again.
 */
package com.jalvolin.myapplication.anchorintroduce.viewmodel;

import android.content.Intent;
import android.databinding.Observable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.anchorhome.AnchorDetailActivity;
import com.jalvolin.myapplication.anchorhome.model.MediaTypeDialogModel;
import com.jalvolin.myapplication.anchorintroduce.model.AnchorIntroduceModel;
import com.jalvolin.myapplication.app.BaseViewModel;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.data.RspAnchorCover;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.jalvolin.myapplication.view.buttomsheetdialogview.RecommendAnchorFragment;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnchorIntroduceViewModel extends BaseViewModel {
  private final FragmentActivity mActivity;
  private final AnchorIntroduceModel mModel;
  private RspAnchorCover mAnchorCover;
  private String mUuId;
  private String mUserId;
  private String mUserIdentity;
  private final MediaTypeDialogModel mMediaTypeDialogModel;
  private Observable.OnPropertyChangedCallback mCallHintCallback;

  public ObservableField<String> avatar = new ObservableField<>();
  public ObservableField<String> name = new ObservableField<>();
  public ObservableField<Drawable> statusDrawable = new ObservableField<>();
  public ObservableField<String> statusText = new ObservableField<>();
  public ObservableField<String> city = new ObservableField<>();

  public ObservableBoolean videoChecked = new ObservableBoolean(true);
  public ObservableField<String> callHintText = new ObservableField<>();

  public ObservableField<String> description = new ObservableField<>();

  public ObservableField<String> playUrl = new ObservableField<>();

  public ObservableList<String> mTagsData = new ObservableArrayList<>();



  public AnchorIntroduceViewModel(FragmentActivity activity) {
    this.mActivity = activity;
    mModel = new AnchorIntroduceModel();
    mMediaTypeDialogModel = new MediaTypeDialogModel();
    // Read once at construction from the "userSellerId" preference; it defaults to an empty string
    // when the preference is missing.
    mUserId = SharedPreferencesDB.getInstance(mActivity).getString("userSellerId", "");
  }

  public void onAvatarClick(){
    Intent intent = new Intent(mActivity, AnchorDetailActivity.class);
    // mUuId is null until initData runs, so the detail page would get no seller id.
    intent.putExtra("sellerId",mUuId);
    mActivity.startActivity(intent);
  }

  public void onLetterClick(){
    // The chat title needs the nickname, so the click does nothing until a cover has arrived.
    if (mAnchorCover!=null){
      RongIM.getInstance().startPrivateChat(mActivity,mUuId,mAnchorCover.getNickName());
    }
  }

  public void onCloseClick(){
    mActivity.finish();
  }

  public void onCallClick(){
    // videoChecked starts true, so the call defaults to "video" until the user switches.
    String mediaType = videoChecked.get()?"video":"audio";
    mMediaTypeDialogModel.checkImUserInfoPrice(mActivity,mUuId,mediaType,mUserId);
  }


  public void initData(String sellerId) {
    mUuId = sellerId;
    mModel.requestCover(mActivity, sellerId);
    // The identity defaults to "1"; the recommendation branch calls equals on it, so that event
    // must not arrive before initData.
    mUserIdentity = SharedPreferencesDB.getInstance(mActivity).getString("identity", "1");
  }

  @Subscribe(threadMode = ThreadMode.MAIN) public void onEventIntroduceMessage(
      EventMessage<RspAnchorCover> event) {
    String tag = event.getTag();
    // Matches any event with this tag, including position-tagged ones posted by SlideModel.
    if (tag.equals(AnchorIntroduceModel.RESPONSE_SUCCESS_COVER)){
      mAnchorCover = event.getObj();
      renderView(mAnchorCover);
    } else if (tag.equals("message_show_recommend_dialog")){
      //显示推荐主播dialog
      if (mUserIdentity.equals("2")) return;
      RecommendAnchorFragment fragment = new RecommendAnchorFragment();
      Bundle bundle = new Bundle();
      bundle.putString("user_id_recommend_anchor",mUserId);
      fragment.setArguments(bundle);
      FragmentTransaction transaction = mActivity.getSupportFragmentManager().beginTransaction();
      // The dialog is added with no container view and the tag "AnchorIntroduce".
      // commitAllowingStateLoss lets this run even after the activity saved its state, at the cost
      // of the transaction being lost if the state is restored.
      transaction.add(fragment,"AnchorIntroduce");
      transaction.commitAllowingStateLoss();
      transaction.show(fragment);
    }

  }

  private void renderView(RspAnchorCover mAnchorCover) {
    //头像设置
    avatar.set(mAnchorCover.getAvatar());
    //昵称
    name.set(mAnchorCover.getNickName());
    //状态设置
    String status = mAnchorCover.getStatus();
    // A null status makes the switch on a String throw NullPointerException; any value other than
    // "-1" or "-2" is shown as free.
    switch (status){
      //1 空闲 -1 勿扰 -2 繁忙
      case "1":
        statusText.set("空闲");
        statusDrawable.set(mActivity.getResources().getDrawable(R.drawable.bg_status_free));
        break;
      case "-1":
        statusText.set("勿扰");
        statusDrawable.set(mActivity.getResources().getDrawable(R.drawable.bg_status_no_distrub));
        break;
      case "-2":
        statusText.set("繁忙");
        statusDrawable.set(mActivity.getResources().getDrawable(R.drawable.bg_status_busy));
        break;
      default:
        statusText.set("空闲");
        statusDrawable.set(mActivity.getResources().getDrawable(R.drawable.bg_status_free));
        break;

    }

    //城市
    city.set(mAnchorCover.getCityName());
    //简介
    description.set(mAnchorCover.getBrief());
    //视频  /语音  通话
    final String audioPrice = mAnchorCover.getAudioPrice();
    final String videoPrice = mAnchorCover.getPrice();
    String s = getCallHint(audioPrice, videoPrice, videoChecked.get());
    callHintText.set(s);

    // The prices are captured from this cover so the hint follows the video/audio toggle. Each
    // render replaces the callback registered by the previous one.
    if (mCallHintCallback != null) {
      // Without removing the old callback, each render would add another one, and older ones would
      // keep writing hints with stale prices.
      videoChecked.removeOnPropertyChangedCallback(mCallHintCallback);
    }
    mCallHintCallback = new Observable.OnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(Observable sender, int propertyId) {
        ObservableBoolean b = (ObservableBoolean) sender;
        String text = getCallHint(audioPrice, videoPrice,b.get());
        callHintText.set(text);
      }
    };
    videoChecked.addOnPropertyChangedCallback(mCallHintCallback);

    //播放地址
    String path = mAnchorCover.getVideo();
    playUrl.set(path);

    //标签
    String tags = mAnchorCover.getTags();
    // Cleared first so a cover with no tags leaves an empty list instead of the previous anchor's
    // tags.
    mTagsData.clear();
    if (!TextUtils.isEmpty(tags)){
      // For example, "a,,b" gives "a", "", "b", while trailing empty entries are dropped. The tags
      // replace the previous list.
      String[] tagarrays = tags.split(",");
      ArrayList<String> list = new ArrayList<>(Arrays.asList(tagarrays));
      mTagsData.addAll(list);
    }

  }

  /**
   * Picks the video price when checked, else the audio price; for example checked true with
   * videoPrice "20" gives "视频聊天 (20钻石/分钟)", and a null price is appended as "null".
   */
  @NonNull private String getCallHint(String audioPrice, String videoPrice, boolean checked) {
    StringBuilder hint = new StringBuilder();
    hint.append(checked?"视频聊天":"语音聊天");
    hint.append(" (");
    hint.append(checked ? videoPrice:audioPrice);
    hint.append("钻石/分钟)");
    return hint.toString();
  }


}
