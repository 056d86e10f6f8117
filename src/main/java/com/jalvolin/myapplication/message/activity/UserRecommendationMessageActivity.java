package com.jalvolin.myapplication.message.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.ModuleBean;
import com.jalvolin.myapplication.data.RspIMRecommend;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.progress.ProgressObserver;
import com.jalvolin.myapplication.utils.AppUtils;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.view.PagerSlidingTabStrip;
import com.jalvolin.myapplication.view.viewpager.SViewPager;
import com.jalvolin.myapplication.zhubo.FindSomonePageFragment;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Shows server-defined recommendation tabs. Each tab is a FindSomonePageFragment chosen by its
 * alias.
 */
public class UserRecommendationMessageActivity extends BaseActivity {
    @BindView(R.id.title_text)
    TextView title;

    @BindView(R.id.user_recommend_viewPager)
    SViewPager viewPager;

    @BindView(R.id.user_recommend_pst)
    PagerSlidingTabStrip strip;

    private UserRecommendationMessageAdapter adapter;
    /**
     * Parsed tabs go here. The adapter copies them into mData, which is what paging reads.
     */
    private List<ModuleBean> list = new ArrayList<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_recommendation_message);
        ButterKnife.bind(this);
        initView();
        getIMRecommendModule();
    }

    private void initView() {
        title.setText("用户推荐");
        initPagerSlidingTab();

    }

    private List<ModuleBean> mData = new ArrayList<>();

    @OnClick(R.id.back)
    void setBack() {
        finish();
    }

    private void initPagerSlidingTab() {
        strip.setUnderlineColor(Color.TRANSPARENT);
        strip.setIndicatorColor(Color.TRANSPARENT);
        strip.setIndicatorHeight(AppUtils.getInstance().dip2px(4));
        strip.setAllCaps(false);
        strip.setDividerColor(Color.TRANSPARENT);
        strip.setTypeface(null, Typeface.NORMAL);
        strip.setTextColor(getResources().getColor(R.color.video_price));
        strip.setSelectedTextColor(getResources().getColor(R.color.main_top_menu_selected_text_color));
        strip.setSelectedTextBold(true);
        strip.setSelectedTextSize(AppUtils.getInstance().dip2px(15));
        strip.setOverScrollMode(2);
        strip.setBackgroundColor(getResources().getColor(R.color.white));
        strip.setTextSize(AppUtils.getInstance().dip2px(15));
        strip.setTabPaddingLeftRight(AppUtils.getInstance().dip2px(17));
        strip.setShouldExpand(false);
        // The adapter starts with no tabs, so the pager shows nothing until the request succeeds.
        adapter = new UserRecommendationMessageAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
    }


    public void getIMRecommendModule() {
        ObserverOnNextListener<BaseResponse> listener = response -> {
            if (response.isSuccess()) {
                RspIMRecommend data = (RspIMRecommend) response.getData();
                try {
                    List<ModuleBean> list = new ArrayList<>();
                    String tabStr = data.getTabStr();
                    // tabs come as "name|alias" entries separated by commas
                    if (!TextUtils.isEmpty(tabStr) && tabStr.contains(",")) {
                        String[] array = tabStr.split(",");
                        for (int i = 0; i < array.length; i++) {
                            String[] split = array[i].split("\\|");
                            String name = split[0];
                            // An entry without "|" throws here. The empty catch then leaves the
                            // previous tabs untouched, because clearing happens only after the
                            // whole parse.
                            String alias = split[1];
                            ModuleBean bean = new ModuleBean(i, name, alias);
                            list.add(bean);
                        }
                        this.list.clear();
                        this.list.addAll(list);
                        adapter.setData(this.list);
                        // The strip is attached after the adapter has data, so it builds its tabs
                        // from getPageTitle.
                        strip.setViewPager(viewPager);
                    }
                } catch (Exception e) {
                }
            }
        };
        HashMap<String, Object> map = new HashMap<>();
        String strHttp = JsonUtil.toString(new HttpAddMap(map).getMap());
        ApiMethods.imRecommend(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strHttp),
                new ProgressObserver<>(this, listener));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. It clears unread status for the SYSTEM conversation "-2" and
        // ignores the result.
        RongIM.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.SYSTEM, "-2", new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });

    }

    /**
     * A state adapter destroys off-screen fragments and keeps only their saved state.
     */
    class UserRecommendationMessageAdapter extends FragmentStatePagerAdapter {
        public UserRecommendationMessageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // position must be below mData.size(). The alias is the fragment's only input.
            ModuleBean moduleBean = mData.get(position);
            FindSomonePageFragment fragment = new FindSomonePageFragment();
            Bundle args = new Bundle();
            args.putString("alias", moduleBean.alias);
            fragment.setArguments(args);
            return fragment;
        }


        @Override
        public int getCount() {
            return mData.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mData.get(position).name;
        }

        public void setData(List<ModuleBean> list) {
            mData.clear();
            mData.addAll(list);
            // Without this notify, the pager keeps its old count and pages.
            notifyDataSetChanged();
        }
    }
}
