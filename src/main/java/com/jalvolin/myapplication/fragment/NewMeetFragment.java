/*
 * Builds a screen with three page fragments in a pager under a row of custom-styled tabs.
 * onCreateView inflates the layout, pads it below the status bar, binds the views, then calls
 * initFragment and initViewPager in that order so the adapter has pages to serve. initViewPager
 * wires the adapter, links the tabs, calls initTabLayout to give each tab its custom view, and
 * then attaches tabSelectedListener. The listener switches the title colour, size and weight and
 * the bottom line between a selected and an unselected look.
 */
package com.jalvolin.myapplication.fragment;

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
import com.jalvolin.myapplication.video.VideoFragment;
import com.jalvolin.myapplication.view.viewpager.SViewPager;

import crossoverone.statuslib.StatusUtil;

import java.util.ArrayList;
import java.util.List;

public class NewMeetFragment extends Fragment {


    @BindView(R.id.meet_tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.meet_viewPager)
    SViewPager viewPager;
    /**
     * Titles by tab index; initTabLayout reads one tab per entry, so this array must not be longer
     * than the fragments list (three and three here).
     */
    private String[] tabNames = { "连麦", "视频","动态"};
    private List<Fragment> fragments = new ArrayList<Fragment>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_meet_view, container, false);
        // Top padding equal to the status bar height keeps the tabs from sitting under the status
        // bar.
        view.setPadding(0, StatusUtil.getStatusBarHeight(getActivity()), 0, 0);
        ButterKnife.bind(this, view);
        initFragment();
        initViewPager();

        return view;
    }

    private void initFragment() {
        // The list field outlives the view, so when onCreateView runs again the same three
        // fragments are reused instead of being appended a second time.
        if (!fragments.isEmpty()) {
            return;
        }
        fragments.add(new NewMeetPageFragment());
        fragments.add(new NewMeetVideoPageFragment());
        fragments.add(new VideoFragment());
    }

    private void initViewPager() {
        // With three pages, a limit of two keeps every page alive whichever one is showing.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCanScroll(false);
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
        // setupWithViewPager builds the tabs from the adapter, so custom views can only be set
        // after it. The listener is added last because its callbacks read those custom views.
        tabLayout.setupWithViewPager(viewPager);
        initTabLayout();
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    private void initTabLayout() {
        for (int i = 0; i < tabNames.length; i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            // Each tab gets its own inflated view; the title and bottom line are looked up in it
            // by id.
            View customView = LayoutInflater.from(getActivity()).inflate(R.layout.tab_new_meet_view, null);
            TextView tabNameTV = (TextView) customView.findViewById(R.id.tab_home_name_tv);
            tabNameTV.setText(tabNames[i]);
            ImageView tabBottomLine = (ImageView) customView.findViewById(R.id.tab_home_line_iv);
            // The first tab starts out in the selected style
            if (i == 0) {
                tabNameTV.setTextColor(getResources().getColor(R.color.main_top_menu_selected_text_color));
                tabNameTV.setTextSize(22);
                tabBottomLine.setVisibility(View.VISIBLE);
                tabNameTV.setTypeface(null, Typeface.BOLD);
            }
            // Tabs other than the first keep the layout's default look until they have been
            // selected once and then left.
            tabAt.setCustomView(customView);
        }
    }

    /**
     * This field is set when the fragment is constructed, so it is never null when initViewPager
     * attaches it. The selected style here must match the first-tab style in initTabLayout.
     */
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            ImageView tabBottomLine = tab.getCustomView().findViewById(R.id.tab_home_line_iv);
            tabBottomLine.setVisibility(View.VISIBLE);
            TextView tabNameTV = tab.getCustomView().findViewById(R.id.tab_home_name_tv);
            tabNameTV.setTextColor(getResources().getColor(R.color.main_top_menu_selected_text_color));
            tabNameTV.setTextSize(22);
            tabNameTV.setTypeface(null, Typeface.BOLD);
        }

        // The line is made invisible rather than gone, so it still takes up its space and the
        // title does not shift.
        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            ImageView tabBottomLine = tab.getCustomView().findViewById(R.id.tab_home_line_iv);
            tabBottomLine.setVisibility(View.INVISIBLE);
            TextView tabNameTV = tab.getCustomView().findViewById(R.id.tab_home_name_tv);
            tabNameTV.setTextColor(getResources().getColor(R.color.walle_detail));
            tabNameTV.setTextSize(16);
            tabNameTV.setTypeface(null, Typeface.NORMAL);
        }

        // Reselecting the current tab changes nothing.
        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

}
