/*
 * Draws VerifyPhotoActivity's local image paths as tiles. Each bound position loads a thumbnail
 * from its file path. A tap opens ImagePlayActivity with every path and the tapped index, and a
 * long press goes to the registered OnItemClickListener. The list is held by reference, so the
 * owner edits it and calls notifyDataSetChanged for the tiles to follow.
 */
package com.jalvolin.myapplication.verify;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.ImagePlayActivity;
import com.jalvolin.myapplication.utils.AppUtils;
import com.jalvolin.myapplication.utils.ImageUtils;
import com.jalvolin.myapplication.utils.StringUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class VerifyPhotoAdapter extends RecyclerView.Adapter<VerifyPhotoAdapter.ViewHolder> {
    private List<String> mList = new ArrayList<>();
    private Activity mContext;
    private OnItemClickListener onItemClickListener;

    public VerifyPhotoAdapter(Activity mContext, List<String> mList) {
        // Keeps the passed list itself, replacing the empty list from the field initializer.
        // VerifyPhotoActivity passes its imgArray.
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_verify_photo_recycler, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (mList != null && mList.size() != 0) {
            // An empty path skips loading for this tile.
            if (!TextUtils.isEmpty(mList.get(position))) {
                final Uri url = Uri.parse("file://" + mList.get(position));
                // The thumbnail is sized to the width from getWidth2Pixels and a height of 212 dp
                // converted to pixels.
                ImageUtils.showThumb(url, holder.imageView, AppUtils.getInstance().getWidth2Pixels(mContext), AppUtils.getInstance().dip2px(212.0f));
            }
        }
        holder.imageView.setOnClickListener(view -> {
            Intent mIntent = new Intent(mContext, ImagePlayActivity.class);
            // The whole list, joined by StringUtils.getStringd, goes with the tapped index so the
            // viewer can start at that image.
            mIntent.putExtra("imagePath", StringUtils.getStringd(mList));
            // The position is captured at bind time. notifyDataSetChanged after each change
            // rebinds the tiles, so the captured indexes match the list again.
            mIntent.putExtra("currentPosition", position);
            mContext.startActivity(mIntent);
        });

        holder.imageView.setOnLongClickListener(view -> {
            // setOnItemClickListener must be called before any long press, since the listener is
            // used with no null check. Returning true consumes the long press.
            onItemClickListener.onItemClick(position);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no tiles.
        return mList != null ? mList.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = (SimpleDraweeView) itemView.findViewById(R.id.item_talent_photo_img);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
