/*
 * Shows one video from a list passed in through the arguments and plays it in a looping player
 * only while the fragment is visible to the user. onCreateView builds the binding and a
 * SlideViewModel once, hands both the item at "position", and on later calls only detaches and
 * returns the cached root. initView and initPlayer set up the player; setUserVisibleHint and
 * onResume start it through play(), which needs both a player and a URL that was set up. onPause
 * and onDestroy reset the player, and onDestroy also clears the player reference and the flags.
 */
package com.jalvolin.myapplication.anchorintroduce.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.anchorintroduce.TouchJzvdStd;
import com.jalvolin.myapplication.anchorintroduce.viewmodel.SlideViewModel;
import com.jalvolin.myapplication.data.RspVideoList;
import com.jalvolin.myapplication.databinding.FragmentSlideBinding;

import java.util.ArrayList;
import java.util.List;

public class SlideFragment extends Fragment {
  private TouchJzvdStd mVideoPlayer;
  private FragmentSlideBinding mBinding;
  private SlideViewModel mViewModel;
  //是否已请求播放
  private boolean mIsReady;
  //播放地址是否为空
  private boolean mPlayUrlEmpty = true;

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // The binding outlives view recreation, so its root may still sit in the previous container; a
    // view can have only one parent, and adding it again without removing it first throws
    // IllegalStateException.
    if (mBinding != null) {
      ViewGroup parent = (ViewGroup) mBinding.getRoot().getParent();
      if (parent != null) {
        parent.removeView(mBinding.getRoot());
      }
    } else {
      //初始化视图
      mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_slide, null, false);
      mViewModel = new SlideViewModel(getActivity());
      mViewModel.onCreate();
      mBinding.setViewModel(mViewModel);
      // Without arguments, no item is rendered and mVideoPlayer stays null, so play() and stop()
      // do nothing.
      if (getArguments() != null) {
        int pagerPosition = getArguments().getInt("position");
        ArrayList<RspVideoList.ListBean> videoList =
            getArguments().getParcelableArrayList("videoList");
        mViewModel.initData(pagerPosition,videoList);
        initView(pagerPosition,videoList);
      }
    }
    return mBinding.getRoot();
  }

  private void initView(int pagerPosition,List<RspVideoList.ListBean> videoList) {
    // pagerPosition must be a valid index into videoList, or get throws and the view is never set
    // up.
    RspVideoList.ListBean listBean = videoList.get(pagerPosition);
    mVideoPlayer = mBinding.videoPlayer;
    String playUrl = listBean.getVideoPath();
    Log.v("okhttp", "-----" + playUrl);
    //播放
    initPlayer(playUrl);
  }

  private void initPlayer(String playUrl) {
    try {
      JZDataSource jzDataSource = new JZDataSource(playUrl);
      // Looping makes the clip restart when it ends instead of stopping on the last frame.
      jzDataSource.looping = true;
      initVideoThumbnail(playUrl);
      mVideoPlayer.setUp(jzDataSource, 3);
      mVideoPlayer.tinyBackImageView.setVisibility(View.GONE);
      // SAVE_PROGRESS is a static field, so turning it off applies to every Jzvd player in the
      // process, not only this one.
      Jzvd.SAVE_PROGRESS = false;
      // Cleared only after setUp succeeds; if anything above throws, the flag stays true and
      // play() will never start this player.
      mPlayUrlEmpty = false;
      // Starts at once only if the page is already visible; otherwise a later
      // setUserVisibleHint(true) or onResume starts it.
      if (getUserVisibleHint()) {
        mVideoPlayer.startVideo();
      }
      Log.v("okhttp", "-----播放");
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void initVideoThumbnail(String url) {

  }

  /**
   * 当前Fragment对用户可见时播放
   */
  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // The hint can arrive before onCreateView has created the player, so the call returns early.
    // Becoming invisible does not stop playback here; that happens in onPause and onDestroy.
    if (mVideoPlayer == null) return;
    if (isVisibleToUser) {
      play();
    }
  }

  @Override public void onResume() {
    super.onResume();
    //由用户可见的时候才播放视频
    if (getUserVisibleHint()) {
      play();
    }
  }

  private void play() {
    mIsReady = true;
    if (!mPlayUrlEmpty && mVideoPlayer != null) {
       mVideoPlayer.startVideo();
    }
  }

  private void stop() {
    if (mVideoPlayer != null) {
      try {
         // A failing reset is logged and swallowed so the lifecycle callbacks that call stop()
         // still finish.
         mVideoPlayer.reset();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override public void onPause() {
    super.onPause();
    stop();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    if (mViewModel != null) {
      mViewModel.onDestroy();
    }
    stop();
    // With the reference cleared, later visibility or resume calls become no-ops instead of
    // touching a destroyed player.
    mVideoPlayer = null;
    mPlayUrlEmpty = true;
    mIsReady = false;
  }
}
