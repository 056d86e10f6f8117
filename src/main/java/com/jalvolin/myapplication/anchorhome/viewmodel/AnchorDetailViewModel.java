/*
 * Drives the anchor detail screen. renderView(sellerId) stores the id and sends three requests:
 * detail, profile info and moments. Their results come back as tagged EventMessages handled on the
 * main thread. The detail response fills the header, rating, prices, audio clip and comments; for
 * identity "2" it also requests photos, whose response fills imageList, while other users only get
 * their avatar there. The RatingBar and RecoderPlayerUtils must be set before a detail response
 * arrives, because rendering uses them directly. The click handlers open sub-pages and pass the
 * seller id as "userId".
 */
package com.jalvolin.myapplication.anchorhome.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.anchorhome.comment.CommentsFragment;
import com.jalvolin.myapplication.anchorhome.information.DataFragment;
import com.jalvolin.myapplication.anchorhome.information.model.DataModel;
import com.jalvolin.myapplication.anchorhome.model.AnchorDetailModel;
import com.jalvolin.myapplication.anchorhome.photo.AnchorSubPagePhotoFragment;
import com.jalvolin.myapplication.anchorhome.photo.model.PhotosModel;
import com.jalvolin.myapplication.anchorhome.video.AnchorSubPageVideoFragment;
import com.jalvolin.myapplication.app.BaseViewModel;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.RspAnchorDetail;
import com.jalvolin.myapplication.data.RspAnchorSubPageInfo;
import com.jalvolin.myapplication.data.RspMedia;
import com.jalvolin.myapplication.data.RspMomentModule;
import com.jalvolin.myapplication.utils.RecoderPlayerUtils;
import com.jalvolin.myapplication.utils.StringUtils;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.hedgehog.ratingbar.RatingBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnchorDetailViewModel extends BaseViewModel{
    private final Activity mActivity;

    private final DataModel dataModel;

    private final AnchorDetailModel mModel;

    private final PhotosModel photosModel;

    /**
     * Last detail response received. The photo handler's avatar fallback and the non-anchor branch
     * of renderView read it.
     */
    private RspAnchorDetail mRspAnchorDetail;
    public ObservableField<String> identity = new ObservableField<>();
    public ObservableField<String> avatar = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> description = new ObservableField<>();
    public ObservableField<Drawable> sexIcon = new ObservableField<>();
    public ObservableField<String> level = new ObservableField<>();
    public ObservableField<String> connectRate = new ObservableField<>();
    public ObservableField<String> price = new ObservableField<>();
    public ObservableField<String> audioPrice = new ObservableField<>();
    public ObservableBoolean rateVisible = new ObservableBoolean(false);
    public ObservableBoolean isIdentity = new ObservableBoolean(false);
    public ObservableField<String> audioTime = new ObservableField<>();
    public ObservableField<String> audio = new ObservableField<>();
    public ObservableBoolean audioVisible = new ObservableBoolean(false);
    public ObservableBoolean commentsAnchor = new ObservableBoolean(false);
    /**
     * Comments parsed from the detail's comment string; only filled for anchors.
     */
    public ObservableList<String> mList = new ObservableArrayList<>();
    public ObservableField<String> age = new ObservableField<>();
    public ObservableField<String> stature = new ObservableField<>();
    public ObservableField<String> career = new ObservableField<>();
    public ObservableField<String> tags = new ObservableField<>();
    public ObservableField<String> character = new ObservableField<>();
    public ObservableField<String> apparel = new ObservableField<>();
    public ObservableField<String> giftNum = new ObservableField<>();
    public ObservableField<String> photoNum = new ObservableField<>();
    public ObservableField<String> videoNum = new ObservableField<>();
    public ObservableField<String> scoreStr = new ObservableField<>();
    public ObservableBoolean moments = new ObservableBoolean(false);
    public ObservableList<RspMomentModule.ListBean> momentList = new ObservableArrayList<>();
    public ObservableBoolean follow = new ObservableBoolean(false);
    /**
     * Images for the header gallery: the anchor's photos, or just the avatar when there are no
     * photos or the user is not an anchor.
     */
    public ObservableList<String> imageList = new ObservableArrayList<>();


    private String mSellerId;

    /**
     * Only the size of this list is shown, through giftNum.
     */
    private List<RspAnchorSubPageInfo.ListBean> giftList = new ArrayList<>();

    //音频录制和播放
    public RecoderPlayerUtils playerUtils;
    //评分
    public RatingBar ratingBar;

    /**
     * Re-posted after a successful follow toggle so other listeners can react.
     */
    public static final String ATTENTION_SUCCESS = "attention_success";




    public AnchorDetailViewModel(Activity activity) {
        mActivity = activity;
        mModel = new AnchorDetailModel();
        dataModel = new DataModel();
        photosModel = new PhotosModel();
    }

    public void setPlayerUtils(RecoderPlayerUtils recoderPlayerUtils) {
        playerUtils = recoderPlayerUtils;
    }

    public void setRatingBar(RatingBar ratingBar) {
        this.ratingBar = ratingBar;
        // The bar only displays the score derived from the praise value; users cannot click it.
        this.ratingBar.setmClickable(false);
    }


    /**
     * Entry point for a given seller. A "refresh_user_data" event repeats the same three requests
     * through initData.
     */
    public void renderView(String sellerId) {
        mSellerId = sellerId;
        initData();
    }

    /**
     * The three requests are independent and their responses are handled in whatever order the
     * events arrive. The photo request is not sent here but only after a detail response
     * identifies an anchor.
     */
    private void initData() {
        mModel.getAnchorDetail(mActivity,mSellerId);
        dataModel.requestInfo(mActivity,mSellerId,"info");
        mModel.getAnchorMoment(mActivity,mSellerId);
    }

    /**
     * The raw EventMessage parameter receives every EventMessage on the bus, so dispatch is by tag
     * string. The photo handler below receives the same events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAnchor(EventMessage message){
        String tag = message.getTag();
        if (tag.equals("success_response_anchor_detail")){
            mRspAnchorDetail = (RspAnchorDetail) message.getObj();
            identity.set(mRspAnchorDetail.getIdentity());
            renderView(mRspAnchorDetail);
        } else if (tag.equals("refresh_user_data")){//刷新数据
            initData();
        } else if (tag.equals("response_anchor_sub_page_info_success")){
            renderViewSubInfo((RspAnchorSubPageInfo) message.getObj());
        } else if (tag.equals("success_response_anchor_moment")){//主播的所有动态
            renderViewMoment((RspMomentModule) message.getObj());
        } else if (tag.equals("success_response_follow")){//关注
            // Flips the local state instead of reading it from the server, so each successful call
            // toggles between followed and not followed.
            follow.set(!follow.get());
            EventBus.getDefault().post(new EventMessage<>(ATTENTION_SUCCESS));
        } else if (tag.equals("fail_response_follow")){
            ToastUtils.show("关注失败");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPhotoMessgae(EventMessage<RspMedia> message){
        String tag = message.getTag();
        // imageList is cleared first so a repeated photo response does not accumulate. An empty
        // photo list falls back to the avatar.
        if (tag.equals("response_anchor_sub_page_photo_success")){
            imageList.clear();
            RspMedia media = message.getObj();
            List<RspMedia.ListBean> list = media.getList();
            if (list != null && list.size() > 0){
                for (RspMedia.ListBean listBean : list) {
                    imageList.add(listBean.getImagePath());
                }
            } else {//只能查看主播的头像
                // Guards against a photo event arriving before any detail response has been
                // stored.
                if (mRspAnchorDetail != null){
                    imageList.add(mRspAnchorDetail.getAvatar());
                }

            }
        }

    }

    /**
     * 根据用户的类型，展示相应的页面
     * @param detail
     */
    public void renderView(RspAnchorDetail detail){
       avatar.set(detail.getAvatar());
       name.set(detail.getNickName());
       // Sex "1" selects the boy icon; any other value selects the girl icon.
       sexIcon.set(detail.getSex().equals("1")?MyApplication.application.getDrawable(R.drawable.moment_detail_boy_icon):MyApplication.application.getDrawable(R.drawable.moment_detail_girl_icon));
       follow.set(detail.getFollow().equals("1") ? true : false);
       level.set(detail.getLevel());
       description.set(detail.getBrief());
        // Praise is mapped to stars in bands of 20, for example 55 falls in 41–60 and gives 3
        // stars and "3.0". A value outside 0–100 matches no band and leaves the previous stars.
        // Non-numeric text makes parseInt throw NumberFormatException. An empty value shows 5
        // stars.
        if (!TextUtils.isEmpty(detail.getPraise())){//点赞默认设为5
            int rate = Integer.parseInt(detail.getPraise());
            if (rate >= 0 && rate <= 20){
                ratingBar.setStar(1f);
                scoreStr.set("1.0");
            } else if (rate >= 21 && rate <= 40){
                ratingBar.setStar(2f);
                scoreStr.set("2.0");
            } else if (rate >= 41 && rate <= 60){
                ratingBar.setStar(3f);
                scoreStr.set("3.0");
            } else if (rate >= 61 && rate <= 80){
                ratingBar.setStar(4f);
                scoreStr.set("4.0");
            } else if (rate >= 81 && rate <= 100){
                ratingBar.setStar(5f);
                scoreStr.set("5.0");
            }
        } else {
            ratingBar.setStar(5f);
            scoreStr.set("5.0");
        }
       // Identity "2" is the anchor branch: it shows rate, prices, audio and comments and fetches
       // photos.
       if (detail.getIdentity().equals("2")){//主播
           photosModel.requestPhoto(mActivity,mSellerId,"photo");
           isIdentity.set(true);
           rateVisible.set(true);
           if (!TextUtils.isEmpty(detail.getSuccessRate())){
               connectRate.set("接通率 " + detail.getSuccessRate());
           }
           // An empty price or "0" is shown as the free label; otherwise the raw value is shown.
           if (TextUtils.isEmpty(detail.getPrice()) || detail.getPrice().equals("0")){
               price.set("免费");
           } else {
               price.set(detail.getPrice());
           }

           if (TextUtils.isEmpty(detail.getAudioPrice()) || detail.getAudioPrice().equals("0")){
               audioPrice.set("免费");
           } else {
               audioPrice.set(detail.getAudioPrice());
           }
           commentsAnchor.set(true);

           //录音
           if (!TextUtils.isEmpty(detail.getAudio())){
               audioVisible.set(true);
               audio.set(detail.getAudio());
               // The value returned by playAudio is taken as milliseconds and truncated to whole
               // seconds, so 7500 becomes "7''".
               int ll = playerUtils.playAudio(audio.get());
               String time = (ll / 1000) + "''";
               audioTime.set(time);
           } else {
               audioVisible.set(false);
           }
           //评论
           if (!TextUtils.isEmpty(detail.getComments())) {
               mList.clear();
               List<String> list = StringUtils.getStringListd(detail.getComments());
               mList.addAll(list);
           }
       } else {//普通用户显示的img要写死，头像
           imageList.clear();
           // Reads the stored response rather than the parameter; the two are the same object when
           // this is called from onEventAnchor.
           String imageUrl = mRspAnchorDetail.getAvatar();
           imageList.add(imageUrl);
           isIdentity.set(false);
           rateVisible.set(false);
       }
    }

    public void renderViewSubInfo(RspAnchorSubPageInfo rspAnchorSubPageInfo) {
        // Each empty profile field falls back to the confidentiality string resource.
        age.set(TextUtils.isEmpty(rspAnchorSubPageInfo.getAge()) ? mActivity.getResources().getString(R.string.confidentiality) : rspAnchorSubPageInfo.getAge());
        career.set(TextUtils.isEmpty(rspAnchorSubPageInfo.getCareer()) ? mActivity.getResources().getString(R.string.confidentiality) : rspAnchorSubPageInfo.getCareer());
        stature.set(TextUtils.isEmpty(rspAnchorSubPageInfo.getStature()) ? mActivity.getResources().getString(R.string.confidentiality) : rspAnchorSubPageInfo.getStature());
        apparel.set(TextUtils.isEmpty(rspAnchorSubPageInfo.getApparel()) ? mActivity.getResources().getString(R.string.confidentiality) : rspAnchorSubPageInfo.getApparel());
        tags.set(TextUtils.isEmpty(rspAnchorSubPageInfo.getTags()) ? mActivity.getResources().getString(R.string.confidentiality) : rspAnchorSubPageInfo.getTags());
        videoNum.set(rspAnchorSubPageInfo.getVideoNum());
        photoNum.set(rspAnchorSubPageInfo.getPhotoNum());
        giftList.clear();
        if (rspAnchorSubPageInfo.getList() != null){
            giftList.addAll(rspAnchorSubPageInfo.getList());
        }
        // A null gift list leaves giftList empty, so the count shown is "0".
        giftNum.set(""+giftList.size());
    }

    /**
     * 获取动态信息
     * @param rspMomentModule
     */
    public void renderViewMoment(RspMomentModule rspMomentModule) {
        // A missing or empty moment list hides the section but leaves the old items in momentList.
        if (rspMomentModule == null || rspMomentModule.getList() == null || rspMomentModule.getList().size() == 0){
            moments.set(false);
        } else {
            momentList.clear();
            momentList.addAll(rspMomentModule.getList());
            moments.set(true);
        }

    }

    /**
     * 点击关注
     */
    public void onConcernClick(){
        // The result comes back as a "success_response_follow" or "fail_response_follow" event
        // handled in onEventAnchor.
        mModel.follow(mActivity,mSellerId);
    }

    /**
     * 跳转到主播的图片页面
     */
    public void onPhotoClick(){
        Intent intent = new Intent(mActivity,AnchorSubPagePhotoFragment.class);
        intent.putExtra("userId", mSellerId);
        mActivity.startActivity(intent);
    }

    /**
     * 跳转到主播的视频页面
     */
    public void onVideoClick(){
        Intent intent = new Intent(mActivity,AnchorSubPageVideoFragment.class);
        intent.putExtra("userId",mSellerId);
        mActivity.startActivity(intent);
    }

    /**
     * 跳转到主播的评论页面
     */
    public void onCommentClick(){
        Intent intent = new Intent(mActivity,CommentsFragment.class);
        intent.putExtra("userId",mSellerId);
        mActivity.startActivity(intent);
    }

    /**
     * 跳转到主播的礼物页面
     */
    public void onGiftClick(){
        Intent intent = new Intent(mActivity,DataFragment.class);
        intent.putExtra("userId",mSellerId);
        mActivity.startActivity(intent);

    }


}
