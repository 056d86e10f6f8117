/*
 * Hosts two pages, a workbench and a find-someone page, in a pager under a tab strip whose tabs
 * use custom views. onCreateView inflates the layout and pads it below the status bar. It binds
 * the views, then builds the page list and wires the pager, adapter and tabs in that order. The
 * selected tab shows its underline and large bold text in the selected color, and unselected tabs
 * show small normal text with the underline hidden. The first tab is styled by hand at setup and
 * later tabs by the listener.
 */
package com.jalvolin.myapplication.zhubo;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.view.viewpager.SViewPager;

import crossoverone.statuslib.StatusUtil;

import java.util.ArrayList;
import java.util.List;

public class ZhuBoFragment extends Fragment {
    /**
     * initTabLayout styles one tab per name, taking tab i for name i, so this array's order must
     * match the fragment order in initFragment.
     */
    private String[] tabNames = {"工作台","找人"};
    @BindView(R.id.meet_viewPager)
    SViewPager viewPager;
    @BindView(R.id.meet_tabLayout)
    TabLayout tabLayout;
    /**
     * Pages in pager order. The list outlives the view, so it is rebuilt on each onCreateView.
     */
    private List<Fragment> fragments = new ArrayList<>();



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_meet_view, container, false);
        // Top padding equal to the status bar height keeps the content below the status bar.
        view.setPadding(0, StatusUtil.getStatusBarHeight(getActivity()),0,0);
        // Must run before initViewPager, which reads viewPager and tabLayout.
        ButterKnife.bind(this, view);

        initFragment();
        initViewPager();

        return view;
    }

    private void initFragment() {
        // Cleared first so a second onCreateView does not append a second pair of pages.
        fragments.clear();
        fragments.add(new WorkbenchFragment());
        fragments.add(new FindSomeoneFragment());
    }

    private void initViewPager() {
        // With two pages, a limit of 2 keeps both pages alive while switching tabs.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCanScroll(false);
        // The child fragment manager is used because the pages are nested inside this fragment.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });

        // This creates one tab per adapter page, so the custom views can only be set after it.
        // getPageTitle is not overridden, so the tab names come only from the custom views.
        tabLayout.setupWithViewPager(viewPager);
        initTabLayout();

        // Added after the first tab is styled by hand, since the tab already selected at setup is
        // not styled through this listener.
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    private void initTabLayout() {
        for (int i = 0; i < tabNames.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // Inflated with no parent. The tab adopts the view through setCustomView.
            View tabView = LayoutInflater.from(getActivity()).inflate(R.layout.tab_new_meet_view, null);
            TextView textView = tabView.findViewById(R.id.tab_home_name_tv);
            textView.setText(tabNames[i]);
            ImageView iv = tabView.findViewById(R.id.tab_home_line_iv);
            // The first tab starts selected, so it gets the selected style here. The other tabs
            // keep the layout defaults until they are unselected once.
            if (i == 0) {
                textView.setTextColor(getResources().getColor(R.color.main_top_menu_selected_text_color));
                textView.setTextSize(22);
                iv.setVisibility(View.VISIBLE);
                textView.setTypeface(null, Typeface.BOLD);
            }
            tab.setCustomView(tabView);
        }
    }

    /**
     * Swaps the look between the two states. Selected means underline visible, size 22, bold,
     * selected color. Unselected means underline invisible, size 16, normal, walle_detail color.
     */
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            ImageView textView = tab.getCustomView().findViewById(R.id.tab_home_line_iv);
            textView.setVisibility(View.VISIBLE);
            TextView tv_name = tab.getCustomView().findViewById(R.id.tab_home_name_tv);
            tv_name.setTextColor(ZhuBoFragment.this.getResources().getColor(R.color.main_top_menu_selected_text_color));
            tv_name.setTextSize(22);
            tv_name.setTypeface(null, Typeface.BOLD);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            ImageView textView = tab.getCustomView().findViewById(R.id.tab_home_line_iv);
            textView.setVisibility(View.INVISIBLE);
            TextView tv_name = tab.getCustomView().findViewById(R.id.tab_home_name_tv);
            tv_name.setTextColor(ZhuBoFragment.this.getResources().getColor(R.color.walle_detail));
            tv_name.setTextSize(16);
            tv_name.setTypeface(null, Typeface.NORMAL);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };
}
