/*
 * Shows a list of moment posts as RecyclerView rows, each with author details, text, topic, counts
 * and an image, video or image grid. setData copies the posts in and rebinds every row;
 * onCreateViewHolder inflates a row, and ViewHolder looks up its child views once.
 * onBindViewHolder fills those views, sizes the media from the post's imageSize string ("w*h" or
 * "wXh") and picks a single view or a 2- or 3-column grid by image count. When the flag is 0, the
 * row, delete and like clicks go to the OnItemClickListener, which must be set before rows are
 * bound.
 */
package com.jalvolin.myapplication.moment.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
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
import com.jalvolin.myapplication.activity.ImagePlayActivity;
import com.jalvolin.myapplication.activity.VideoPlayActivity;
import com.jalvolin.myapplication.data.RspMomentModule;
import com.jalvolin.myapplication.utils.AppUtils;
import com.jalvolin.myapplication.utils.ImageUtils;
import com.jalvolin.myapplication.utils.StringUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class MyMomentAdapter extends RecyclerView.Adapter<MyMomentAdapter.ViewHolder>{
    /**
     * Posts shown by the adapter; setData copies references into this list, so later changes to
     * the caller's list show only after another setData call.
     */
    private List<RspMomentModule.ListBean> mList = new ArrayList<>();
    /**
     * Replaced as a whole by setLikeData, which also rebinds every row.
     */
    private List<String> likesList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private Context mContext;
    private Activity mActivity;
    /**
     * Any value other than 0 hides the delete area and attaches no click handlers in
     * onBindViewHolder.
     */
    private int mFlag = 0 ;//0：显示删除按钮并响应点击

    public MyMomentAdapter(Context context, Activity activity, int flag){
        mContext = context;
        mActivity = activity;
        mFlag = flag;
    }

    /**
     * Clears before adding, so an empty list empties the adapter; a null list throws in addAll
     * after the old data is already cleared.
     */
    public  void setData(List<RspMomentModule.ListBean> list){
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void setLikeData(List<String> list){
        likesList.clear();
        likesList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout params apply.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_moment_recycle,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        RspMomentModule.ListBean bean = mList.get(i);
        viewHolder.avatar.setImageURI(Uri.parse(bean.getAvatar()));
        viewHolder.name.setText(bean.getNickName());
        viewHolder.grade.setText(bean.getLevel());
        viewHolder.dateStr.setText(bean.getDateStr());
        viewHolder.location.setText(bean.getPosition());

        // GONE rather than INVISIBLE, so an empty text block takes no space in the row.
        if (TextUtils.isEmpty(bean.getContent())){
            viewHolder.content.setVisibility(View.GONE);
        }else {
            viewHolder.content.setVisibility(View.VISIBLE);
            viewHolder.content.setText(bean.getContent());
        }

        if (TextUtils.isEmpty(bean.getTopic())) {
            viewHolder.topic.setVisibility(View.GONE);
        }else {
            viewHolder.topic.setVisibility(View.VISIBLE);
            viewHolder.topic.setText("#"+bean.getTopic());
        }

        // The like count goes through Integer.parseInt, so "12" shows "12赞", while an empty value
        // shows blank text.
        viewHolder.commentText.setText(bean.getComments()+"评论");
        if (!TextUtils.isEmpty(bean.getLikeNum())){
            int num = Integer.parseInt(bean.getLikeNum());
            viewHolder.likeText.setText(num+"赞");
        }else {
            viewHolder.likeText.setText("");
        }

        // A sex value of 1 picks the boy icon and any other number picks the girl icon.
        boolean isBoy = Integer.parseInt(bean.getSex())==1;
        Drawable sex = mContext.getDrawable(isBoy? R.drawable.moment_detail_boy_icon: R.drawable.moment_detail_girl_icon);
        viewHolder.sex.setImageDrawable(sex);

        // The default box is 60% of the width and 30% of the height, e.g. 648 x 576 on a 1080 x
        // 1920 screen. imageW and imageH start with the same values but can be overwritten from
        // imageSize below.
        int screenWidth = (int) (AppUtils.getInstance().getWidth2Pixels(mActivity) * 0.6);
        int screenHeight = (int)(AppUtils.getInstance().getHeightPixels(mActivity)*0.3);
        int imageW = (int) (AppUtils.getInstance().getWidth2Pixels(mActivity) * 0.6);
        int imageH = (int)(AppUtils.getInstance().getHeightPixels(mActivity) * 0.3);
        // Handles "w*h" as decimals, e.g. "720*1280" gives 720 x 1280. A zero in either part keeps
        // the defaults, and any parse error is swallowed, which also keeps the defaults.
        try {
            if (!TextUtils.isEmpty(bean.getImageSize()) && bean.getImageSize().contains("*")){
                double width = Double.parseDouble(bean.getImageSize().substring(0,bean.getImageSize().indexOf("*")));
                double height = Double.parseDouble(bean.getImageSize().substring(bean.getImageSize().indexOf("*")+1));
                if (width != 0 && height != 0) {
                    imageW = (int) width;
                    imageH = (int) height;
                }
            }
        }catch (Exception e){

        }
        // Same idea for the "wXh" form with integers, e.g. "640X480". It runs second, so a string
        // holding both separators and parsing here wins.
        try {
            if (!TextUtils.isEmpty(bean.getImageSize()) && bean.getImageSize().contains("X")){
                int w = Integer.parseInt(bean.getImageSize().substring(0, bean.getImageSize().indexOf("X")));
                int h = Integer.parseInt(bean.getImageSize().substring(bean.getImageSize().indexOf("X")+1));
                if (w != 0 && h != 0) {
                    imageW = w;
                    imageH = h;
                }
            }
        }catch (Exception ev){

        }

        if (!TextUtils.isEmpty(bean.getImagePath())) {
            viewHolder.itemImgRl.setVisibility(View.VISIBLE);
            // The image path string is split into a list of image entries; the list size selects
            // the layout below.
            List<String> stringList = StringUtils.getStringListd(bean.getImagePath());
            if (stringList != null && stringList.size() > 0){
                if (stringList.size() == 1){
                    viewHolder.imagePath.setVisibility(View.VISIBLE);
                    viewHolder.recyclerView.setVisibility(View.GONE);
                    ViewGroup.LayoutParams params = viewHolder.imagePath.getLayoutParams();
                    // For an image without video, a picture taller than the screen gets the fixed
                    // box. Otherwise the width is the box width and the height keeps the aspect
                    // ratio: 720x1280 in a 648 box gives 1280*648/720 = 1152. Multiplying before
                    // dividing keeps integer precision.
                    if (TextUtils.isEmpty(bean.getVideoPath())) { //长图
                        if (imageH > AppUtils.getInstance().getHeightPixels(mActivity)){
                            params.width=screenWidth;
                            params.height=screenHeight;
                        }else {
                            params.width = screenWidth;
                            params.height = imageH * screenWidth / imageW;
                        }
                    }else {
                        // For a video post, the raw imageSize dimensions (or the defaults) are
                        // used unscaled.
                        params.width = imageW;
                        params.height = imageH;
                    }
                    viewHolder.imagePath.setLayoutParams(params);
                    ImageUtils.showThumb(Uri.parse(bean.getImagePath()),viewHolder.imagePath, params.width, params.height);
                    // The click opens ImagePlayActivity at position 0 with the list joined back
                    // into one string, or, for a video post, VideoPlayActivity with both the image
                    // and video paths.
                    viewHolder.imagePath.setOnClickListener((v)->{
                        Intent intent;
                        if (TextUtils.isEmpty(bean.getVideoPath())) {
                            intent = new Intent(mContext, ImagePlayActivity.class);
                            intent.putExtra("imagePath", StringUtils.getStringd(stringList));
                            intent.putExtra("currentPosition", 0);
                        }else {
                            intent = new Intent(mContext, VideoPlayActivity.class);
                            intent.putExtra("imagePath",bean.getImagePath());
                            intent.putExtra("videoPath",bean.getVideoPath());
                        }
                        mContext.startActivity(intent);
                    });
                    if (!TextUtils.isEmpty(bean.getVideoPath())){
                        // The play overlay reuses the thumbnail's layout params, so it has the
                        // same size as the thumbnail.
                        viewHolder.momentVideoPlayImg.setLayoutParams(params);
                        viewHolder.momentVideoPlayImg.setVisibility(View.VISIBLE);
                    }else {
                        viewHolder.momentVideoPlayImg.setVisibility(View.GONE);
                    }
                }else if (stringList.size() == 4){
                    // With exactly four images, an empty entry is inserted at index 2, so the
                    // 2-column grid receives five entries.
                    stringList.add(2,"");
                    MomentImageAdapter adapter = new MomentImageAdapter(mContext,stringList,"1");
                    viewHolder.imagePath.setVisibility(View.GONE);
                    viewHolder.momentVideoPlayImg.setVisibility(View.GONE);
                    viewHolder.recyclerView.setVisibility(View.VISIBLE);
                    GridLayoutManager layoutManager = new GridLayoutManager(mContext,2);
                    viewHolder.recyclerView.setLayoutManager(layoutManager);
                    viewHolder.recyclerView.setAdapter(adapter);
                } else {
                    // Any other count (two, three, five or more) goes to a 3-column grid. A new
                    // adapter and layout manager are built on every bind.
                    MomentImageAdapter adapter = new MomentImageAdapter(mContext,stringList,"1");
                    viewHolder.imagePath.setVisibility(View.GONE);
                    viewHolder.momentVideoPlayImg.setVisibility(View.GONE);
                    viewHolder.recyclerView.setVisibility(View.VISIBLE);
                    GridLayoutManager layoutManager = new GridLayoutManager(mContext,3);
                    viewHolder.recyclerView.setLayoutManager(layoutManager);
                    viewHolder.recyclerView.setAdapter(adapter);
                }
            }
        }else {
            // With no image path, the whole media block is hidden, including the grid and the
            // video overlay.
            viewHolder.itemImgRl.setVisibility(View.GONE);
        }

        // Only the exact string "1" marks the like icon as selected.
        if (!TextUtils.isEmpty(bean.getLike()) && bean.getLike().equals("1")){
            viewHolder.likeImg.setSelected(true);
        }else {
            viewHolder.likeImg.setSelected(false);
        }

        if (mFlag == 0) {
            viewHolder.deleteLl.setVisibility(View.VISIBLE);
            // Each handler passes the position i captured at bind time to the listener, which must
            // be non-null here.
            viewHolder.itemView.setOnClickListener((v) -> onItemClickListener.onItemClick(i));
            viewHolder.deleteLl.setOnClickListener((v) -> onItemClickListener.onDeleteClick(i));
            viewHolder.likeLl.setOnClickListener((v) -> onItemClickListener.onLikeClick(i));
        }else {
            viewHolder.deleteLl.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when mList is null.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Caches every child view when the row is inflated, so binding a recycled row needs no
     * findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        SimpleDraweeView avatar;//头像
        TextView name;//昵称
        TextView grade;//等级
        TextView dateStr;//时间
        ImageView sex;
        TextView location;
        LinearLayout deleteLl;//操作ll
        TextView topic,content;//文字内容
        SimpleDraweeView imagePath;//图片
        RecyclerView recyclerView;
        RelativeLayout itemImgRl;
        LinearLayout likeLl ;
        TextView likeText,commentText;
        ImageView likeImg,momentVideoPlayImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.item_avatar);
            name = itemView.findViewById(R.id.item_name);
            dateStr = itemView.findViewById(R.id.item_dateStr);
            sex = itemView.findViewById(R.id.sex_icon);
            grade = itemView.findViewById(R.id.grade_num);
            location = itemView.findViewById(R.id.item_location);
            content = itemView.findViewById(R.id.item_content);
            deleteLl = itemView.findViewById(R.id.item_delete);
            topic = itemView.findViewById(R.id.item_topic);
            imagePath = itemView.findViewById(R.id.item_imagePath);
            likeText = itemView.findViewById(R.id.item_like_text);
            commentText = itemView.findViewById(R.id.item_comment_text);
            recyclerView = itemView.findViewById(R.id.img_recycler);
            likeLl = itemView.findViewById(R.id.item_like_ll);
            itemImgRl = itemView.findViewById(R.id.item_img_rl);
            likeImg = itemView.findViewById(R.id.item_like_img);
            momentVideoPlayImg = itemView.findViewById(R.id.moment_video_play_img);
        }
    }


    /**
     * Callbacks for a row's position; they are wired only when the adapter's flag is 0.
     */
    public interface OnItemClickListener{
        void onDeleteClick(int position);
        void onItemClick(int position);
        void onLikeClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
}
