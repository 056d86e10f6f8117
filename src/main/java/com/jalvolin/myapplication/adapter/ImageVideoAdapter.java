/*
 * Shows media thumbnails with a review-status badge, and reports taps and long presses to one
 * listener as a position plus an action code. The adapter owns its own list: setData clears it,
 * copies the given entries in and redraws. Later changes to the caller's list therefore do not
 * reach it.
 */
package com.jalvolin.myapplication.adapter;

import android.app.Activity;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.data.RspMedia;
import com.jalvolin.myapplication.utils.AppUtils;
import com.jalvolin.myapplication.utils.ImageUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class ImageVideoAdapter extends RecyclerView.Adapter<ImageVideoAdapter.ViewHolder> {
    private List<RspMedia.ListBean> mediaList = new ArrayList<>();
    private Activity mActivity;

    public ImageVideoAdapter(Activity activity) {
        mActivity = activity;
    }

    /**
     * Replaces the contents rather than the reference, so mediaList stays the list created with
     * the adapter.
     */
    public void setData(List<RspMedia.ListBean> list) {
        mediaList.clear();
        mediaList.addAll(list);
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public ImageVideoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_image_video, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ImageVideoAdapter.ViewHolder holder, int i) {
        RspMedia.ListBean bean = mediaList.get(i);
        // The thumbnail is requested at the width AppUtils returns for the activity and 168 dp
        // converted to pixels.
        ImageUtils.showThumb(Uri.parse(bean.getImagePath()), holder.simpleDraweeView, AppUtils.getInstance().getWidth2Pixels(mActivity), AppUtils.getInstance().dip2px(168));
        // The badge is cleared first because holders are recycled; "2", and any status with no
        // case below, leave it blank.
        holder.textView.setText("");
        holder.textView.setBackground(null);
        // Verify "-1" shows a not-passed badge and "1" an under-review badge, both on the
        // sex_girl_shape background.
        if (!TextUtils.isEmpty(bean.getVerify())) {
            //审核状态 -1-失败 1-审核中 2-成功
            String verify = bean.getVerify();
            switch (verify) {
                case "-1":
                    holder.textView.setText("未通过");
                    holder.textView.setBackground(mActivity.getDrawable(R.drawable.sex_girl_shape));
                    break;
                case "1":
                    holder.textView.setText("审核中");
                    holder.textView.setBackground(mActivity.getDrawable(R.drawable.sex_girl_shape));
                    break;
                case "2":
                    holder.textView.setText("");
                    holder.textView.setBackground(null);
                    break;
            }
        }

        //点击事件
        holder.itemView.setOnClickListener(v -> {
            // A tap reports action 0 with this row's index; nothing happens when no listener is
            // set.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(i, 0);
            }
        });
        //长按
        holder.itemView.setOnLongClickListener(v -> {
            // A long press reports action 1 and returns true to consume the event, so no tap is
            // delivered as well.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(i, 1);
            }
            return true;
        });

    }

    @Override
    public int getItemCount() {
        return mediaList == null ? 0 : mediaList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView simpleDraweeView;
        TextView textView;

        ViewHolder(View view) {
            super(view);
            simpleDraweeView = view.findViewById(R.id.item_image_video);
            textView = view.findViewById(R.id.item_image_video_status);

        }

    }

    /**
     * A single callback serves both gestures, and the action value tells them apart.
     */
    public interface OnItemClickListener {
        /**
         * @param position 点击的item的下标
         * @param action   0点击，1长按
         */
        void onItemClick(int position, int action);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
