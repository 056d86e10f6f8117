/*
 * Binds a list of HomePageBean.ListBean entries to anchor cards in a RecyclerView, one card per
 * entry. onCreateViewHolder inflates item_fragment_anchor, and the ViewHolder caches its child
 * views once. onBindViewHolder then fills the avatar, name, brief, call status, price and a star
 * rating from the entry at that position. A click on a card checks the stored userId and opens
 * either the login screen or the anchor detail screen for that entry's sellerId. The constructor
 * keeps the caller's list by reference, so the caller owns it and must notify the adapter after
 * changing it.
 */
package com.jalvolin.myapplication.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.LoginSplashActivity;
import com.jalvolin.myapplication.anchorhome.AnchorDetailActivity;
import com.jalvolin.myapplication.data.HomePageBean;
import com.jalvolin.myapplication.utils.AppUtils;
import com.jalvolin.myapplication.utils.ImageUtils;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hedgehog.ratingbar.RatingBar;

import java.util.ArrayList;
import java.util.List;

public class AnchorAdapter extends RecyclerView.Adapter<AnchorAdapter.ViewHolder> {
    private List<HomePageBean.ListBean> mList = new ArrayList<>();
    private Context mContext;
    private Activity mActivity;

    /**
     * mActivity supplies resources and the width used for thumbnails, while mContext starts
     * activities and reads preferences. The initial ArrayList of mList is replaced here by the
     * caller's list.
     */
    public AnchorAdapter(Context context, List<HomePageBean.ListBean> List, Activity activity) {
        mList = List;
        mContext = context;
        mActivity = activity;
    }

    @NonNull
    @Override
    public AnchorAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fragment_anchor, parent, false);
        return new AnchorAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AnchorAdapter.ViewHolder holder, int position) {
        HomePageBean.ListBean bean = mList.get(position);
        // The avatar thumbnail is requested at the width AppUtils returns for the activity and a
        // height of 360 dp converted to pixels.
        ImageUtils.showThumb(Uri.parse(bean.getAvatar()), holder.anchor_image, AppUtils.getInstance().getWidth2Pixels(mActivity), AppUtils.getInstance().dip2px(360));
        holder.anchor_name.setText(bean.getNickName());
        holder.anchor_brief.setText(bean.getBrief());
        // Every branch sets both the text and the icon, so a recycled holder never keeps a
        // previous row's status; an empty status clears both.
        if (!TextUtils.isEmpty(bean.getStatus())) {
            //直播主呼叫状态 1-正常在线 -1-勿扰状态 -2-通话中
            String status = bean.getStatus();
            switch (status) {
                case "1":
                    holder.call_status_text.setText("在线");
                    holder.call_status_img.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.bg_status_free));
                    break;
                case "-1":
                    holder.call_status_text.setText("勿扰");
                    holder.call_status_img.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.bg_status_no_distrub));
                    break;
                case "-2":
                    holder.call_status_text.setText("通话中");
                    holder.call_status_img.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.bg_status_busy));
                    break;
                // Any status other than "1", "-1" or "-2" is shown as online, the same as "1".
                default:
                    holder.call_status_text.setText("在线");
                    holder.call_status_img.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.bg_status_free));
                    break;
            }

        } else {
            holder.call_status_text.setText("");
            holder.call_status_img.setImageDrawable(null);
        }
        //视频聊天
        holder.anchor_video_price.setVisibility(View.VISIBLE);
        holder.anchor_video_price_text.setVisibility(View.VISIBLE);
        holder.anchor_video_icon_iv.setVisibility(View.VISIBLE);
        holder.anchor_video_price.setText(bean.getPrice());
        // Praise is parsed as an integer and bucketed by twenties: for example "55" falls in 41 to
        // 60 and gives 3 stars, and "100" gives 5. A value outside 0 to 100 matches no branch and
        // leaves the bar as it is. An empty praise shows 5 stars, and non-numeric text makes
        // Integer.parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(bean.getPraise())) {
            int data = Integer.parseInt(bean.getPraise());
            if (data >= 0 && data <= 20) {
                holder.rating_bar.setStar(1);
            } else if (data >= 21 && data <= 40) {
                holder.rating_bar.setStar(2);
            } else if (data >= 41 && data <= 60) {
                holder.rating_bar.setStar(3);
            } else if (data >= 61 && data <= 80) {
                holder.rating_bar.setStar(4);
            } else if (data >= 81 && data <= 100) {
                holder.rating_bar.setStar(5);
            }
        }else{
            holder.rating_bar.setStar(5);
        }
        // The lambda captures this row's bean, so each card opens its own seller. An empty userId
        // in SharedPreferencesDB is treated as logged out and sends the user to
        // LoginSplashActivity instead of the detail page.
        holder.anchor_rl.setOnClickListener(v -> {
            //未登录时跳转登录页
            if (TextUtils.isEmpty(SharedPreferencesDB.getInstance(mContext).getString("userId", ""))) {
                Intent intent = new Intent(mContext, LoginSplashActivity.class);
                mContext.startActivity(intent);

            }else {
                Intent intent = new Intent(mContext, AnchorDetailActivity.class);
                intent.putExtra("sellerId",bean.getSellerId());
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up the card's child views once per inflated row, so binding does not repeat
     * findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout anchor_rl;
        SimpleDraweeView anchor_image;
        ImageView call_status_img;
        TextView call_status_text;
        TextView anchor_name;
        TextView anchor_brief;
        RatingBar rating_bar;
        TextView anchor_video_price;
        TextView anchor_video_price_text;
        ImageView anchor_video_icon_iv;

        ViewHolder(View view) {
            super(view);
            anchor_rl = view.findViewById(R.id.anchor_rl);
            anchor_image = view.findViewById(R.id.anchor_image);
            call_status_img = view.findViewById(R.id.call_status_img);
            call_status_text = view.findViewById(R.id.call_status_text);
            anchor_name = view.findViewById(R.id.anchor_name);
            anchor_brief = view.findViewById(R.id.anchor_brief);
            rating_bar = view.findViewById(R.id.rating_bar);
            anchor_video_price = view.findViewById(R.id.anchor_video_price);
            anchor_video_price_text = view.findViewById(R.id.anchor_video_price_text);
            anchor_video_icon_iv = view.findViewById(R.id.anchor_video_icon_iv);
        }
    }
}
