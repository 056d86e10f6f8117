/*
 * Lists rating items from RspScore, each with its name, a good or poor status icon, and a progress
 * bar filled to score divided by total. Items whose name contains "服务评分" get an arrow and open
 * MyScoreActivity, with the whole RspScore passed as the "comment" extra. Other items clear their
 * click listener. The constructor keeps the list by reference, and rspScore is only used as that
 * extra.
 */
package com.jalvolin.myapplication.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.data.RspScore;
import com.jalvolin.myapplication.mine.MyScoreActivity;

import java.util.ArrayList;
import java.util.List;

public class InsideOverallRatingAdapter extends RecyclerView.Adapter<InsideOverallRatingAdapter.ViewHolder> {
    private List<RspScore.ListBean.MoreBean> mList = new ArrayList<>();
    private Context mContext;
    private RspScore rspScore;
    public InsideOverallRatingAdapter(List<RspScore.ListBean.MoreBean> List, Context context,RspScore score) {
        mContext = context;
        mList = List;
        rspScore = score;
    }

    @NonNull
    @Override
    public InsideOverallRatingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row's root layout parameters from XML are not applied
        // against the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inside_overall_rating, null);
        return new InsideOverallRatingAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InsideOverallRatingAdapter.ViewHolder holder, int position) {
        RspScore.ListBean.MoreBean moreBean = mList.get(position);
        holder.ratingText.setText(moreBean.getName());
        // Only status "1" counts as excellent, and any other value shows the poor state. A null
        // status throws because equals is called on it.
        if (moreBean.getStatus().equals("1")){
            holder.statusText.setText("优秀");
            holder.statusImg.setImageDrawable(mContext.getDrawable(R.drawable.saf_flower_icon));
        }else {
            holder.statusText.setText("欠佳");
            holder.statusImg.setImageDrawable(mContext.getDrawable(R.drawable.green_flower_icon));
        }

        //跳转详细评分页面
        if (moreBean.getName().contains("服务评分")){
            // The listener and arrow are set in both branches, so a recycled holder does not keep
            // the previous row's navigation.
            holder.arrowImg.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, MyScoreActivity.class);
                intent.putExtra("comment",rspScore);
                mContext.startActivity(intent);
            });
        }else {
            holder.arrowImg.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
        }
        // The bar shows for the service-score item and for names containing "率", and others hide
        // it; progress is still set below either way.
        if (moreBean.getName().contains("服务评分")){
            holder.progressBar.setVisibility(View.VISIBLE);
        }else if (moreBean.getName().contains("率")){
            holder.progressBar.setVisibility(View.VISIBLE);
        } else {
            holder.progressBar.setVisibility(View.GONE);
        }
        holder.progressBar.setProgress(getProgress(moreBean.getScore(),moreBean.getTotal()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView ratingText;
        ImageView statusImg;
        TextView statusText;
        ImageView arrowImg;
        ProgressBar progressBar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ratingText = itemView.findViewById(R.id.item_inside_rating_text);
            statusImg = itemView.findViewById(R.id.item_inside_rating_status_img);
            statusText = itemView.findViewById(R.id.item_inside_rating_status_text);
            arrowImg = itemView.findViewById(R.id.item_inside_arrow_img);
            progressBar = itemView.findViewById(R.id.service_rating_progress);
        }
    }

    /**
     * 获取进度百分比
     */
    private int getProgress(String score,String total){
        // Returns score / total * 100 truncated toward zero. For example, score "45" and total
        // "60" give 75.0 and return 75. An empty score or total returns 0, and both strings must
        // parse as doubles or parseDouble throws.
        if (!TextUtils.isEmpty(score) && !TextUtils.isEmpty(total)){
            double getScore = Double.parseDouble(score);
            double getTotal = Double.parseDouble(total);
            double findSocre = getScore / getTotal * 100;
            return (int)findSocre;
        }
        return 0;
    }
}
