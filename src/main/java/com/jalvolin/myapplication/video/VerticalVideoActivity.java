/*
 * Plays a vertically paged list of videos passed in through the intent, inflating one page per
 * entry and moving a single shared player into the current page's container. onCreate sets up the
 * player, then getImageData builds the pages, attaches the adapter and page listener, and queues
 * the first startPlay. mList and mViews stay index-aligned; mCurrentItem tracks the selected page
 * and mPlayingPosition the page holding the player, and a restart happens only when a swipe
 * settles where they differ. Page buttons open chat, a media type dialog or the poster's home
 * page, and follow and like requests flip local state on success and post EventBus messages.
 */
package com.jalvolin.myapplication.video;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.anchorhome.HomePageActivity;
import com.jalvolin.myapplication.anchorhome.MediaTypeDialogFragment;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.RspVideoList;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.MyObserver;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.jalvolin.myapplication.view.buttomsheetdialogview.BottomDialogAnchorFeatures;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.facebook.drawee.view.SimpleDraweeView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * vertical video display
 */
public class VerticalVideoActivity extends BaseActivity {

    @BindView(R.id.verticalviewpager)
    VerticalViewPager mVerticalViewpager;
    /**
     * Video entries in page order; the page at index i of mViews is built from entry i, and
     * startPlay relies on that alignment.
     */
    private List<RspVideoList.ListBean> mList = new ArrayList<>();
    private List<View> mViews = new ArrayList<>();
    private long max_cursor = 0;
    /**
     * Index of the page whose container currently holds the player; the scroll listener compares
     * it with mCurrentItem to decide whether to restart.
     */
    private int mPlayingPosition;
    /**
     * One player instance shared by all pages and moved between their containers.
     */
    private IjkVideoView mIjkVideoView;
    private int mCurrentItem;
    private DouYinAdapter mDouYinAdapter;
    private DouYinController mDouYinController;
    private Activity mActivity;
    /**
     * Overwritten for every page in initViewData and again in startPlay, so it holds whichever
     * page's cover was looked up last.
     */
    ImageView mCover;
    private BottomDialogAnchorFeatures bottomDialogAnchorFeatures=null;
    /**
     * Both flags are overwritten for each item in initViewData and again by each follow or like
     * response, so the last write wins.
     */
    private boolean follow=false;
    private boolean like=false;
    /**
     * Starting page from the intent, -1 when none was given.
     */
    private int position;
    private SimpleDraweeView mIvUserAvatar;
    private TextView mTvUsername, mTvLikeCount,mTvUserage,mTvUserbrief;
    private String mUserId,mUuId;
    private ImageView item_follow_iv,ic_svideo_chat,ic_svideo_chat_video,item_like_iv;
    private MediaTypeDialogFragment mMediaTypeDialogFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        setContentView(R.layout.activity_vertical_video);
        // Binding must follow setContentView, because it looks up the pager and the back and more
        // buttons in the inflated layout.
        ButterKnife.bind(this);
        mActivity=VerticalVideoActivity.this;
        // initView runs only after binding, since getImageData uses mVerticalViewpager.
        initView();
    }


    /**
     * Back closes the screen; more opens the feature sheet for the current page's opposite id, so
     * mList must hold an entry at mCurrentItem.
     */
    @OnClick({R.id.iv_back, R.id.iv_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
                bottomDialogAnchorFeatures = new BottomDialogAnchorFeatures(mActivity, mList.get(mCurrentItem).getOppositeId(), 2);
                bottomDialogAnchorFeatures.show(getSupportFragmentManager(), "anchor");
                break;
        }
    }

    private void initView() {

        List<Parcelable> listParcelale = getIntent().getParcelableArrayListExtra("videoList");
        // The raw cast assumes every parcelable in videoList is a RspVideoList.ListBean; a null or
        // empty extra leaves mList empty, and startPlay then returns without playing.
        if (listParcelale!=null&&listParcelale.size()>0)
            mList.addAll((List) listParcelale);
        position=getIntent().getIntExtra("position",-1);
        max_cursor=getIntent().getIntExtra("max_cursor",-1);
        // -1 means no position was passed, so paging starts at 0; e.g. position 3 starts at page
        // 3.
        mCurrentItem=position==-1?0:position;
        mIjkVideoView = new IjkVideoView(this);
        // Looping, caching and MediaCodec decoding apply to every video, because the same player
        // is reused for all pages.
        PlayerConfig playerConfig = new PlayerConfig.Builder()
                .setLooping()
                .enableCache()
                .enableMediaCodec()
                .build();
        mIjkVideoView.setPlayerConfig(playerConfig);
        // The controller is attached once and travels with the player from page to page.
        mDouYinController = new DouYinController(this);
        mIjkVideoView.setVideoController(mDouYinController);
        getImageData();
    }

    public void getImageData() {
        // The signed-in user's id, empty when not stored; initViewData compares each poster's id
        // with it to hide the follow button and to block opening one's own home page.
        mUuId= SharedPreferencesDB.getInstance(this).getString("userSellerId","");
        // Pages must exist before the adapter is created, since the adapter is handed the filled
        // mViews list.
        initViewData();
        mDouYinAdapter = new DouYinAdapter(mViews);
        mVerticalViewpager.setAdapter(mDouYinAdapter);
        // The listener is registered after this jump, so no page-change callback fires for it;
        // mCurrentItem already matches from initView.
        if (position!=-1)
            mVerticalViewpager.setCurrentItem(position);
        mVerticalViewpager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Only records the new page and pauses; the player stays in the old container until
            // scrolling settles.
            @Override
            public void onPageSelected(int position) {
                mCurrentItem = position;
                mIjkVideoView.pause();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // When a swipe settles back on the page that is already playing, nothing is
                // restarted.
                if (mPlayingPosition == mCurrentItem) return;
                // State 0 is ViewPager.SCROLL_STATE_IDLE: the swipe has finished, so the player is
                // released and detached from the old container before startPlay adds it to the new
                // one.
                if (state == 0) {
                    mIjkVideoView.release();
                    ViewParent parent = mIjkVideoView.getParent();
                    if (parent != null && parent instanceof FrameLayout) {
                        ((FrameLayout) parent).removeView(mIjkVideoView);
                    }
                    startPlay();
                }
            }
        });
        // The first play is queued on the pager rather than run here, so it happens after the
        // current setup pass; e.g. opened with position 2, page 2 plays first.
        mVerticalViewpager.post(new Runnable() {
            @Override
            public void run() {
                startPlay();
            }
        });

    }

    /**
     * Inflates one page per mList entry in order and appends it to mViews, so calling it again
     * without clearing mViews adds duplicate pages. Each page's listeners capture their own item
     * and views, while the class fields reused here end up pointing at the last page.
     */
    private void initViewData() {
        for (RspVideoList.ListBean item : mList
                ) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_video_item, null);
            mCover = view.findViewById(R.id.cover_img);
            Glide.with(mActivity).load(item.getImgPath()).into(mCover);
            mIvUserAvatar = view.findViewById(R.id.avatar);
            mTvUsername =  view.findViewById(R.id.name);
            TextView mTvLikeCount = view.findViewById(R.id.item_like_tv);
            mTvUserage = view.findViewById(R.id.item_age);
            mTvUserbrief = view.findViewById(R.id.item_brief);
            ImageView item_follow_iv = view.findViewById(R.id.item_follow_iv);
            ImageView item_like_iv = view.findViewById(R.id.item_like_iv);
            ic_svideo_chat = view.findViewById(R.id.ic_svideo_chat);
            ic_svideo_chat_video = view.findViewById(R.id.ic_svideo_chat_video);
            mIvUserAvatar.setImageURI(Uri.parse(item.getAvatar()));
            mTvUsername.setText(item.getNickName());
            mTvLikeCount.setText(item.getLikeNum());
            mTvUserage.setText(item.getAge());
            mTvUserbrief.setText(item.getBrief());
            mUserId=item.getOppositeId();
            // Any follow value other than "0" shows the button as followed; getFollow must not
            // return null here.
            if (item.getFollow().equals("0")){
                item_follow_iv.setSelected(false);
                follow=false;
            }else {
                item_follow_iv.setSelected(true);
                follow=true;
            }
            // Only an exact "1" counts as liked; null or empty reads as not liked.
            if (!TextUtils.isEmpty(item.getLike()) && item.getLike().equals("1")){
                item_like_iv.setSelected(true);
                like=true;
            }else {
                item_like_iv.setSelected(false);
                like=false;
            }
            // The follow button is hidden on the signed-in user's own videos, e.g. when oppositeId
            // equals the stored userSellerId.
            if (mUserId.equals(mUuId)){
                item_follow_iv.setVisibility(View.GONE);
            }else {
                item_follow_iv.setVisibility(View.VISIBLE);
            }
            ic_svideo_chat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When the verify preference is set, chat is refused with a toast before the
                    // id is checked.
                    boolean vip = SharedPreferencesDB.getInstance(mActivity).getBoolean("verify", false);
                    if (vip) {
                        ToastUtils.show("主播之间暂不支持音视频聊天");
                        return;
                    }
                    if (TextUtils.isEmpty(item.getOppositeId())) return;
                    RongIM.getInstance().startPrivateChat(mActivity, item.getOppositeId(), item.getNickName());
                }
            });

            ic_svideo_chat_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean vip = SharedPreferencesDB.getInstance(mActivity).getBoolean("verify", false);
                    if (vip) {
                        ToastUtils.show("主播之间暂不支持音视频聊天");
                        return;
                    }
                    if (TextUtils.isEmpty(item.getOppositeId())) return;
                    // Prices and the target id reach the dialog as string arguments under
                    // videoPrice, audioPrice and targetUserId.
                    mMediaTypeDialogFragment = new MediaTypeDialogFragment();
                    Bundle bundle=new Bundle();
                    bundle.putString("videoPrice",item.getPrice());
                    bundle.putString("audioPrice",item.getAudioPrice());
                    bundle.putString("targetUserId",item.getOppositeId());
                    mMediaTypeDialogFragment.setArguments(bundle);
                    if (mMediaTypeDialogFragment != null)
                        mMediaTypeDialogFragment.show(getSupportFragmentManager(), "mediaType");
                }
            });

            item_follow_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This page's own button is passed in so the response updates its icon even if
                    // the user has swiped to another page.
                    follow(mActivity,item.getOppositeId(),item_follow_iv);
                }
            });


            item_like_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The captured item and this page's views are passed in, so the result lands
                    // on the tapped page.
                    doLike(mActivity,item.getVideoId(),item,item_like_iv,mTvLikeCount);
                }
            });
            mIvUserAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The home page does not open for verified users, for an empty poster id, or
                    // for the user's own videos.
                    boolean verify = SharedPreferencesDB.getInstance(mActivity).getBoolean("verify", false);
                    if (verify) return;
                    if (TextUtils.isEmpty(item.getOppositeId())) return;
                    if (item.getOppositeId().equals(mUuId)) return;
                    HomePageActivity.action(mActivity, item.getOppositeId(), 2, "");
                }
            });

            // Appended in list order, keeping mViews aligned with mList.
            mViews.add(view);
        }
    }

    /**
     * Moves the shared player into the container of page mCurrentItem and starts that entry's
     * video, returning at once when there are no pages.
     */
    private void startPlay() {
        if (mViews.isEmpty()) return;
        View itemView = mViews.get(mCurrentItem);
        FrameLayout frameLayout = itemView.findViewById(R.id.container);
        mCover = itemView.findViewById(R.id.cover_img);
        mDouYinController.setSelect(false);
        if (mCover != null && mCover.getDrawable() != null) {
            // The cover is copied to the controller's thumbnail only when it has a drawable;
            // otherwise the thumbnail keeps its previous image.
            mDouYinController.getThumb().setImageDrawable(mCover.getDrawable());
        }

        ViewGroup parent = (ViewGroup) mIjkVideoView.getParent();
        if (parent != null) {
            // Clears the previous container, since adding a view that still has a parent throws in
            // Android.
            parent.removeAllViews();
        }
        frameLayout.addView(mIjkVideoView);
        mIjkVideoView.setUrl(mList.get(mCurrentItem).getVideoPath());
        mIjkVideoView.setScreenScale(0);
        mIjkVideoView.start();
        // Recording the page here lets the scroll listener skip restarts for this same page.
        mPlayingPosition = mCurrentItem;
    }

    /**
     * Requests the first page of the video list, appends the returned entries to mList, then
     * rebuilds every page view and refreshes the adapter.
     */
    public void getDouyinListData() {

        ObserverOnNextListener<BaseResponse> listener = (response) -> {
            if (response.isSuccess()) {
                RspVideoList datas = (RspVideoList) response.getData();
                // A null or empty list leaves mList and the pages unchanged.
                if (datas.getList()==null||datas.getList().size()==0)
                    return;

                List<RspVideoList.ListBean>list=datas.getList();
                mList.addAll(list);
                // mViews is cleared because initViewData rebuilds pages for all of mList, old and
                // new entries alike.
                mViews.clear();
                initViewData();
                mDouYinAdapter.setmViews(mViews);
                mDouYinAdapter.notifyDataSetChanged();

            } else {

                // On failure the server's message is shown and nothing else changes.
                ToastUtils.show(response.getMessage());
            }
        };
        Map<String, Object> params = new HashMap<>();
        // The page number sent is always "1".
        params.put("page", "1");
        String data = JsonUtil.toString(new HttpAddMap(params).getMap());

        ApiMethods.videoList(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data)
                , new MyObserver<>(VerticalVideoActivity.this, listener));

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here and resuming in onResume keep the shared player in step with the activity's
        // visibility.
        mIjkVideoView.pause();
        if (mDouYinController!=null)mDouYinController.getIvPlay().setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mIjkVideoView.resume();
        if (mDouYinController!=null)
            mDouYinController.setSelect(false);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared player is released with the activity.
        mIjkVideoView.release();
    }

    /**
     * On success, flips the shown item's follow state instead of reading it back from the server. It
     * posts "success_follow" or "success_follow_" with the page index at the time of the tap.
     */
    public void follow(Context context, String mUserId,ImageView item_follow_iv) {
        // Captured at tap time, so a late response updates the entry that was tapped rather than
        // the page shown when it arrives.
        final int index = mCurrentItem;
        ObserverOnNextListener<BaseResponse> listener = (response) -> {
            if (response.isSuccess()){
                // Derives the new state from the stored one: e.g. follow "0" gives follow=true and
                // stores "1", while "1" gives false and stores "0".
                follow=mList.get(index).getFollow().equals("0");
                mList.get(index).setFollow(follow?"1":"0");
                if (follow) {
                    ToastUtils.show("已关注");
                    EventBus.getDefault().post(new EventMessage<Integer>("success_follow", index));
                    // The icon is swapped with Glide, replacing the selected-state display set up
                    // in initViewData.
                    Glide.with(mActivity).load(R.drawable.ic_video_followed).into(item_follow_iv);
                } else {
                    ToastUtils.show("已取消");
                    EventBus.getDefault().post(new EventMessage<Integer>("success_follow_", index));
                    Glide.with(mActivity).load(R.drawable.ic_video_follow).into(item_follow_iv);
                }

            } else
                ToastUtils.show("关注失败");
        };


        Map<String, Object> params = new HashMap<>();
        params.put("oppositeId", mUserId);
        String data = JsonUtil.toString(new HttpAddMap(params).getMap());

        ApiMethods.follow
                (RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data),
                        new MyObserver<>(context, listener));
    }


    /**
     * Sends a like toggle for videoId and, on success, flips the item's like flag, posts
     * "success_like" or "success_like_" with the page index captured at tap time and swaps the
     * like icon.
     */
    public void doLike(Context context, String videoId, RspVideoList.ListBean item,ImageView item_like_iv,TextView mTvLikeCount) {
        final int index = mCurrentItem;
        ObserverOnNextListener<BaseResponse> listener = (response) -> {
            if (response.isSuccess()){
                // e.g. like "1" gives like=false, stores "0" and posts success_like_; any other
                // value, including null, gives true and stores "1".
                like=!"1".equals(item.getLike());
                item.setLike(like?"1":"0");
                if (like) {
                    EventBus.getDefault().post(new EventMessage<Integer>("success_like", index));
                    Glide.with(mActivity).load(R.drawable.ic_svideo_dianzan_s).into(item_like_iv);
                } else {
                    EventBus.getDefault().post(new EventMessage<Integer>("success_like_", index));
                    Glide.with(mActivity).load(R.drawable.ic_svideo_dianzan).into(item_like_iv);
                }

            } else
                ToastUtils.show("点赞失败");
        };
        Map<String, Object> params = new HashMap<>();
        params.put("videoId", videoId);
        String data = JsonUtil.toString(new HttpAddMap(params).getMap());

        ApiMethods.videoLike(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data)
                , new MyObserver<>(context, listener));
    }
}
