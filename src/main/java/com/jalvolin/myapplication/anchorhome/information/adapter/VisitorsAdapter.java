/*
 * Shows guest entries in a RecyclerView. The context given to the constructor is kept and handed
 * to the VisitorViewModel that each view holder creates on its first bind. setData copies the
 * given list into the adapter's own list and redraws every row. On each bind the holder renders
 * the entry at the bound position into its existing view model.
 */
package com.jalvolin.myapplication.anchorhome.information.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.anchorhome.information.viewmodel.VisitorViewModel;
import com.jalvolin.myapplication.data.RspAnchorSubPageInfo;
import com.jalvolin.myapplication.databinding.ItemAnchorVisitorBinding;

import java.util.ArrayList;
import java.util.List;

public class VisitorsAdapter extends RecyclerView.Adapter<VisitorsAdapter.VisitorsViewHolder> {

    private List<RspAnchorSubPageInfo.GuestBean> mData = new ArrayList<>();
    /**
     * Held for the adapter's whole lifetime and shared by every VisitorViewModel it creates.
     */
    private final Context mCtx;

    public VisitorsAdapter(Context ctx) {
        mCtx = ctx;
    }

    @NonNull
    @Override
    public VisitorsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAnchorVisitorBinding giftBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_anchor_visitor, parent, false);
        VisitorsViewHolder visitorsViewHolder = new VisitorsViewHolder(giftBinding);
        return visitorsViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull VisitorsViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The adapter keeps its own copy, so later changes to the caller's list are not shown until
     * setData is called again; data must not be null.
     */
    public void setData(List<RspAnchorSubPageInfo.GuestBean> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public class VisitorsViewHolder extends RecyclerView.ViewHolder {

        private final ItemAnchorVisitorBinding mBinding;

        VisitorsViewHolder(ItemAnchorVisitorBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        /**
         * Unlike the other adapters, this does not call executePendingBindings, so the new values
         * reach the views when data binding runs its pending update on the next frame.
         */
        public void bind(int position) {
            if (mBinding.getViewModel() == null) {
                // Created once per holder; recycled holders reuse it for later positions.
                VisitorViewModel visitorViewModel = new VisitorViewModel(mCtx);
                mBinding.setViewModel(visitorViewModel);
            }
            RspAnchorSubPageInfo.GuestBean bean = mData.get(position);
            mBinding.getViewModel().render(bean);
        }
    }
}
