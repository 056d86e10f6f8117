/*
 * Shows a list of tag strings in a RecyclerView. setData copies the given tags into the adapter's
 * list and redraws all rows. Each view holder creates a TagViewModel on its first bind and renders
 * the tag for the bound position into it. The constructor fills a list of five background colours
 * from which getRandomColor picks one at random.
 */
package com.jalvolin.myapplication.anchorhome.information.adapter;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.anchorhome.information.viewmodel.TagViewModel;
import com.jalvolin.myapplication.databinding.ItemAnchorTagsBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TagsAdapter extends RecyclerView.Adapter<TagsAdapter.TagsViewHolder> {

    private List<String> mTags = new ArrayList<>();
    /**
     * Colour strings in "#RRGGBB" form, the format Color.parseColor accepts.
     */
    private List<String> mBackColorList = new ArrayList<>();

    public TagsAdapter() {
        mBackColorList.clear();
        mBackColorList.add("#FAD961");
        mBackColorList.add("#FF9999");
        mBackColorList.add("#FF8983");
        mBackColorList.add("#FFC973");
        mBackColorList.add("#F692FF");
    }

    @NonNull
    @Override
    public TagsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAnchorTagsBinding itemAnchorTagsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_anchor_tags, parent, false);
        return new TagsViewHolder(itemAnchorTagsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull TagsViewHolder holder, int position) {
        holder.bind(mTags.get(position));
    }

    @Override
    public int getItemCount() {
        return mTags.size();
    }

    /**
     * tags must not be null, since addAll on a null collection throws NullPointerException.
     */
    public void setData(List<String> tags) {
        mTags.clear();
        mTags.addAll(tags);
        notifyDataSetChanged();
    }

    /**
     * Package-private, so only code in this package can refer to the holder type.
     */
    class TagsViewHolder extends RecyclerView.ViewHolder {

        private final ItemAnchorTagsBinding mBinding;

        TagsViewHolder(ItemAnchorTagsBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void bind(String tag) {
            // Created once per holder and reused when the holder is recycled for another position.
            if (mBinding.getViewModel() == null) {
                TagViewModel viewModel = new TagViewModel();
                mBinding.setViewModel(viewModel);
            }
            mBinding.getViewModel().render(tag);
            // Pushes the tag to the views now so a recycled row does not flash its old text.
            mBinding.executePendingBindings();
        }
    }

    /**
     * nextInt returns an index from 0 up to size minus one, so with five entries it is 0 to 4;
     * Color.parseColor turns a six-digit hex string into an opaque ARGB int, for example "#FF9999"
     * becomes 0xFFFF9999.
     */
    private int getRandomColor() {
        Random random = new Random();
        int position = random.nextInt(mBackColorList.size());
        int backColor = Color.parseColor(mBackColorList.get(position));
        return backColor;
    }
}
