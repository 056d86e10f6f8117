/*
 * A RecyclerView adapter for comment beans with data-bound rows. setData copies the list and
 * computes the largest getNum() value among the beans. It then rebinds every row. Each holder
 * passes its bean together with that maximum to a reused ItemCommentViewModel, so every row is
 * rendered against the same scale. For example, values 3, 7 and 12 give 12 as the maximum for
 * every row.
 */
package com.jalvolin.myapplication.anchorhome.comment.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.anchorhome.comment.viewmodel.ItemCommentViewModel;
import com.jalvolin.myapplication.data.RspAnchorSubPageComment;
import com.jalvolin.myapplication.databinding.ItemAnchorCommentBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentsViewHolder> {

    private List<RspAnchorSubPageComment.ListBean> mData = new ArrayList<>();
    /**
     * This stays null until the first setData call, and bind passes it along as is.
     */
    private Integer mProgressBarMax;

    @NonNull
    @Override
    public CommentsAdapter.CommentsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAnchorCommentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_anchor_comment,
                parent,
                false);
        return new CommentsAdapter.CommentsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentsAdapter.CommentsViewHolder holder, int position) {
        holder.bind(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class CommentsViewHolder extends RecyclerView.ViewHolder {
        private final ItemAnchorCommentBinding mBinding;

        CommentsViewHolder(ItemAnchorCommentBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void bind(RspAnchorSubPageComment.ListBean bean) {
            if(mBinding.getViewModel() == null){
                ItemCommentViewModel mViewModel = new ItemCommentViewModel();
                mBinding.setViewModel(mViewModel);
            }
            mBinding.getViewModel().render(bean,mProgressBarMax);
            mBinding.executePendingBindings();
        }
    }

    public void setData(List<RspAnchorSubPageComment.ListBean> mList) {
        mData.clear();
        mData.addAll(mList);
        // The maximum is computed before notifying, so the rebinds that follow see the new scale.
        initProgressBarMax();
        notifyDataSetChanged();
    }

    private void initProgressBarMax(){
        List<Integer> seedList = new ArrayList<>();
        for(int i=0;i<mData.size();i++){
            seedList.add(Integer.valueOf(mData.get(i).getNum()));
        }
        // Collections.max throws NoSuchElementException on an empty list, so setData with no items
        // throws here.
        mProgressBarMax = Collections.max(seedList);
    }

}
