/*
 * Shows moment modules as tabs over a ViewPager, filled from a MomentViewModel. onCreateView
 * inflates the data-binding layout, creates and binds the view model, then sets up the tab strip
 * and pager before asking the view model to load. Loaded modules arrive through the view model's
 * observable moduleBeans list: on insertion the callback hides the no-network view, hands the
 * whole list to the pager adapter and attaches the tab strip to the pager. The view model's
 * onCreate and onDestroy follow the fragment's creation and destruction.
 */
package com.jalvolin.myapplication.moment;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.data.ModuleBean;
import com.jalvolin.myapplication.databinding.FragmentMomentBinding;
import com.jalvolin.myapplication.moment.adapter.MomentAdapter;
import com.jalvolin.myapplication.moment.viewmodel.MomentViewModel;
import com.jalvolin.myapplication.utils.AppUtils;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.jalvolin.myapplication.view.PagerSlidingTabStrip;

import crossoverone.statuslib.StatusUtil;

public class MomentFragment extends Fragment {
    private FragmentMomentBinding binding;
    private MomentAdapter momentAdapter;
    private MomentViewModel momentViewModel;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the returned root is attached to the container
        // by the framework.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_moment, null, false);
        // Top padding equal to the status-bar height is added only on API 19 and above, keeping
        // the content below the status bar.
        if (Build.VERSION.SDK_INT >= 19){
            binding.getRoot().setPadding(0,StatusUtil.getStatusBarHeight(getActivity()),0,0);
        }
        momentViewModel = new MomentViewModel(getActivity());
        momentViewModel.onCreate();
        binding.setViewModel(momentViewModel);
        // initView must run before initData: the insert callback uses momentAdapter, which
        // initViewPager creates.
        initView();
        initData();
        return binding.getRoot();
    }
    private void initView() {
        // Network is checked once here; the view then stays visible until an insertion hides it.
        if (!AppUtils.getInstance().isNetworkAvailable(getActivity())){
            binding.noNetworkView.setVisibility(View.VISIBLE);
        }
        initPagerSlidingTab();
        initViewPager();
        // Retry button: with no network only an error toast appears; otherwise the view model
        // reloads, and a successful insert hides noNetworkView through the callback in initData.
        binding.refreshBtn.setOnClickListener(view -> {
            if (!AppUtils.getInstance().isNetworkAvailable(getActivity())){
                ToastUtils.showError(getActivity());
                return;
            }
            if (momentViewModel != null){
                momentViewModel.initDta();
            }
        });
    }
    private void initData() {
        if (momentViewModel != null){
            momentViewModel.initDta();
            // Only insertions are handled; changes, moves and removals leave the pager and tabs as
            // they were.
            momentViewModel.moduleBeans.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<ModuleBean>>() {
                @Override
                public void onChanged(ObservableList<ModuleBean> moduleBeans) {
                }
                @Override
                public void onItemRangeChanged(ObservableList<ModuleBean> moduleBeans, int i, int i1) {
                }
                @Override
                public void onItemRangeInserted(ObservableList<ModuleBean> moduleBeans, int i, int i1) {
                    binding.noNetworkView.setVisibility(View.GONE);
                    // The whole list is passed, not just the inserted range given by i and i1,
                    // with an empty second argument.
                    momentAdapter.setData(moduleBeans,"");
                    // The tab strip is attached only once the adapter has data, and again on every
                    // later insertion.
                    binding.psts.setViewPager(binding.vp);
                }
                @Override
                public void onItemRangeMoved(ObservableList<ModuleBean> moduleBeans, int i, int i1, int i2) {
                }
                @Override
                public void onItemRangeRemoved(ObservableList<ModuleBean> moduleBeans, int i, int i1) {
                }
            });
        }
    }
    private void initViewPager() {
        ViewPager vp = binding.vp;
        // Keeps two pages on each side of the current one alive, so switching among up to five
        // neighbouring tabs does not recreate their page fragments.
        vp.setOffscreenPageLimit(2);
        // The child fragment manager scopes the page fragments to this fragment.
        momentAdapter = new MomentAdapter(getChildFragmentManager());
        vp.setAdapter(momentAdapter);
    }
    private void initPagerSlidingTab() {
        PagerSlidingTabStrip psts = binding.psts;
        // With underline, indicator and dividers transparent, only text colour, boldness and size
        // mark the selected tab; sizes are converted from dp, for example 15 dp for both text
        // sizes.
        psts.setUnderlineColor(Color.TRANSPARENT);
        psts.setIndicatorColor(Color.TRANSPARENT);
        psts.setIndicatorHeight(5);
        psts.setAllCaps(false);
        psts.setDividerColor(Color.TRANSPARENT);
        psts.setTypeface(null,Typeface.NORMAL);
        psts.setTextColor(getResources().getColor(R.color.video_price));
        psts.setSelectedTextColor(getResources().getColor(R.color.main_top_menu_selected_text_color));
        psts.setSelectedTextBold(true);
        psts.setSelectedTextSize(AppUtils.getInstance().dip2px(15));
        psts.setOverScrollMode(View.OVER_SCROLL_NEVER);
        psts.setBackgroundColor(getResources().getColor(R.color.white));
        psts.setTextSize(AppUtils.getInstance().dip2px(15));
        psts.setTabPaddingLeftRight(AppUtils.getInstance().dip2px(12));
        psts.setShouldExpand(false);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view model is released with the fragment itself, not with its view.
        if (momentViewModel != null){
            momentViewModel.onDestroy();
        }
    }
}
