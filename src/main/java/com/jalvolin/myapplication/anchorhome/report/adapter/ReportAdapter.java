/*
 * Shows report reasons in a RecyclerView through data binding. setData copies a list of ReportBean
 * into the adapter, each row inflates item_report, and the holder passes its bean to an
 * ItemReportViewModel kept on the row's binding. Check state and taps are handled by that view
 * model, not by the adapter.
 */
package com.jalvolin.myapplication.anchorhome.report.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.anchorhome.report.ReportBean;
import com.jalvolin.myapplication.anchorhome.report.viewmodel.ItemReportViewModel;
import com.jalvolin.myapplication.databinding.ItemReportBinding;

import java.util.ArrayList;
import java.util.List;

public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ReportViewHolder> {
    /**
     * Owned by the adapter and refilled by setData, so later adds or removes on the caller's list
     * are not seen until setData runs again.
     */
    private List<ReportBean> mData = new ArrayList<>();

    @NonNull
    @Override
    public ReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ItemReportBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_report, parent, false);
        return new ReportViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ReportViewHolder holder, int position) {
        holder.bindItem(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<ReportBean> list) {
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }

    class ReportViewHolder extends RecyclerView.ViewHolder {
        private final ItemReportBinding mBinding;

        ReportViewHolder(ItemReportBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        void bindItem(ReportBean reportBean) {
            // One view model is made per binding and reused when the row is recycled; renderItem
            // then points it at the new bean.
            if (mBinding.getViewModel() == null) {
                mBinding.setViewModel(new ItemReportViewModel());
            }
            mBinding.getViewModel().renderItem(reportBean);
            // Applies bound values now instead of on the next frame, so a recycled row never shows
            // the previous bean's text or check state.
            mBinding.executePendingBindings();
        }
    }
}
