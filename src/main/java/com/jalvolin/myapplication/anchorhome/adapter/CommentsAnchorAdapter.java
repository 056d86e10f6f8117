/*
 * A RecyclerView adapter that shows a list of strings, one TextView per row, and tints the first
 * five rows with their own color resources. setData replaces the whole list and triggers a full
 * rebind. onCreateViewHolder inflates item_comments_anchor, and each ViewHolder looks up its
 * TextView once. onBindViewHolder then sets the text and picks the background from the row's
 * position.
 */
package com.jalvolin.myapplication.anchorhome.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvolin.myapplication.R;

import java.util.ArrayList;
import java.util.List;

public class CommentsAnchorAdapter extends RecyclerView.Adapter<CommentsAnchorAdapter.ViewHolder> {
    /**
     * Used only to resolve the color resources during binding.
     */
    private Context mContext;

    private List<String> stringList = new ArrayList<>();

    public CommentsAnchorAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Copies the caller's list, so later changes to that list show only after another setData
     * call. A null list makes addAll throw NullPointerException.
     */
    public void setData(List<String> list) {
        stringList.clear();
        stringList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CommentsAnchorAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only to get layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comments_anchor, parent, false);
        CommentsAnchorAdapter.ViewHolder holder = new CommentsAnchorAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CommentsAnchorAdapter.ViewHolder holder, int position) {
        holder.textView.setText(stringList.get(position));
        // Rows from position 5 on get a transparent background, so a reused holder does not keep
        // the background of the row it showed before.
        if (position == 0) {
            // Each of positions 0 to 4 maps to its own resource. For example, position 2 gets
            // comments_flow_three and position 7 falls through to the transparent branch.
            holder.textView.setBackgroundColor(mContext.getResources().getColor(R.color.comments_flow_one));
        } else if (position == 1) {
            holder.textView.setBackgroundColor(mContext.getResources().getColor(R.color.comments_flow_two));
        } else if (position == 2) {
            holder.textView.setBackgroundColor(mContext.getResources().getColor(R.color.comments_flow_three));
        } else if (position == 3) {
            holder.textView.setBackgroundColor(mContext.getResources().getColor(R.color.comments_flow_four));
        } else if (position == 4) {
            holder.textView.setBackgroundColor(mContext.getResources().getColor(R.color.comments_flow_five));
        } else {
            holder.textView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The lookup runs once per holder, not on every bind.
            textView = itemView.findViewById(R.id.comments_anchor_text);
        }
    }
}
