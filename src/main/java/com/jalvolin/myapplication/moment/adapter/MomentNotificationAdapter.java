/*
 * Lists moment notifications in a RecyclerView. Each row shows the sender's avatar, name, content
 * and an age badge whose icon and background colour follow the sex code. It also shows either the
 * first image of the notification or, when there is no image, its text. The constructor's list is
 * held by reference, and a row click passes its position to the listener only if one has been set.
 */
package com.jalvolin.myapplication.moment.adapter;

import android.content.Context;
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
import com.jalvolin.myapplication.data.RspResponds;
import com.jalvolin.myapplication.utils.StringUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class MomentNotificationAdapter extends RecyclerView.Adapter<MomentNotificationAdapter.ViewHolder> {
    private List<RspResponds.ListBean> mList = new ArrayList<>();
    private Context mContext;
    public MomentNotificationAdapter(Context context,List<RspResponds.ListBean> list){
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View itemView = inflater.inflate(
                R.layout.item_moment_notification,viewGroup,false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        RspResponds.ListBean data = mList.get(position);
        // An empty avatar clears the image view; only a non-empty one is loaded.
        if(!TextUtils.isEmpty(data.getAvatar())){
            holder.img.setImageURI(Uri.parse(data.getAvatar()));
        }else{
            holder.img.setImageURI((Uri) null);
        }
        holder.name.setText(data.getNickName());
        holder.content.setText(data.getContent());
        // Appending the age to "" makes it a String, so setText(CharSequence) is used; passing an
        // int would look up a string resource with that id.
        holder.age_num.setText(""+data.getAge());
        // Sex code 1 selects the male icon and the boy colour; any other integer selects female.
        // parseInt throws NumberFormatException on a non-numeric string.
        int isMale = Integer.parseInt(data.getSex()) == 1?1:0;
        holder.sex_icon.setImageDrawable(mContext.getDrawable(isMale !=0?
                R.drawable.male:R.drawable.female));
        // mutate() gives this row's background its own drawable state, so recolouring one badge
        // leaves other views that share the resource unchanged. The cast needs age_ll's background
        // to be a GradientDrawable.
        GradientDrawable drawable = (GradientDrawable) holder.age_ll.getBackground().mutate();
        drawable.setColor(isMale !=0?
                mContext.getResources().getColor(R.color.moment_sex_boy):
                mContext.getResources().getColor(R.color.moment_sex_girl));
        // getStringListd turns the imagePath string into a list, and only element 0 is shown as
        // the preview.
        if(!TextUtils.isEmpty(data.getImagePath())){
            holder.imgPath.setVisibility(View.VISIBLE);
            holder.textView.setVisibility(View.GONE);
            holder.imgPath.setImageURI(Uri.parse(StringUtils.getStringListd(data.getImagePath()).get(0)));
        }else{
            // With no image, the text slot shows the content in place of the preview.
            holder.imgPath.setVisibility(View.GONE);
            holder.textView.setVisibility(View.VISIBLE);
            holder.textView.setText(data.getContent());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; without one, clicks do nothing.
                if(onItemClickListener != null)
                onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the row's child views, looked up once when the holder is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        SimpleDraweeView img;
        TextView name;
        TextView content;
        LinearLayout age_ll;
        ImageView sex_icon;
        TextView age_num;
        SimpleDraweeView imgPath;
        TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            img = itemView.findViewById(R.id.moment_notification_image);
            name = itemView.findViewById(R.id.moment_notification_name);
            content = itemView.findViewById(R.id.moment_notification_content);
            age_ll = itemView.findViewById(R.id.age_ll);
            sex_icon = itemView.findViewById(R.id.sex_icon);
            age_num = itemView.findViewById(R.id.age_num);
            imgPath = itemView.findViewById(R.id.moment_notification_img);
            textView = itemView.findViewById(R.id.moment_notification_text);

        }
    }
    /**
     * Stays null until setOnItemClickListener is called, which the click handler checks for.
     */
    private MomentNotificationAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(MomentNotificationAdapter.OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

}
