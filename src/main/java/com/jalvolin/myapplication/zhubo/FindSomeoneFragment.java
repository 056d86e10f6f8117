/*
 * Shows a row of tabs above a pager that the user cannot swipe, with the tabs and pages built from
 * a tab list the server sends. onCreateView binds the views, installs an empty
 * FindSomonetPageAdapter, and then calls getIMRecommendModule. When the call succeeds, the tab
 * string is parsed into ModuleBeans. The adapter turns them into one page fragment each, and only
 * then is the TabLayout attached and given custom tab views. The tab listener keeps the selected
 * tab's text coloured and bold and turns the other tabs grey and normal weight.
 */
package com.jalvolin.myapplication.zhubo;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.ModuleBean;
import com.jalvolin.myapplication.data.RspIMRecommend;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.MyObserver;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.view.viewpager.SViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 找人界面
 */
public class FindSomeoneFragment extends Fragment{
    @BindView(R.id.page_tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.page_viewPager)
    SViewPager viewPager;

    private List<ModuleBean> list = new ArrayList<>();
    private FindSomonetPageAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_find_someone, container, false);
        ButterKnife.bind(this, view);
        initViewPager();
        getIMRecommendModule();
        return view;
    }

    private void initViewPager() {
        // Keeps up to three pages on each side of the current one alive, so moving between nearby
        // tabs does not rebuild their lists.
        viewPager.setOffscreenPageLimit(3);
        //不允许滑动
        viewPager.setCanScroll(false);
        // Uses the child fragment manager, so the page fragments belong to this fragment and live
        // only as long as it does.
        adapter = new FindSomonetPageAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
    }

    /**
     * 查询找人的标签栏
     */
    public void getIMRecommendModule() {
        // Expects the tab string in the form "name|alias,name|alias", for example "A|a,B|b", which
        // gives ModuleBean(0,"A","a") and ModuleBean(1,"B","b"). A string with no comma builds no
        // tabs.
        ObserverOnNextListener<BaseResponse> observerOnNextListener = response -> {
            if (response.isSuccess()) {
                RspIMRecommend rspIMRecommend = (RspIMRecommend) response.getData();
                try {
                    List<ModuleBean> tempList = new ArrayList<>();
                    String tablist = rspIMRecommend.getTabStr();
                    if (!TextUtils.isEmpty(tablist) && tablist.contains(",")) {
                        String[] strcontent = tablist.split(",");
                        for (int i = 0; i < strcontent.length; i++) {
                            // An entry without "|" throws on strcontent2[1]. The empty catch
                            // swallows it before list.clear(), so tabs shown earlier stay as they
                            // were.
                            String[] strcontent2 = strcontent[i].split("\\|");
                            String name = strcontent2[0];
                            String alias = strcontent2[1];
                            tempList.add(new ModuleBean(i, name, alias));
                        }
                        list.clear();
                        list.addAll(tempList);
                        // The adapter must hold the new data first, because setupWithViewPager
                        // builds the tabs from the adapter's count and page titles.
                        adapter.setData(list);
                        tabLayout.setupWithViewPager(viewPager);
                        // Runs after setupWithViewPager, because getTabAt(i) only returns tabs
                        // once they exist.
                        initTabLayout();
                        tabLayout.addOnTabSelectedListener(tabSelectedListener);
                    }
                } catch (Exception e) {

                }
            }
        };
        // Sends the base parameters from HttpAddMap as a JSON body with no extra keys.
        HashMap<String, Object> hashMap = new HashMap<>();
        HttpAddMap httpAddMap = new HttpAddMap(hashMap);
        String jsonStr = JsonUtil.toString(httpAddMap.getMap());
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), jsonStr);
        ApiMethods.imRecommend(requestBody, new MyObserver<>(getActivity(), observerOnNextListener));
    }

    /**
     * Gives each tab an inflated custom view that holds its name. Tab 0 is styled as selected
     * here, because the selection listener is only attached afterwards and does not fire for the
     * starting tab.
     */
    private void initTabLayout() {
        for (int i = 0; i < list.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.tab_new_meet_page_video_view, null);
            TextView tv = view.findViewById(R.id.new_meet_page_tv);
            tv.setText(list.get(i).name);
            if (i == 0) {
                tv.setTextColor(getResources().getColor(R.color.color_FF6F60));
                tv.setTypeface(null, Typeface.BOLD);
            }
            tab.setCustomView(view);
        }
    }

    /**
     * Assumes every tab has the custom view set in initTabLayout, since it looks up
     * new_meet_page_tv on getCustomView() directly.
     */
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            View view = tab.getCustomView();
            TextView textView = view.findViewById(R.id.new_meet_page_tv);
            textView.setTextColor(getResources().getColor(R.color.color_FF6F60));     //选中字体的颜色
            textView.setTypeface(null, Typeface.BOLD);      //字体加粗
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            View view = tab.getCustomView();
            TextView textView = view.findViewById(R.id.new_meet_page_tv);
            textView.setTextColor(getResources().getColor(R.color.color_999999));     //未选择字体的颜色
            textView.setTypeface(null, Typeface.NORMAL);    //字体默认
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };


    /*fragmentadapter*/
    public class FindSomonetPageAdapter extends FragmentStatePagerAdapter {

        /**
         * mData and fragments are kept parallel, so fragments.get(i) is the page for mData.get(i).
         */
        private List<ModuleBean> mData = new ArrayList<>();
        private List<Fragment> fragments = new ArrayList<>();

        public FindSomonetPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Hands back a fragment that setData already built, instead of creating one here.
            return fragments.get(position);
        }


        @Override
        public int getCount() {
            // The page count follows mData, so the pager shows no pages until setData has run.
            return mData.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mData.get(position).name;
        }

        /**
         * Copies the caller's items, so later changes to that list do not change the adapter. Then
         * it builds one page per item, passing the alias under ALIAS, and tells the pager the data
         * changed.
         */
        public void setData(List<ModuleBean> list) {
            mData.clear();
            mData.addAll(list);
            fragments.clear();
            for(int i = 0; i<mData.size(); i++) {
                ModuleBean tempBean = mData.get(i);
                FindSomonePageFragment fragment = new FindSomonePageFragment();
                Bundle bundle = new Bundle();
                bundle.putString(FindSomonePageFragment.ALIAS, tempBean.alias);
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
            notifyDataSetChanged();
        }
    }
}
