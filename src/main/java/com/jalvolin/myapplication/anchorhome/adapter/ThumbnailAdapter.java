/*
 * A RecyclerView adapter that shows thumbnail image URLs through data-bound rows. setData copies
 * the given strings and rebinds everything. Each ThumbnailViewHolder holds its generated binding
 * and creates an ItemAnchorDetailThumbnailViewModel the first time it binds. On every later bind
 * it reuses that view model and passes it the row's URL.
 */
package com.jalvolin.myapplication.anchorhome.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.anchorhome.viewmodel.ItemAnchorDetailThumbnailViewModel;
import com.jalvolin.myapplication.databinding.ItemAnchorDetailThumbnailsBinding;

import java.util.ArrayList;
import java.util.List;

public class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.ThumbnailViewHolder> {
    private List<String> mDataList = new ArrayList<>();

    @NonNull
    @Override
    public ThumbnailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // DataBindingUtil.inflate returns the generated binding for item_anchor_detail_thumbnails,
        // and the holder keeps it.
        ItemAnchorDetailThumbnailsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_anchor_detail_thumbnails,
                parent,
                false);

        return new ThumbnailViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ThumbnailViewHolder holder, int position) {
        holder.bindThumbnail(mDataList.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Only the current contents of the ObservableList are copied. Later changes to that list do
     * not reach this adapter until setData is called again.
     */
    public void setData(ObservableList<String> thumbnails) {
        mDataList.clear();
        mDataList.addAll(thumbnails);
        notifyDataSetChanged();
    }

    public class ThumbnailViewHolder extends RecyclerView.ViewHolder {
        private final ItemAnchorDetailThumbnailsBinding mBinding;

        public ThumbnailViewHolder(ItemAnchorDetailThumbnailsBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bindThumbnail(String imgUrl) {
            // The view model is created lazily once per holder and then reused when the holder is
            // recycled for another row.
            if (mBinding.getViewModel() == null) {
                ItemAnchorDetailThumbnailViewModel mViewModel = new ItemAnchorDetailThumbnailViewModel();
                mBinding.setViewModel(mViewModel);
            }
            mBinding.getViewModel().renderView(imgUrl);
            // Forces the binding to apply now instead of on the next frame, so a recycled row
            // doesn't draw with its previous URL.
            mBinding.executePendingBindings();
        }
    }
}
