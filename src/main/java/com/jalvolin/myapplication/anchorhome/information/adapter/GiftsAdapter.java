/*
 * Shows gift entries in a RecyclerView. setData copies the given list into the adapter's own list
 * and asks for a full redraw. Each view holder creates one GiftsViewModel the first time it is
 * bound, keeps it on its binding, and renders the entry at the bound position into it on every
 * later bind.
 */
package com.jalvolin.myapplication.anchorhome.information.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.anchorhome.information.viewmodel.GiftsViewModel;
import com.jalvolin.myapplication.data.RspAnchorSubPageInfo;
import com.jalvolin.myapplication.databinding.ItemAnchorGiftBinding;

import java.util.ArrayList;
import java.util.List;

public class GiftsAdapter extends RecyclerView.Adapter<GiftsAdapter.GiftsViewHolder> {

    /**
     * The adapter's own copy: later changes to the list passed to setData do not show until
     * setData is called again.
     */
    private List<RspAnchorSubPageInfo.ListBean> mData = new ArrayList<>();

    @NonNull
    @Override
    public GiftsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAnchorGiftBinding itemAnchorGiftBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_anchor_gift, parent, false);
        return new GiftsViewHolder(itemAnchorGiftBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull GiftsViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<RspAnchorSubPageInfo.ListBean> listBeans) {
        mData.clear();
        mData.addAll(listBeans);
        // The whole list is replaced, so every row is invalidated rather than a specific range.
        notifyDataSetChanged();
    }

    /**
     * Non-static inner class so bind can read the adapter's mData directly.
     */
    public class GiftsViewHolder extends RecyclerView.ViewHolder {

        private final ItemAnchorGiftBinding mBinding;

        public GiftsViewHolder(ItemAnchorGiftBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bind(int position) {
            // A recycled holder keeps its view model, so it is created only once per holder and
            // reused for each new position.
            if (mBinding.getViewModel() == null) {
                GiftsViewModel viewModel = new GiftsViewModel();
                mBinding.setViewModel(viewModel);
            }
            mBinding.getViewModel().render(mData.get(position));
            // Applies the new values at once instead of on the next frame, so a recycled row does
            // not briefly show the previous entry.
            mBinding.executePendingBindings();
        }
    }
}
