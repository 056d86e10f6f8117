/*
 * Shows the task passed in the fragment arguments in a horizontal list with a "current/total"
 * counter. Tapping an item opens a dialog to launch that task, passing the other party's id. The
 * binding is kept across view recreation: onCreateView detaches the cached root from its old
 * parent and reruns setup, which builds a new adapter and rereads the arguments each time. A
 * static flag on VideoTalkActivity lets only one launch dialog open while a task is under way;
 * this fragment sets the flag but never clears it.
 */
package com.jalvolin.myapplication.task.page;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.VideoTalk.VideoTalkActivity;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.ImUserInfoPrice;
import com.jalvolin.myapplication.databinding.FragmentTaskPageBinding;
import com.jalvolin.myapplication.task.itemclick.LaunchTaskDialogFragment;
import com.jalvolin.myapplication.view.SpacesItemDecoration;

import java.util.Collections;
import java.util.List;

public class TaskPageFragment extends Fragment {

    FragmentTaskPageBinding mBinding;
    private List<ImUserInfoPrice.TaskBean> mList;
    private TaskPageAdapter mAdapter;
    private int mSize;
    private String mOppositeId;//对方id

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view can have only one parent, so the cached root must be removed from its previous
        // container before it is returned again.
        if (mBinding != null) {
            ViewGroup parent = (ViewGroup) mBinding.getRoot().getParent();
            if (parent != null) {
                parent.removeView(mBinding.getRoot());
            }
        } else {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_task_page, null, false);
        }
        initView();
        initData();

        return mBinding.getRoot();
    }

    private void initView() {
        RecyclerView recyclerView = mBinding.list;
        // The layout manager is replaced on every call. Decorations, however, accumulate, so
        // spacing is added only the first time to avoid stacking it on each recreation.
        boolean firstSetup = recyclerView.getLayoutManager() == null;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        int padding = MyApplication.getContext().getResources().getDimensionPixelSize(R.dimen.padding_list);
        if (firstSetup) {
            // Items are spaced at three times the list padding dimension.
            recyclerView.addItemDecoration(new SpacesItemDecoration(padding * 3));
        }

        mAdapter = new TaskPageAdapter();
        recyclerView.setAdapter(mAdapter);

        mAdapter.setItemClickListener((view, position) -> {
            // The counter updates before the guard, so it follows taps even while a task is
            // running; tapping the first item of one shows "1/1".
            mBinding.index.setText(String.format("%s/%s", position + 1, mSize));
            // While the shared static flag is set, taps only move the counter and open no dialog.
            if (VideoTalkActivity.mIsTaskBeing) {
                return;
            }
            ImUserInfoPrice.TaskBean taskBean = mList.get(position);
            LaunchTaskDialogFragment dialog = new LaunchTaskDialogFragment();
            Bundle bundle1 = new Bundle();
            bundle1.putSerializable("TaskBean", taskBean);
            bundle1.putString("oppositeId", mOppositeId);
            dialog.setArguments(bundle1);
            dialog.show(getChildFragmentManager(), "LaunchTask");
            // Set after showing, so later taps stop at the guard above until code elsewhere resets
            // the flag.
            VideoTalkActivity.mIsTaskBeing = true;
        });
    }

    private void initData() {
        Bundle bundle = getArguments();
        // With no arguments or no task, the adapter stays empty and the counter keeps its layout
        // text.
        if (bundle == null) {
            return;
        }
        ImUserInfoPrice.TaskBean taskBean = (ImUserInfoPrice.TaskBean) bundle.getSerializable("task");
        if (taskBean == null) {
            return;
        }
        mOppositeId = bundle.getString("oppositeId");
        // Wraps exactly one task, so mSize is always 1 here and the click listener reads it for
        // the counter.
        mList = Collections.singletonList(taskBean);
        mAdapter.setData(mList);
        mSize = mList.size();
        mBinding.index.setText(String.format("1/%s", mSize));
    }
}
