/*
 * Adapter that shows a list of recommended or followed users as RecyclerView rows. Binding a row
 * fills in the avatar, nickname, age, date and city, tints the age badge by sex, and colours a
 * status badge. It also picks an action icon from the status and the tag given at construction.
 * Tapping the avatar opens the login screen when no user id is stored, and otherwise opens the
 * detail screen. Tapping the action icon passes the row position to the listener set through
 * setOnItemClickListener.
 */
package com.jalvolin.myapplication.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.LoginSplashActivity;
import com.jalvolin.myapplication.anchorhome.AnchorDetailActivity;
import com.jalvolin.myapplication.data.RspIMRecommend;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class UserRecommendationMsgAdapter extends RecyclerView.Adapter<UserRecommendationMsgAdapter.ViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's own list reference, not a copy.
     * Binding and getItemCount both read that list, so the caller's changes show after a notify
     * call.
     */
    private List<RspIMRecommend.ListBean> mList = new ArrayList<>();
    private Context mContext;
    /**
     * Tag "follow" switches the action icon to follow-state icons; any other value shows chat
     * icons. It must not be null, because binding calls equals on it.
     */
    private String mTag;

    public UserRecommendationMsgAdapter(Context mContext, List<RspIMRecommend.ListBean> mList, String tag) {
        this.mContext = mContext;
        this.mList = mList;
        this.mTag = tag;
    }

    @NonNull
    @Override
    public UserRecommendationMsgAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_user_recommend_msg, viewGroup, false);
        return new UserRecommendationMsgAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final UserRecommendationMsgAdapter.ViewHolder holder, final int position) {
        // The same position is captured below for the action-icon click, so the listener gets the
        // index this row was bound with.
        final RspIMRecommend.ListBean item = mList.get(position);
        holder.avatar.setImageURI(Uri.parse(item.getAvatar()));
        holder.name.setText(item.getNickName());
        // Appending an empty string turns the age into text, whatever type the getter returns.
        holder.age.setText(item.getAge() + "");
        holder.dateStr.setText(item.getNewest());

        // A null or empty city hides the pin icon and clears the text. Clearing matters because a
        // recycled holder would otherwise keep the previous row's city.
        if (!TextUtils.isEmpty(item.getCityName())) {
            holder.locationImg.setVisibility(View.VISIBLE);
            holder.location.setText(item.getCityName());
        } else {
            holder.locationImg.setVisibility(View.GONE);
            holder.location.setText("");
        }

        // Sex "1" counts as male, and any other number as female. A null or non-numeric value
        // throws NumberFormatException here.
        boolean isMale = Integer.parseInt(item.getSex()) == 1;
        holder.sex.setImageDrawable(mContext.getDrawable(isMale ? R.drawable.male : R.drawable.female));

        // The row background must be a GradientDrawable (a shape) or this cast throws. Male rows
        // get the boy colour, all others the girl colour.
        GradientDrawable bgAge = (GradientDrawable) holder.ageLl.getBackground();
        bgAge.setColor(isMale ? mContext.getResources().getColor(R.color.moment_sex_boy) : mContext.getResources().getColor(R.color.moment_sex_girl));

        GradientDrawable bgStatus = (GradientDrawable) holder.statusLl.getBackground();
        // Only the status codes "-2", "-1" and "1" are handled. Any other code leaves the holder's
        // previous status text, colour and icon in place. A null status throws before any case is
        // matched.
        switch (item.getStatus()) {
            case "-2":  //繁忙
                holder.status.setText("繁忙");
                bgStatus.setColor(mContext.getResources().getColor(R.color.moment_sex_grade));
                // In follow mode, follow "1" shows the followed icon and "0" the not-followed
                // icon. Any other or empty value leaves the icon as it was.
                if (mTag.equals("follow")) {
                    if (!TextUtils.isEmpty(item.getFollow()) && item.getFollow().equals("1")) {
                        holder.attentionImg.setImageDrawable(mContext.getDrawable(R.drawable.user_home_attention_icon));
                    } else if (!TextUtils.isEmpty(item.getFollow()) && item.getFollow().equals("0")) {
                        holder.attentionImg.setImageDrawable(mContext.getDrawable(R.drawable.user_home_attention_no_icon));
                    }
                } else {
                    holder.attentionImg.setImageDrawable(mContext.getDrawable(R.drawable.user_recommendation_chat_icon));
                }
                break;
            case "-1":  //勿扰
                holder.status.setText("勿扰");
                bgStatus.setColor(mContext.getResources().getColor(R.color.video_price));
                if (mTag.equals("follow")) {
                    if (!TextUtils.isEmpty(item.getFollow()) && item.getFollow().equals("1")) {
                        holder.attentionImg.setImageDrawable(mContext.getDrawable(R.drawable.user_home_attention_icon));
                    } else if (!TextUtils.isEmpty(item.getFollow()) && item.getFollow().equals("0")) {
                        holder.attentionImg.setImageDrawable(mContext.getDrawable(R.drawable.user_home_attention_no_icon));
                    }
                } else {
                    holder.attentionImg.setImageDrawable(mContext.getDrawable(R.drawable.user_recommendation_chat_icon));
                }
                break;
            // Outside follow mode, only this idle status gets the video-chat icon; busy and
            // do-not-disturb get the plain chat icon.
            case "1":   //空闲
                holder.status.setText("空闲");
                bgStatus.setColor(mContext.getResources().getColor(R.color.status_three));
                if (mTag.equals("follow")) {
                    if (!TextUtils.isEmpty(item.getFollow()) && item.getFollow().equals("1")) {
                        holder.attentionImg.setImageDrawable(mContext.getDrawable(R.drawable.user_home_attention_icon));
                    } else if (!TextUtils.isEmpty(item.getFollow()) && item.getFollow().equals("0")) {
                        holder.attentionImg.setImageDrawable(mContext.getDrawable(R.drawable.user_home_attention_no_icon));
                    }
                } else {
                    holder.attentionImg.setImageDrawable(mContext.getDrawable(R.drawable.user_recommendation_video_chat_icon));
                }
                break;
        }

        // An empty stored "userId" is read as not logged in. For example, a fresh install sends
        // the tap to LoginSplashActivity rather than the detail screen.
        holder.avatar.setOnClickListener(v -> {
            if (TextUtils.isEmpty(SharedPreferencesDB.getInstance(mContext).getString("userId", ""))) {
                Intent intent = new Intent(mContext, LoginSplashActivity.class);
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, AnchorDetailActivity.class);
                // The other user's id travels under the extra key "sellerId", which the detail
                // screen reads.
                intent.putExtra("sellerId", item.getOppositeId());
                mContext.startActivity(intent);
            }
        });

        // The click handler calls the listener with no null check, so setOnItemClickListener must
        // be called before any action icon is tapped.
        holder.attentionImg.setOnClickListener(v -> {
            onItemClickListener.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up every child view once per inflated row, so binding only sets values and never
     * searches the view tree.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView avatar;
        TextView name, dateStr;
        LinearLayout ageLl;
        ImageView sex;
        TextView age;
        LinearLayout statusLl;
        TextView status;
        TextView location;
        ImageView attentionImg, locationImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.item_avatar);
            name = itemView.findViewById(R.id.item_name);
            dateStr = itemView.findViewById(R.id.item_dateStr);
            ageLl = itemView.findViewById(R.id.age_ll);
            sex = itemView.findViewById(R.id.sex_icon);
            age = itemView.findViewById(R.id.age_num);
            statusLl = itemView.findViewById(R.id.status_ll);
            status = itemView.findViewById(R.id.status_text);
            location = itemView.findViewById(R.id.item_location);
            locationImg = itemView.findViewById(R.id.location_img);
            attentionImg = itemView.findViewById(R.id.item_attention_img);
        }
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Stays null until setOnItemClickListener is called; the action-icon click calls it directly.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
