/*
 * Lists nearby users in a RecyclerView. Each bound row shows an avatar, name, age and brief, plus
 * a sex-dependent icon and badge background and a level badge colored by range. The first three
 * rows carry a tag. The row also shows the "newest" text, followed by a distance when both the
 * row's position string and the device location are available. That distance comes from
 * getDistance, a haversine computation on a sphere of EARTH_RADIUS meters, with degrees converted
 * by rad. Tapping a row sends a logged-out user to the login splash and a logged-in one to
 * AnchorDetailActivity with the row's seller id.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.LoginSplashActivity;
import com.jalvolin.myapplication.anchorhome.AnchorDetailActivity;
import com.jalvolin.myapplication.data.HomePageBean;
import com.jalvolin.myapplication.utils.LocationUtils;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NearbyAdapter extends RecyclerView.Adapter<NearbyAdapter.ViewHolder> {
    /**
     * Sphere radius in meters, so getDistance returns meters.
     */
    private static final double EARTH_RADIUS = 6378137.0;

    /**
     * Replaced in the constructor by the caller's list object itself.
     */
    private List<HomePageBean.ListBean> mList = new ArrayList<>();
    //上下文
    private Context mContext;

    //添加一个构造函数
    public NearbyAdapter(Context context, List<HomePageBean.ListBean> list) {

        this.mList=list;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_fragment_nearby, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final HomePageBean.ListBean listBean = mList.get(position);
        holder.attentionImage.setImageURI(Uri.parse(listBean.getAvatar()));
        holder.attentionName.setText(listBean.getNickName());
        holder.attentionAge.setText(listBean.getAge() + "");
        holder.attentionComment.setText(listBean.getBrief());
        boolean sex = Integer.parseInt(listBean.getSex()) == 1;
        holder.attention_sex_icon.setImageDrawable(sex?mContext.getDrawable(R.drawable.male):mContext.getDrawable(R.drawable.female));
        // Swaps the whole age-badge background for a male or female drawable rather than
        // recoloring it.
        holder.attention_age_ll.setBackground(sex?mContext.getDrawable(R.drawable.bg_sex_male_page):mContext.getDrawable(R.drawable.bg_sex_female_page));
        // The grade badge background is recolored in place, but only when a level is present.
        GradientDrawable gd = (GradientDrawable) holder.nearby_grade_ll.getBackground();
        // A null or empty level hides the badge. Otherwise the level is parsed as an int and
        // bucketed: up to 10 grade_one, 11 to 20 grade_two, 21 to 30 grade_three, 31 to 40
        // grade_four, above 40 grade_five. For example, 25 gives grade_three.
        if (!TextUtils.isEmpty(listBean.getLevel())){
            holder.nearby_grade_ll.setVisibility(View.VISIBLE);
            holder.gradeText.setText(listBean.getLevel());
            int level = Integer.parseInt(listBean.getLevel());
            if (level <= 10) {
                gd.setColor(mContext.getResources().getColor(R.color.grade_one));
            } else if (level > 10 && level <= 20) {
                gd.setColor(mContext.getResources().getColor(R.color.grade_two));
            } else if (level > 20 && level <= 30) {
                gd.setColor(mContext.getResources().getColor(R.color.grade_three));
            } else if (level > 30 && level <= 40) {
                gd.setColor(mContext.getResources().getColor(R.color.grade_four));
            } else {
                gd.setColor(mContext.getResources().getColor(R.color.grade_five));
            }
        }else {
            holder.nearby_grade_ll.setVisibility(View.GONE);
        }

        // Both branches set visibility because row views are recycled; only adapter positions 0, 1
        // and 2 show the tag.
        if (position == 0 || position == 1 || position == 2){
            holder.nearby_tag.setVisibility(View.VISIBLE);
        }else {
            holder.nearby_tag.setVisibility(View.GONE);

        }
        // The position string is split at its first comma. The first number is passed to
        // getDistance as latitude and the second as longitude, so "30.5,114.3" gives lat 30.5 and
        // lng 114.3. Without a comma, only the newest text is shown.
        if (!TextUtils.isEmpty(listBean.getPosition()) && listBean.getPosition().contains(",")){
            double distanceLatLng = Double.parseDouble(listBean.getPosition().substring(0,listBean.getPosition().indexOf(",")));
            double distanceLng = Double.parseDouble(listBean.getPosition().substring(listBean.getPosition().indexOf(",")+1,listBean.getPosition().length()));
            // The device location map supplies "longitude" and "latitude" as strings. A null map
            // leaves out the distance.
            Map<String, String> map = LocationUtils.getInstance(mContext).getLocation();
            if (map != null) {
                double distance = getDistance(distanceLng,distanceLatLng,Double.parseDouble(map.get("longitude")),Double.parseDouble(map.get("latitude")));
                // Above 1000 m the distance is divided by 1000 and printed as a raw double
                // followed by "km", so 2500.0 m shows "2.5km". At or below 1000 m the meter value
                // is printed with its four-decimal rounding, such as "850.25m". Two spaces
                // separate the distance from the newest text.
                if (distance > 1000){
                    holder.attentionTime.setText(listBean.getNewest() + "  " + (distance / 1000) + "km");
                }else {
                    holder.attentionTime.setText(listBean.getNewest() + "  " + distance + "m");
                }
            }else {
                holder.attentionTime.setText(listBean.getNewest());
            }
        }else {
            holder.attentionTime.setText(listBean.getNewest());
        }
        holder.nearby_rl.setOnClickListener(v -> {
            // An empty stored "userId" is treated as not logged in.
            if (TextUtils.isEmpty(SharedPreferencesDB.getInstance(mContext).getString("userId", ""))) {
                Intent intent = new Intent(mContext, LoginSplashActivity.class);
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, AnchorDetailActivity.class);
                intent.putExtra("sellerId", listBean.getSellerId());
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView attentionImage;
        TextView attentionName;
        TextView attentionComment;
        TextView attentionAge;
        TextView attentionTime;
        ImageView attention_sex_icon;
        LinearLayout attention_age_ll;
        ImageView nearby_tag;
        RelativeLayout nearby_rl;
        LinearLayout nearby_grade_ll;
        TextView gradeText;

        ViewHolder(View itemView) {
            super(itemView);
            attentionImage = itemView.findViewById(R.id.nearby_image);
            attentionName = itemView.findViewById(R.id.nearby_name);
            attentionComment = itemView.findViewById(R.id.nearby_comment);
            attentionAge = itemView.findViewById(R.id.nearby_age_num);
            attentionTime = itemView.findViewById(R.id.nearby_time);
            attention_sex_icon = itemView.findViewById(R.id.nearby_sex_icon);
            attention_age_ll = itemView.findViewById(R.id.nearby_age_ll);
            nearby_tag = itemView.findViewById(R.id.nearby_tag);
            nearby_rl = itemView.findViewById(R.id.nearby_rl);
            nearby_grade_ll = itemView.findViewById(R.id.nearby_grade_ll);
            gradeText = itemView.findViewById(R.id.nearby_grade_num);
        }
    }

    /**
     * Degrees to radians, e.g. 180 gives π.
     */
    private double rad(double d) {
        return d * Math.PI / 180.0;
    }

    /**
     * 根据两点间经纬度坐标（double值），计算两点间距离，单位为米
     *
     * @param lng1
     * @param lat1
     * @param lng2
     * @param lat2
     * @return 距离：单位为米
     */
    public double getDistance(double lng1, double lat1, double lng2, double lat2) {

        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);

        // a is the latitude difference and b the longitude difference, both in radians. s is
        // 2·asin(sqrt(sin²(a/2) + cos lat1·cos lat2·sin²(b/2))), the central angle between the
        // points.
        double a = radLat1 - radLat2;
        double b = rad(lng1) - rad(lng2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2)
                * Math.pow(Math.sin(b / 2), 2)));
        // Angle times radius gives meters. For example, 0.001° of latitude on one meridian is
        // about 1.745e-5 rad, times 6378137 gives about 111.32 m.
        s = s * EARTH_RADIUS;
        // Rounds to four decimal places, e.g. 111.31949 becomes 111.3195.
        s = Math.round(s * 10000) / 10000.0;
        return s;
    }
}
