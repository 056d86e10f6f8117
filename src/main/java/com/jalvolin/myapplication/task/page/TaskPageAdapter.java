/*
 * Binds a list of task beans to rows inflated from a data-binding layout. Each row is backed by
 * its own item view model, which formats the row's text. When a listener is registered, a row
 * click passes the view and position to it, records that position as selected and rebinds every
 * row, so only the selected row shows the "open" status drawable. The adapter keeps its own list,
 * and setData replaces its contents wholesale.
 */
package com.jalvolin.myapplication.task.page;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.ImUserInfoPrice;
import com.jalvolin.myapplication.databinding.ItemTaskPageBinding;

import java.util.ArrayList;
import java.util.List;

public class TaskPageAdapter extends RecyclerView.Adapter<TaskPageAdapter.TaskPageViewHolder> {

    private List<ImUserInfoPrice.TaskBean> mList = new ArrayList<>();

    /**
     * Starts at 0, so the first row is drawn as selected before any click. It changes only from a
     * row click, and only when a listener is registered.
     */
    private int mSelectedPosition;
    private TaskItemClickListener mItemClickListener;

    @NonNull
    @Override
    public TaskPageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent and not attached, because the RecyclerView attaches item views
        // itself.
        ItemTaskPageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_task_page, null, false);
        return new TaskPageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TaskPageViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class TaskPageViewHolder extends RecyclerView.ViewHolder {

        ItemTaskPageBinding mBinding;

        TaskPageViewHolder(@NonNull ItemTaskPageBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bind(int position) {
            // The view model is created once per holder and reused when the holder is recycled.
            // renderItem overwrites its fields on each bind.
            if (mBinding.getViewModel() == null) {
                TaskPageItemViewModel viewModel = new TaskPageItemViewModel();
                mBinding.setViewModel(viewModel);
            }
            ImUserInfoPrice.TaskBean task = mList.get(position);
            mBinding.getViewModel().renderItem(task);

            // The listener is replaced on every bind, so it captures the position this holder
            // currently shows.
            mBinding.getRoot().setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(v, position);
                    // The callback runs before the selection changes. The full rebind that follows
                    // switches the previously selected row back to the closed drawable.
                    mSelectedPosition = position;
                    notifyDataSetChanged();
                }
            });

            if (mSelectedPosition == position) {
                mBinding.itemStatusImg.setImageDrawable(MyApplication.getContext().getDrawable(R.drawable.bg_task_data_status_open));
            } else {
                mBinding.itemStatusImg.setImageDrawable(MyApplication.getContext().getDrawable(R.drawable.bg_task_data_status_close));
            }

            // Applies the view model's new values now rather than on the next frame, so a recycled
            // row does not briefly show its previous task.
            mBinding.executePendingBindings();
        }
    }

    public void setData(List<ImUserInfoPrice.TaskBean> list) {
        mList.clear();
        // The selection index is not reset here, so after new data the same index may mark a
        // different task.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    void setItemClickListener(TaskItemClickListener l) {
        mItemClickListener = l;
    }

    public interface TaskItemClickListener {
        void onItemClick(View view, int position);
    }

}
