/*
 * Displays a list of followed users in a RecyclerView. Each row shows an avatar, nickname, brief,
 * a sex icon with a colored age badge, age, level and a follow-state icon. The caller's list is
 * held by reference, and the current user's seller id is read once from shared preferences when
 * the adapter is constructed. Tapping the avatar sends a logged-out user to the login splash, or
 * opens one of two home-page screens depending on a stored "verify" flag. Tapping the follow icon
 * passes the row position to the listener given through setOnItemClickListener.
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
import com.jalvolin.myapplication.anchorhome.HomePageActivity;
import com.jalvolin.myapplication.anchorhome.UserHomePageActivity;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.RspAttention;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class MyAttentionAdapter extends RecyclerView.Adapter<MyAttentionAdapter.ViewHolder> {
    /**
     * The empty list is replaced in the constructor by the caller's list object itself, not a
     * copy.
     */
    private List<RspAttention.ListBean> mList = new ArrayList<>();

    private Context mContext;

    private OnItemClickListener onItemClickListener;

    /**
     * Seller id of the current user, read once in the constructor from key "userSellerId" with an
     * empty-string default; compared with each row's opposite id so a user cannot follow
     * themselves.
     */
    private String userId;
    //添加一个构造函数
    public MyAttentionAdapter(Context context, List<RspAttention.ListBean> list) {

        mContext = context;
        this.mList=list;
        userId=SharedPreferencesDB.getInstance(MyApplication.getContext()).getString("userSellerId","");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_attention_recycler, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The position captured here is also the one the follow-icon click later reports.
        final RspAttention.ListBean bean=mList.get(position);
        holder.simpleDraweeView.setImageURI(Uri.parse(bean.getAvatar()));
        holder.nameText.setText(bean.getNickName());
        holder.contentText.setText(bean.getBrief());
        // The sex string is parsed as an int. Only the value 1 selects the male icon and boy
        // color; any other number selects the female ones.
        boolean sex=Integer.parseInt(bean.getSex())==1;
        holder.sex.setImageDrawable(sex?mContext.getDrawable(R.drawable.male):mContext.getDrawable(R.drawable.female));
        // Recolors the age badge's own background drawable in place, so the layout background must
        // be a GradientDrawable for this cast to succeed.
        GradientDrawable gd=(GradientDrawable)holder.ageLl.getBackground();
        gd.setColor(sex?mContext.getResources().getColor(R.color.moment_sex_boy):mContext.getResources().getColor(R.color.moment_sex_girl));
        holder.age.setText(bean.getAge());
        holder.grade.setText(bean.getLevel());
        // Only a status of exactly "1" shows the followed icon. Null, empty or any other value
        // shows the not-followed icon.
        if(TextUtils.isEmpty(bean.getStatus())){
            holder.attentionImg.setImageDrawable(mContext.getDrawable(R.drawable.user_home_attention_no_icon));
        }else if(bean.getStatus().equals("1")){
            holder.attentionImg.setImageDrawable(mContext.getDrawable(R.drawable.user_home_attention_icon));
        }else{
            holder.attentionImg.setImageDrawable(mContext.getDrawable(R.drawable.user_home_attention_no_icon));
        }

        //注册监听事件
        holder.simpleDraweeView.setOnClickListener(v -> {
            // A missing or empty stored "userId" is treated as not logged in.
            if (TextUtils.isEmpty(SharedPreferencesDB.getInstance(mContext).getString("userId", ""))){
                Intent intent=new Intent(mContext, LoginSplashActivity.class);
                mContext.startActivity(intent);
            }else{
                // A true "verify" flag opens UserHomePageActivity with the opposite id as
                // "sellerId". A false flag opens HomePageActivity through its action helper with
                // the same id, 2 and an empty string.
                int userinfoType=SharedPreferencesDB.getInstance(mContext).getBoolean("verify",false)?1:0;
                //打开新界面
                if(userinfoType==1){
                    Intent intent=new Intent(mContext, UserHomePageActivity.class);
                    intent.putExtra("sellerId",bean.getOppositeId());
                    mContext.startActivity(intent);
                }else{
                    HomePageActivity.action(mContext,bean.getOppositeId(),2,"");
                }
            }
        });


        holder.attentionImg.setOnClickListener(v -> {
            // When the stored seller id differs from the row's opposite id, the bound position
            // goes to the listener. Otherwise a toast tells the user they cannot follow
            // themselves.
            if(!userId.equals(bean.getOppositeId())){
                onItemClickListener.onItemClick(position);
            }else{
                ToastUtils.show("您不能关注自己哦");
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList != null ? mList.size() : 0;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the adapter position of a tapped follow icon.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Holds the row's views, looked up once per inflated row and reused on every rebind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView simpleDraweeView;
        TextView nameText;
        TextView contentText;
        LinearLayout ageLl;
        ImageView sex;
        TextView age;
        TextView grade;
        ImageView attentionImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            simpleDraweeView=itemView.findViewById(R.id.item_attention_avatar);
            nameText=itemView.findViewById(R.id.item_attention_name);
            contentText=itemView.findViewById(R.id.item_attention_content);
            ageLl=itemView.findViewById(R.id.item_attention_age_ll);
            sex=itemView.findViewById(R.id.sex_icon);
            age=itemView.findViewById(R.id.age_num);
            grade=itemView.findViewById(R.id.grade_num);
            attentionImg=itemView.findViewById(R.id.item_attention_img);
        }
    }
}
