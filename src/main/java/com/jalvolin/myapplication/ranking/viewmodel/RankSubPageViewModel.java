/*
 * Drives one ranking sub-page: it requests pages through RankSubPageModel, receives the results
 * over EventBus, and splits them into a last-month strip, a top-three podium and the remaining
 * list, all exposed as bindable fields. loadData stores whether the call is a refresh and sends
 * this view model's own hashCode with the request. onEventRankSubPageResponse accepts only
 * messages carrying that code; renderView then updates the fields and posts MESSAGE_RENDER_FINISH
 * with the fragment's hash code. The podium beans are kept so the click handlers can open the
 * matching seller.
 */
package com.jalvolin.myapplication.ranking.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;
import android.util.Log;

import com.jalvolin.myapplication.activity.LoginSplashActivity;
import com.jalvolin.myapplication.anchorhome.AnchorDetailActivity;
import com.jalvolin.myapplication.app.BaseViewModel;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.data.RspRankModule;
import com.jalvolin.myapplication.ranking.model.RankSubPageModel;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RankSubPageViewModel extends BaseViewModel {
    public static final String MESSAGE_RENDER_FINISH = "message_render_finish";

    private static final String TAG = "RankSubPageViewModel";

    public ObservableBoolean lastMonthVisible = new ObservableBoolean();
    public ObservableField<String> lastListNumberOneAvatar = new ObservableField<>();
    public ObservableField<String> lastListNumberTwoAvatar = new ObservableField<>();
    public ObservableField<String> lastListNumberThreeAvatar = new ObservableField<>();

    public ObservableField<String> championAvatar = new ObservableField<>();
    public ObservableField<String> championName = new ObservableField<>();
    public ObservableField<String> championRate = new ObservableField<>();

    public ObservableField<String> secondAvatar = new ObservableField<>();
    public ObservableField<String> secondName = new ObservableField<>();
    public ObservableField<String> secondRate = new ObservableField<>();

    public ObservableField<String> thirdAvatar = new ObservableField<>();
    public ObservableField<String> thirdName = new ObservableField<>();
    public ObservableField<String> thirdRate = new ObservableField<>();

    /**
     * Rows after the podium; a refresh replaces them, while a load-more appends the new page.
     */
    public ObservableList<RspRankModule.ListBean> mList = new ObservableArrayList<>();
    /**
     * Podium entries stored by renderView on refresh; null when the list has fewer entries, which
     * makes the matching click handler do nothing.
     */
    private RspRankModule.ListBean mChampionBean;
    private RspRankModule.ListBean mSecondBean;
    private RspRankModule.ListBean mThirdBean;

    private String verify = "";

    private final Activity mActivity;
    /**
     * Hash code of the owning fragment, used only to address the render-finish message; request
     * responses are matched by this object's own hashCode instead.
     */
    private final int mFragmentHashCode;
    private final RankSubPageModel mModel;

    /**
     * Flag from the most recent loadData call; renderView reads it when the response arrives to
     * choose between replacing and appending.
     */
    private boolean mIsRefresh;

    public RankSubPageViewModel(Activity activity, int hashCode) {
        mActivity = activity;
        mFragmentHashCode = hashCode;
        mModel = new RankSubPageModel();
    }

    public void loadData(String alias, boolean isRefresh) {
        Log.i(TAG, "loadData alias = " + alias + ", hashCode = " + hashCode());
        mIsRefresh = isRefresh;
        // Passing hashCode() lets several sub-pages share the bus while each renders only the
        // response to its own request.
        mModel.getRankSubData(mActivity, alias, hashCode(), isRefresh);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRankSubPageResponse(EventMessage<RspRankModule> message) {
        String tag = message.getTag();
        int hashCode = message.getCode();
        // Both checks are needed: any EventMessage posted on the bus reaches this subscriber, and
        // other sub-page view models receive this tag too.
        if (tag.equals(RankSubPageModel.RESPONSE_RANK_SUB_SUCCESS) && hashCode() == hashCode) {
            RspRankModule data = message.getObj();
            renderView(data);
        }
    }

    private void renderView(RspRankModule data) {
        if (mIsRefresh) {
            List<RspRankModule.LastMonthBean> lastMonths = data.getLastMonth();
            try {
                // An empty or missing last-month list hides the strip; otherwise up to three
                // avatars are shown and missing slots are cleared to null.
                if (lastMonths == null || lastMonths.size() == 0) {
                    lastMonthVisible.set(false);
                } else {
                    lastMonthVisible.set(true);
                    lastListNumberOneAvatar.set(lastMonths.get(0).getAvatar());
                    lastListNumberTwoAvatar.set(lastMonths.size() > 1 ? lastMonths.get(1).getAvatar() : null);
                    lastListNumberThreeAvatar.set(lastMonths.size() > 2 ? lastMonths.get(2).getAvatar() : null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                List<RspRankModule.ListBean> totalsListBeans = data.getList();
                // min guards short lists: with 2 entries topThree holds indexes 0 and 1, the third
                // podium slot is cleared and the remaining list is empty.
                List<RspRankModule.ListBean> topThree = totalsListBeans.subList(0, Math.min(3, totalsListBeans.size()));
                mChampionBean = topThree.size() > 0 ? topThree.get(0) : null;
                if (mChampionBean != null) {
                    championAvatar.set(mChampionBean.getAvatar());
                    championName.set(mChampionBean.getNickName());
                    championRate.set(mChampionBean.getPraise());
                } else {
                    championAvatar.set(null);
                    championName.set(null);
                    championRate.set(null);
                }
                mSecondBean = topThree.size() > 1 ? topThree.get(1) : null;
                if (mSecondBean != null) {
                    secondAvatar.set(mSecondBean.getAvatar());
                    secondName.set(mSecondBean.getNickName());
                    secondRate.set(mSecondBean.getPraise());
                } else {
                    secondAvatar.set(null);
                    secondName.set(null);
                    secondRate.set(null);
                }
                mThirdBean = topThree.size() > 2 ? topThree.get(2) : null;
                if (mThirdBean != null) {
                    thirdAvatar.set(mThirdBean.getAvatar());
                    thirdName.set(mThirdBean.getNickName());
                    thirdRate.set(mThirdBean.getPraise());
                } else {
                    thirdAvatar.set(null);
                    thirdName.set(null);
                    thirdRate.set(null);
                }
                // Everything after the podium, e.g. entries 3 and 4 of a five-item list; clearing
                // first drops rows from earlier pages.
                List<RspRankModule.ListBean> otherData = totalsListBeans.subList(topThree.size(), totalsListBeans.size());
                mList.clear();
                mList.addAll(otherData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Load-more pages are not split into a podium; every entry is appended. There is no
            // try block here, so a null list throws before the finish event is posted.
            List<RspRankModule.ListBean> otherData = data.getList();
            mList.addAll(otherData);
        }
        // Posted after both branches, carrying the refresh flag so the receiver can tell which
        // kind of load finished.
        EventBus.getDefault().post(new EventMessage<Boolean>(MESSAGE_RENDER_FINISH, mFragmentHashCode, mIsRefresh));
    }

    /**
     * Sends users without a stored userId to the login screen; otherwise opens the seller's detail
     * screen with the given sellerId.
     */
    private void onItemClick(String sellerId, String verify) {
        String userId = SharedPreferencesDB.getInstance(mActivity).getString("userId", "");
        if (TextUtils.isEmpty(userId)) {
            Intent intent = new Intent(mActivity, LoginSplashActivity.class);
            mActivity.startActivity(intent);
        } else {
            Intent intent = new Intent(mActivity, AnchorDetailActivity.class);
            intent.putExtra("sellerId", sellerId);
            mActivity.startActivity(intent);
        }
    }

    public void onChampionClick() {
        // Returns early when the podium slot is empty, e.g. before the first refresh or when the
        // list was empty.
        if (mChampionBean == null) return;
        onItemClick(mChampionBean.getSellerId(), mChampionBean.getIdentity());
    }

    public void onSecondClick() {
        if (mSecondBean == null) return;
        onItemClick(mSecondBean.getSellerId(), mChampionBean.getIdentity());
    }

    public void onThirdClick() {
        if (mThirdBean == null) return;
        onItemClick(mThirdBean.getSellerId(), mChampionBean.getIdentity());
    }
}
