/*
 * Builds the profile tab: a MineViewModel created in onCreate feeds a data-bound layout. User info
 * is fetched again on every resume and on each pull-to-refresh. On KitKat and later, the header is
 * made taller by the status bar height and padded down by the same amount. Page start and end are
 * reported to Umeng analytics in onResume and onPause.
 */
package com.jalvolin.myapplication.mine;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.databinding.FragmentMineBinding;
import com.jalvolin.myapplication.mine.viewmodel.MineViewModel;
import com.jalvolin.myapplication.utils.AppUtils;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import crossoverone.statuslib.StatusUtil;

public class MineFragment extends Fragment{
    private FragmentMineBinding binding;
    private MineViewModel mViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is made in onCreate, before onCreateView needs it, and lasts until
        // onDestroy, even if the view is rebuilt in between.
        mViewModel = new MineViewModel(this);
        mViewModel.onCreate();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            int top = StatusUtil.getStatusBarHeight(getActivity());
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llMine.getLayoutParams();
            // Example: with a mine_height of 150 px and a 60 px status bar, the header becomes 210
            // px tall with 60 px of top padding, leaving 150 px for its content.
            layoutParams.height = (int) (getResources().getDimension(R.dimen.mine_height) + top);
            binding.llMine.setPadding(0, top, 0, 0);//设置距顶部高度
        }
        binding.setMineViewModel(mViewModel);
        mViewModel.renderView(binding.refreshLayout);
        initSmartRefreshLayout();//下拉刷新的监听
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mViewModel != null){
            mViewModel.getUserInfo();//数据业务处理
        }
        MobclickAgent.onPageStart("MineFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MineFragment");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mViewModel.onDestroy();
    }

    /**
     * 下拉刷新的监听
     */
    private void initSmartRefreshLayout() {
        // Only pull-down refresh is used; load-more is switched off.
        binding.refreshLayout.setEnableLoadmore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {

            // Offline, an error toast is shown and the spinner is closed after 500 ms. Online,
            // this handler does not finish the refresh itself; the view model was given the
            // refresh layout in renderView.
            if (!AppUtils.getInstance().isNetworkAvailable(getActivity())) {
                ToastUtils.showError(getActivity());
                refreshLayout.finishRefresh(500);
            } else {
                if (mViewModel != null) {
                    mViewModel.getUserInfo();//数据业务处理
                }
            }
        });
    }
}
