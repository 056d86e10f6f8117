/*
 * An Activity that inflates fragment_comments through data binding and creates a
 * CommentsViewModel. It asks the view model to load data for the userId passed in the launching
 * intent. Results appear in a vertical RecyclerView, fed by a change callback registered on the
 * view model's mList. Only insertions push the list into the adapter; changes, moves and removals
 * leave the adapter showing its last copy. The view model's onCreate and onDestroy follow this
 * activity's lifecycle.
 */
package com.jalvolin.myapplication.anchorhome.comment;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.anchorhome.comment.adapter.CommentsAdapter;
import com.jalvolin.myapplication.anchorhome.comment.viewmodel.CommentsViewModel;
import com.jalvolin.myapplication.data.RspAnchorSubPageComment;
import com.jalvolin.myapplication.databinding.FragmentCommentsBinding;

public class CommentsFragment extends BaseActivity {

    private FragmentCommentsBinding mBinding;
    private CommentsViewModel mViewModel;
    /**
     * The empty default is replaced in onCreate. getStringExtra returns null when the intent has
     * no "userId" extra.
     */
    private String userId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent is null and attachToRoot is false because the root view is handed to
        // setContentView.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(),R.layout.fragment_comments, null,false);
        setContentView(mBinding.getRoot());
        mViewModel = new CommentsViewModel(this);
        // The view model's onCreate runs before it is bound to the layout and before loadData.
        mViewModel.onCreate();
        mBinding.setViewModel(mViewModel);
        userId = getIntent().getStringExtra("userId");
        mViewModel.loadData(userId);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards the case where onCreate did not get far enough to assign the view model.
        if(mViewModel!=null) {
            mViewModel.onDestroy();
        }
    }

    private void initView(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.commentsList.setLayoutManager(linearLayoutManager);
        // The variable is final so the anonymous callback below can reach it.
        final CommentsAdapter mAdapter = new CommentsAdapter();
        mBinding.commentsList.setAdapter(mAdapter);
        mViewModel.mList.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<RspAnchorSubPageComment.ListBean>>() {
            @Override
            public void onChanged(ObservableList<RspAnchorSubPageComment.ListBean> sender) {

            }

            @Override
            public void onItemRangeChanged(ObservableList<RspAnchorSubPageComment.ListBean> sender, int positionStart, int itemCount) {

            }

            @Override
            public void onItemRangeInserted(ObservableList<RspAnchorSubPageComment.ListBean> sender, int positionStart, int itemCount) {
                // The whole sender list is passed on, not just the inserted range. The adapter
                // copies all of it and recomputes its maximum, so inserting 10 items after 10
                // existing ones copies all 20.
                mAdapter.setData(sender);
            }

            @Override
            public void onItemRangeMoved(ObservableList<RspAnchorSubPageComment.ListBean> sender, int fromPosition, int toPosition, int itemCount) {
            }

            @Override
            public void onItemRangeRemoved(ObservableList<RspAnchorSubPageComment.ListBean> sender, int positionStart, int itemCount) {
            }
        });
    }

}
