/*
 * Shows search results as a RecyclerView list in which each row holds up to two result cards side
 * by side, all inflated from the home_group_two layout. setData replaces the PageRow list as a
 * whole, keeps a reference to the caller's list and redraws every row. A holder binds a row by
 * filling its left and right card with one result's avatar, status badge, sex and age, level
 * badge, name, brief and type tag. It also sets a tap that opens either the login screen or the
 * anchor detail screen, depending on the stored user id.
 */
package com.jalvolin.myapplication.search;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableList;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.LoginSplashActivity;
import com.jalvolin.myapplication.anchorhome.AnchorDetailActivity;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.HomePageBean;
import com.jalvolin.myapplication.data.PageRow;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.PageViewHolder> {
    private final Activity mActivity;
    /**
     * Starts empty, so getItemCount is 0 before the first setData call.
     */
    private List<PageRow> mPageRows = new ArrayList<>();

    public SearchResultAdapter(Activity activity) {
        mActivity = activity;
    }

    @NonNull
    @Override
    public PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.home_group_two, parent, false);
        return new PageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PageViewHolder holder, int position) {
        // Null rows are skipped, and the holder keeps whatever it last showed.
        PageRow row = mPageRows.get(position);
        if (row != null) holder.bindRow(row);
    }

    @Override
    public int getItemCount() {
        return mPageRows.size();
    }

    public void setData(ObservableList<PageRow> pageRows) {
        // Stores the given list by reference, so later changes to it appear on the next bind;
        // notifyDataSetChanged makes every visible row rebind.
        mPageRows = pageRows;
        notifyDataSetChanged();
    }

    /**
     * Holds the two card roots of one row; the child views inside each card are looked up again on
     * every bind.
     */
    class PageViewHolder extends RecyclerView.ViewHolder {
        private final View leftView;
        private final View rightView;

        public PageViewHolder(@NonNull View itemView) {
            super(itemView);
            leftView = itemView.findViewById(R.id.sec_img_left);
            rightView = itemView.findViewById(R.id.sec_img_right);
        }

        /**
         * Hides each card's bottom area first; renderItem shows it again only after filling the
         * card. A two-item row fills both cards. A one-item row fills the left card and makes the
         * right one INVISIBLE, which keeps its space so the left card stays at half width. Rows of
         * any other size render nothing and leave both bottoms hidden.
         */
        public void bindRow(PageRow row) {
            leftView.findViewById(R.id.bottom).setVisibility(View.GONE);
            rightView.findViewById(R.id.bottom).setVisibility(View.GONE);
            List<HomePageBean.ListBean> items = row.mItems;
            if (items.size() == 2) {
                rightView.setVisibility(View.VISIBLE);
                renderItem(items.get(0), leftView);
                renderItem(items.get(1), rightView);
            } else if (items.size() == 1) {
                rightView.setVisibility(View.INVISIBLE);
                renderItem(items.get(0), leftView);
            }
        }

        private void renderItem(HomePageBean.ListBean bean, View view) {
            ImageView statusImg = view.findViewById(R.id.status_img);
            TextView status = (TextView) view.findViewById(R.id.status);
            RelativeLayout statusRl = (RelativeLayout) view.findViewById(R.id.status_rl);
            // A null status hides the whole status block. Any value other than "-1" or "-2",
            // including "1", gets the same text and the bg_status_free background.
            if (null != bean.getStatus()) {
                statusRl.setVisibility(View.VISIBLE);
                switch (bean.getStatus()) {
                    case "1":
                        status.setText("空闲");
                        statusImg.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_status_free));
                        break;
                    case "-1":
                        status.setText("勿扰");
                        statusImg.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_status_no_distrub));
                        break;
                    case "-2":
                        status.setText("繁忙");
                        statusImg.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_status_busy));
                        break;
                    default:
                        status.setText("空闲");
                        statusImg.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_status_free));
                        break;
                }
            } else {
                statusRl.setVisibility(View.GONE);
            }
            SimpleDraweeView simpleDraweeView = view.findViewById(R.id.image);
            setLayoutParams(simpleDraweeView);
            simpleDraweeView.setImageURI(Uri.parse(bean.getAvatar()));
            // Logged-out users are sent to login instead of the anchor detail page
            view.setOnClickListener(v -> {
                // The stored userId is read at tap time, not at bind time, so a login after
                // binding takes effect without a rebind; an empty or missing value sends the user
                // to login.
                String userId = SharedPreferencesDB.getInstance(mActivity).getString("userId", "");
                if (TextUtils.isEmpty(userId)) {
                    Intent intent = new Intent(mActivity, LoginSplashActivity.class);
                    mActivity.startActivity(intent);
                } else {
                    Intent intent = new Intent(mActivity, AnchorDetailActivity.class);
                    intent.putExtra("sellerId", bean.getSellerId());
                    mActivity.startActivity(intent);
                }
            });
            ImageView sex_icon = view.findViewById(R.id.sex_icon);
            View age = view.findViewById(R.id.age);
            if (mActivity != null) {
                // getSex must parse as an integer, or parseInt throws NumberFormatException; 1
                // selects the male icon and background, and every other number selects the female
                // ones.
                boolean isMale = Integer.parseInt(bean.getSex()) == 1;
                sex_icon.setImageDrawable(mActivity.getDrawable(isMale ? R.drawable.male : R.drawable.female));
                age.setBackground(isMale ? mActivity.getDrawable(R.drawable.bg_sex_male_page) : mActivity.getDrawable(R.drawable.bg_sex_female_page));
            }

            View grade = view.findViewById(R.id.grade);
            TextView grade_num = (TextView) view.findViewById(R.id.grade_num);
            // mutate() gives this view its own copy of the background's state, so the setColor
            // calls below do not recolor other views that share the same drawable resource.
            GradientDrawable drawable = (GradientDrawable) grade.getBackground().mutate();
            if (!TextUtils.isEmpty(bean.getLevel())) {
                grade.setVisibility(View.VISIBLE);
                grade_num.setText(bean.getLevel());
                int level = Integer.parseInt(bean.getLevel());
                // Level buckets are: up to 10 grade_one, 11 to 20 grade_two, 21 to 30 grade_three,
                // 31 to 40 grade_four, and above 40 grade_five. For example, level 25 fails the
                // first two tests and gets grade_three. Non-numeric level text makes parseInt
                // throw.
                if (level <= 10) {
                    drawable.setColor(mActivity.getResources().getColor(R.color.grade_one));
                } else if (level > 10 && level <= 20) {
                    drawable.setColor(mActivity.getResources().getColor(R.color.grade_two));
                } else if (level > 20 && level <= 30) {
                    drawable.setColor(mActivity.getResources().getColor(R.color.grade_three));
                } else if (level > 30 && level <= 40) {
                    drawable.setColor(mActivity.getResources().getColor(R.color.grade_four));
                } else drawable.setColor(mActivity.getResources().getColor(R.color.grade_five));
            } else {
                grade.setVisibility(View.GONE);
            }
            TextView name = view.findViewById(R.id.name);
            name.setText(bean.getNickName());
            TextView age_num = view.findViewById(R.id.age_num);
            // Joining with an empty string turns the age into text, so setText never treats it as
            // a string resource id, as it would with a bare int.
            age_num.setText("" + bean.getAge());
            TextView comment = view.findViewById(R.id.comment);
            comment.setText(bean.getBrief());
            LinearLayout type_ll = view.findViewById(R.id.type_ll);
            ImageView type_img = view.findViewById(R.id.type_img);
            TextView type_text = view.findViewById(R.id.type_text);
            // The types "praise", "new" and "talk" each pick their own background, icon and label.
            // Any other non-empty type falls back to the top_bg set, and an empty type hides the
            // tag.
            if (!TextUtils.isEmpty(bean.getType())) {
                type_ll.setVisibility(View.VISIBLE);
                if (bean.getType().equals("praise")) {
                    type_ll.setBackground(mActivity.getDrawable(R.drawable.praise_bg));
                    type_img.setImageDrawable(mActivity.getDrawable(R.drawable.praise_icon));
                    type_text.setText("好评榜");
                } else if (bean.getType().equals("new")) {
                    type_ll.setBackground(mActivity.getDrawable(R.drawable.rookie_bg));
                    type_img.setImageDrawable(mActivity.getDrawable(R.drawable.rookie_icon));
                    type_text.setText("新秀主播");
                } else if (bean.getType().equals("talk")) {
                    type_ll.setBackground(mActivity.getDrawable(R.drawable.chast_bg));
                    type_img.setImageDrawable(mActivity.getDrawable(R.drawable.chast_icon));
                    type_text.setText("最能聊");
                } else {
                    type_ll.setBackground(mActivity.getDrawable(R.drawable.top_bg));
                    type_img.setImageDrawable(mActivity.getDrawable(R.drawable.top_icon));
                    type_text.setText("昨日TOP10");
                }
            } else {
                type_ll.setVisibility(View.GONE);
            }
            view.findViewById(R.id.bottom).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Makes the image a square whose side is half of the screen width minus the padding_list
     * dimension, in pixels. For a 1080 px screen and 30 px padding, (1080 - 30) / 2 = 525 px;
     * integer division drops any odd pixel.
     */
    public void setLayoutParams(SimpleDraweeView simpleDraweeView) {
        int padding = MyApplication.getContext().getResources().getDimensionPixelSize(R.dimen.padding_list);
        int screenWidth = MyApplication.getContext().getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams layoutParams = simpleDraweeView.getLayoutParams();
        layoutParams.width = (screenWidth - padding) / 2;
        layoutParams.height = (screenWidth - padding) / 2;
        simpleDraweeView.setLayoutParams(layoutParams);
    }
}
