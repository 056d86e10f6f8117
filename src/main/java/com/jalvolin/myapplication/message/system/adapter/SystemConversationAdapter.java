/*
 * Renders a list of RongIM messages as rows, each row bound through its own item view model. The
 * adapter keeps a private list that setData replaces as a whole before redrawing every row.
 */
package com.jalvolin.myapplication.message.system.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.databinding.ItemSystemConversationBinding;
import com.jalvolin.myapplication.message.system.viewmodel.ItemSystemConversationViewModel;

import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class SystemConversationAdapter extends RecyclerView.Adapter<SystemConversationAdapter.SystemConversationViewHolder>{

    private List<Message> mData = new ArrayList<>();

    @NonNull
    @Override
    public SystemConversationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent and not attached; RecyclerView attaches the root itself when
        // it lays out the row.
        ItemSystemConversationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_system_conversation, null ,false);
        return new SystemConversationViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SystemConversationViewHolder holder, int position) {
        holder.bind(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list only
     * show after another setData call. notifyDataSetChanged redraws all rows rather than just the
     * changed ones.
     */
    public void setData(List<Message> data){
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    class SystemConversationViewHolder extends RecyclerView.ViewHolder{

        private final ItemSystemConversationBinding mBinding;

        public SystemConversationViewHolder(@NonNull ItemSystemConversationBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        /**
         * The item view model is created once per holder and reused when the holder is recycled.
         * renderItem overwrites both of its fields, and executePendingBindings applies them at
         * once so a recycled row does not keep showing the previous message.
         */
        public void bind(Message message){
            if (mBinding.getViewModel() == null){
                mBinding.setViewModel(new ItemSystemConversationViewModel());
            }
            mBinding.getViewModel().renderItem(message);
            mBinding.executePendingBindings();
        }
    }
}
