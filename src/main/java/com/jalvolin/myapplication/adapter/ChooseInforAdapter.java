/*
 * Shows a list of strings as single-choice rows, marking the selected row with an image and hiding
 * the divider under the last row. The selection lives in selectedPosition, which starts at -1 so
 * nothing is marked. setSelectedPosition sets it from outside and a row click sets it from inside,
 * and both redraw every row with notifyDataSetChanged.
 */
package com.jalvolin.myapplication.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvolin.myapplication.R;

import java.util.ArrayList;
import java.util.List;

public class ChooseInforAdapter extends RecyclerView.Adapter<ChooseInforAdapter.ViewHolder> {
    private List<String> stringList = new ArrayList<>();
    /**
     * -1 matches no row, so no check image shows until a position is chosen.
     */
    private int selectedPosition = -1;

    public ChooseInforAdapter(List<String> List) {
        stringList = List;
    }

    public void setSelectedPosition(int sPosition) {
        this.selectedPosition = sPosition;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ChooseInforAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.choose_infor_item, parent, false);
        return new ChooseInforAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ChooseInforAdapter.ViewHolder holder, int position) {
        holder.textView.setText(stringList.get(position));
        if (position == selectedPosition) {
            holder.imageView.setVisibility(View.VISIBLE);
        } else {
            holder.imageView.setVisibility(View.GONE);
        }

        //最后一条取消横线
        if (position == stringList.size() - 1) {
            // The last row, at size - 1, hides its divider line; the else branch restores it
            // because holders are recycled.
            holder.view.setVisibility(View.GONE);
        } else {
            holder.view.setVisibility(View.VISIBLE);
        }

        //点击设置item
        holder.relativeLayout.setOnClickListener(v -> {
            // The click stores the row's position before calling the listener, then redraws all
            // rows so only that row shows the image. setOnItemClickListener must have been called
            // before any click, since the listener is invoked without a null check.
            selectedPosition = position;
            onItemClickListener.onItemClick(position);
            notifyDataSetChanged();
        });

    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    //item的点击接口回调返回item position仅仅返回position
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView imageView;
        RelativeLayout relativeLayout;
        View view;

        ViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.choose_info_text);
            imageView = view.findViewById(R.id.choose_info_img);
            relativeLayout = view.findViewById(R.id.choose_info_rl);
            this.view = view.findViewById(R.id.choose_info_line);

        }
    }

}
