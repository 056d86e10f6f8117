/*
 * Builds a tabbed pager of video lists. On view creation it binds the tab bar and pager, installs
 * an empty adapter, then requests the home-page data for the "video" type. The response carries a
 * comma-separated tab string whose entries hold two '|'-separated parts. Each entry becomes a
 * ModuleBean, and the adapter creates one NewAnchorVideoFragment per bean, passing the bean's
 * alias as an argument. The tabs are tied to the pager, given custom views and given the selection
 * listener only after the adapter has its data, because the tabs are created from the adapter's
 * count and titles.
 */
package com.jalvolin.myapplication.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.HomePageBean;
import com.jalvolin.myapplication.data.ModuleBean;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.MyObserver;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.jalvolin.myapplication.view.viewpager.SViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NewMeetVideoPageFragment extends Fragment {

    @BindView(R.id.page_tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.page_viewPager)
    SViewPager viewPager;

    private NewMeetPageAdapter adapter;
    /**
     * Holds the parsed tabs. The adapter copies this list, and initTabLayout reads names from it
     * by the same index as the tabs, so both must come from the same parse.
     */
    private List<ModuleBean> moduleBeans = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_meet_video_page, container, false);
        ButterKnife.bind(this, view);
        initViewPager();
        getData();
        return view;
    }

    private void initViewPager() {
        // Up to three pages on each side of the current one keep their fragments alive while the
        // user swipes.
        viewPager.setOffscreenPageLimit(3); //缓存数量
        viewPager.setCanScroll(true);
        adapter = new NewMeetPageAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);//注意使用的是getChildFragmentManager
    }

    /**
     * Keeps mData and fragments the same length and in the same order. Each page's title and
     * fragment are therefore found by the same position.
     */
    public class NewMeetPageAdapter extends FragmentStatePagerAdapter {
        private List<ModuleBean> mData = new ArrayList<>();
        private List<Fragment> fragments = new ArrayList<>();

        public NewMeetPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment built in setData instead of creating a new one, so each page
            // keeps the alias argument it was given.
            return fragments.get(position);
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

        /**
         * Copies the given beans rather than keeping the caller's list, then builds one fragment
         * per bean. Three beans give three fragments and a count of 3.
         */
        public void setData(List<ModuleBean> data) {
            mData.clear();
            mData.addAll(data);

            fragments.clear();
            for (int i = 0; i < mData.size(); i++) {
                ModuleBean bean = mData.get(i);
                NewAnchorVideoFragment fragment = new NewAnchorVideoFragment();
                Bundle bundle = new Bundle();
                bundle.putString("alias", bean.alias);
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
            // Makes the pager read the new count and pages again. Before this call, getCount is 0
            // and no pages exist.
            notifyDataSetChanged();
        }
    }

    /**
     * Colors and bolds the text of the selected tab, and returns the text to grey and normal
     * weight when the tab loses selection. Both callbacks read the tab's custom view, so the
     * listener is added only after initTabLayout has set one on every tab.
     */
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            View tabView = tab.getCustomView();
            TextView tv = tabView.findViewById(R.id.new_meet_page_tv);
            int position = tab.getPosition();
            tv.setTextColor(getResources().getColor(R.color.color_FF6F60));
            tv.setTypeface(null, Typeface.BOLD);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            View tabView = tab.getCustomView();
            TextView tv = tabView.findViewById(R.id.new_meet_page_tv);
            int position = tab.getPosition();
            tv.setTextColor(getResources().getColor(R.color.color_999999));
            tv.setTypeface(null, Typeface.NORMAL);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * Expects tabs at indices 0 to size−1 to already exist, which setupWithViewPager provides from
     * the adapter's count. Each tab gets an inflated view whose text is the bean's name.
     */
    private void initTabLayout() {
        for (int i = 0; i < moduleBeans.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.tab_new_meet_page_video_view, null);
            TextView tv = view.findViewById(R.id.new_meet_page_tv);
            tv.setText(moduleBeans.get(i).name);
            if (i == 0) {//每个Tab的默认选中状态
                tv.setTextColor(getResources().getColor(R.color.color_FF6F60));
                tv.setTypeface(null, Typeface.BOLD);
            }
            tab.setCustomView(view);
        }
    }


    private void getData() {
        ObserverOnNextListener<BaseResponse> observerOnNextListener = new ObserverOnNextListener<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                if (response.isSuccess()) {
                    // Stores the server timestamp application-wide and saves the identity in
                    // preferences before the tab data is parsed.
                    MyApplication.timestamp = response.getTimestamp();
                    SharedPreferencesDB.getInstance(getContext()).setString("identity", response.getIdentity());
                    HomePageBean data = (HomePageBean) response.getData();
                    try {
                        // Clearing first stops a repeated response from adding duplicate tabs.
                        moduleBeans.clear();
                        String tabStr = data.getTabStr();
                        // For "x|X,y|Y", the loop yields ModuleBean(0,"x","X") and
                        // ModuleBean(1,"y","Y"). The '|' is escaped because split takes a regex.
                        // An entry without a '|', or a null string, throws here, and the catch
                        // leaves the tabs unset.
                        String[] split = tabStr.split(",");
                        for (int i = 0; i < split.length; i++) {
                            String[] split1 = split[i].split("\\|");
                            String str1 = split1[0];
                            String str2 = split1[1];
                            ModuleBean moduleBean = new ModuleBean(i, str1, str2);
                            moduleBeans.add(moduleBean);
                        }
                        adapter.setData(moduleBeans);
                        // Must follow setData, because the tabs are created from the adapter's
                        // current count and page titles.
                        tabLayout.setupWithViewPager(viewPager);
                        initTabLayout();
                        tabLayout.addOnTabSelectedListener(tabSelectedListener);
                    } catch (Exception e) {
                        Log.e("NewMeetVideoPage", "Failed to parse tab list", e);
                    }
                }
            }
        };
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "video");
        // The type parameter is wrapped by HttpAddMap, serialized to JSON and sent as a UTF-8 JSON
        // body.
        String str = JsonUtil.toString(new HttpAddMap(map).getMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str);
        ApiMethods.getHomePage(body, new MyObserver<BaseResponse>(getActivity(), observerOnNextListener));
    }
}
