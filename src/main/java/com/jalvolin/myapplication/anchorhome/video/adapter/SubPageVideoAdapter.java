/*
 * Grid adapter for video items. setData copies RspMedia.ListBean entries and refreshes, each row
 * shows the item's cover image through ImageUtils.showThumb, and tapping a row opens
 * VideoPlayActivity with that item's image and video paths as extras. The owning activity is kept
 * to size thumbnails and to start the player.
 */
package com.jalvolin.myapplication.anchorhome.video.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.VideoPlayActivity;
import com.jalvolin.myapplication.data.RspMedia;
import com.jalvolin.myapplication.utils.AppUtils;
import com.jalvolin.myapplication.utils.ImageUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class SubPageVideoAdapter extends RecyclerView.Adapter<SubPageVideoAdapter.ViewHolder> {
    private List<RspMedia.ListBean> mList = new ArrayList<>();
    private Activity mActivity;

    public SubPageVideoAdapter(Activity activity) {
        mActivity = activity;
    }

    /**
     * Replaces rather than appends, and the caller may pass the observable list itself, since its
     * element references are copied before notifyDataSetChanged.
     */
    public void setData(List<RspMedia.ListBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_page_video, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Thumbnails are requested at the getWidth2Pixels width and a height of 311 dp, converted
        // to pixels by dip2px.
        ImageUtils.showThumb(Uri.parse(mList.get(position).getImagePath()), holder.simpleDraweeView, AppUtils.getInstance().getWidth2Pixels(mActivity),AppUtils.getInstance().dip2px(311));
        // setOnClickListener replaces the listener left by an earlier bind of this recycled row.
        holder.itemView.setOnClickListener(v->{
            Intent intent = new Intent(mActivity, VideoPlayActivity.class);
            intent.putExtra("imagePath", mList.get(position).getImagePath());
            intent.putExtra("videoPath", mList.get(position).getVideoPath());
            mActivity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Both branches give the list size, so an empty list yields 0 rows.
        return mList.size()==0?0:mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView simpleDraweeView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder so that binding does not repeat findViewById.
            simpleDraweeView = itemView.findViewById(R.id.item_page_video);
        }
    }
}
