/*
 * Shows a user's videos in a two-column grid. onCreate binds the layout, creates and starts
 * AnchorSubPageVideoViewModel, asks it to load videos for the userId intent extra, then sets up
 * the RecyclerView. The view model's mList reaches the grid only through its insertion callback,
 * which hands the whole list to SubPageVideoAdapter. onDestroy forwards to the view model's
 * onDestroy.
 */
package com.jalvolin.myapplication.anchorhome.video;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.anchorhome.video.adapter.SubPageVideoAdapter;
import com.jalvolin.myapplication.anchorhome.video.viewmodel.AnchorSubPageVideoViewModel;
import com.jalvolin.myapplication.data.RspMedia;
import com.jalvolin.myapplication.databinding.FragmentAnchorSubpageVideoBinding;

public class AnchorSubPageVideoFragment extends BaseActivity {
    private FragmentAnchorSubpageVideoBinding mBinding;
    private AnchorSubPageVideoViewModel mViewModel;
    private String userId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_anchor_subpage_video, null, false);
        setContentView(mBinding.getRoot());
        mViewModel = new AnchorSubPageVideoViewModel(this);
        mViewModel.onCreate();
        mBinding.setViewModel(mViewModel);
        // getStringExtra returns null when the extra is missing, so loadData can receive null
        // despite the empty default.
        userId = getIntent().getStringExtra("userId");
        mViewModel.loadData(userId);
        initView();
    }

    private void initView() {
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 2);
        mBinding.videoList.setLayoutManager(mGridLayoutManager);
        final SubPageVideoAdapter adapter = new SubPageVideoAdapter(this);
        mBinding.videoList.setAdapter(adapter);
        mViewModel.mList.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<RspMedia.ListBean>>() {
            // Whole-list changes, item updates, moves and removals do not reach the adapter.
            @Override
            public void onChanged(ObservableList<RspMedia.ListBean> sender) {

            }

            @Override
            public void onItemRangeChanged(ObservableList<RspMedia.ListBean> sender, int positionStart, int itemCount) {

            }

            // Each insertion copies the entire current list into the adapter and refreshes every
            // row; for example, appending 10 items to 20 reloads all 30.
            @Override
            public void onItemRangeInserted(ObservableList<RspMedia.ListBean> sender, int positionStart, int itemCount) {
                adapter.setData(sender);
            }

            @Override
            public void onItemRangeMoved(ObservableList<RspMedia.ListBean> sender, int fromPosition, int toPosition, int itemCount) {

            }

            @Override
            public void onItemRangeRemoved(ObservableList<RspMedia.ListBean> sender, int positionStart, int itemCount) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null-checked because mViewModel is only assigned in onCreate, after super.onCreate.
        if (mViewModel != null) mViewModel.onDestroy();
    }
}
