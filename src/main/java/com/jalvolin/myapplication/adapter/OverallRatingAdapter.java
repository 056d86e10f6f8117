/*
 * Shows score categories, each row holding a title and a nested vertical RecyclerView of that
 * category's entries, built by InsideOverallRatingAdapter. An optional header view can sit at
 * position 0. setData stores the overall RspScore, copies the category list into the adapter's own
 * list and refreshes the view. addHeaderView only stores the view; the item count, view type and
 * position shift all read it. When a header exists, each adapter position after 0 is shifted down
 * by one to index the category list.
 */
package com.jalvolin.myapplication.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.data.RspScore;

import java.util.ArrayList;
import java.util.List;

public class OverallRatingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type for the header row; category rows use the default type from the superclass.
     */
    private static final int TYPE_HEAD = 101;

    /**
     * Owned by the adapter and only refilled through setData.
     */
    private List<RspScore.ListBean> typeList=new ArrayList<>();

    private Context mContext;

    /**
     * Handed unchanged to every nested adapter created in onBindViewHolder.
     */
    private RspScore rspScore;


    //添加一个构造函数
    public OverallRatingAdapter(Context context) {
        mContext = context;
    }

    public void setData(RspScore data, List<RspScore.ListBean> list){
        this.rspScore=data;
        typeList.clear();
        // Copies the entries, so later changes to the caller's list do not reach the adapter. A
        // null list makes addAll throw NullPointerException.
        typeList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 当前布局的HeaderView
     */
    private View headerView;
    /**
     * 添加当前的HeaderView
     */
    public void addHeaderView(View view) {
        headerView = view;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder;
        if (viewType == TYPE_HEAD) {
            // The header holder wraps the single stored header view rather than inflating one.
            viewHolder = new HeaderViewHolder(headerView);
        } else {
            View view = from.inflate(R.layout.item_overall_rating, parent, false);
            viewHolder = new ViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header row binds nothing. Other positions drop by one, e.g. adapter position 3 with
        // a header reads typeList index 2.
        if (headerView != null) {
            if (position == 0) {
                return;
            } else {
                position = position - 1;
            }
        }
        if (holder instanceof ViewHolder) {
            RspScore.ListBean listBean=typeList.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.textView.setText(listBean.getType());
            // A new layout manager and inner adapter are made on every bind, so a recycled row
            // always shows its current category's entries.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            viewHolder.recyclerView.setLayoutManager(layoutManager);
            InsideOverallRatingAdapter adapter=new InsideOverallRatingAdapter(listBean.getMore(),mContext,rspScore);
            viewHolder.recyclerView.setAdapter(adapter);
            // The bottom divider image is hidden only on the last category and shown on all
            // others, since rows are recycled.
            if (position==(typeList.size()-1)){
                viewHolder.bottomImg.setVisibility(View.GONE);
            }else {
                viewHolder.bottomImg.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public int getItemCount() {
        // A header adds one row to the category count.
        return headerView == null ? typeList.size() : typeList.size() + 1;

    }

    @Override
    public int getItemViewType(int position) {
        if (headerView != null && position == 0) {
            return TYPE_HEAD;
        }
        return super.getItemViewType(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        RecyclerView recyclerView;
        ImageView bottomImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView=itemView.findViewById(R.id.item_overall_rating_text);
            recyclerView=itemView.findViewById(R.id.item_overall_rating_recyler);
            bottomImg=itemView.findViewById(R.id.bottom_img);
        }
    }
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
