package com.jalvolin.myapplication.VideoTalk;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.jalvolin.myapplication.R;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The small video tiles of a call, one per stream. Binding a tile hands its TextureView to the engine: the
 * preview for our own stream, the play view for anyone else's.
 */
public class VideoLiveViewAdapter extends RecyclerView.Adapter<VideoLiveViewAdapter.ViewHolder> {

    public static class CommonStreamQuality {
        public int quality;
        public double videoFps;
        public double vkbps;
        public int rtt;
        public int pktLostRate;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final VideoLiveView videoLiveView;

        ViewHolder(VideoLiveView view) {
            super(view);
            videoLiveView = view;
        }
    }

    private final Context mContext;
    private final List<ZegoStreamInfo> mList = new ArrayList<>();
    private final Map<String, CommonStreamQuality> mQualities = new HashMap<>();
    private OnItemClickListener mOnItemClickListener;

    public VideoLiveViewAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VideoLiveView view = new VideoLiveView(mContext);
        // Portrait 9:16 tiles.
        int width = mContext.getResources().getDimensionPixelSize(R.dimen.vt_video_live_item_width);
        view.setLayoutParams(new RecyclerView.LayoutParams(width, width * 16 / 9));
        final ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ZegoStreamInfo info = mList.get(position);
        VideoLiveView view = holder.videoLiveView;
        view.setStreamID(info.streamID);
        CommonStreamQuality quality = mQualities.get(info.streamID);
        if (quality != null) {
            view.setLiveQuality(quality.quality, quality.videoFps, quality.vkbps, quality.rtt, quality.pktLostRate);
        }
        ZegoLiveRoom liveRoom = ZegoAppHelper.getLiveRoom();
        if (TextUtils.isEmpty(info.userID) || TextUtils.equals(info.userID, PrefUtil.getInstance().getUserId())) {
            liveRoom.setPreviewView(view.getTextureView());
        } else {
            liveRoom.updatePlayView(info.streamID, view.getTextureView());
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        return mList.get(position).streamID.hashCode();
    }

    public void addStream(ZegoStreamInfo info) {
        if (indexOf(info.streamID) < 0) {
            mList.add(info);
            notifyItemInserted(mList.size() - 1);
        }
    }

    public void removeStream(String streamID) {
        int index = indexOf(streamID);
        if (index >= 0) {
            mList.remove(index);
            mQualities.remove(streamID);
            notifyItemRemoved(index);
        }
    }

    /**
     * Puts info in the tile at position, in place of the stream there.
     */
    public void replace(ZegoStreamInfo info, int position) {
        mList.set(position, info);
        notifyItemChanged(position);
    }

    /**
     * null when there is no tile at position.
     */
    public ZegoStreamInfo getStream(int position) {
        return position >= 0 && position < mList.size() ? mList.get(position) : null;
    }

    public ZegoStreamInfo getItem(int position) {
        return mList.get(position);
    }

    /**
     * A copy, so the caller may stop streams while walking it.
     */
    public List<ZegoStreamInfo> getCurrentList() {
        return new ArrayList<>(mList);
    }

    public void onPlayQualityUpdate(String streamID, CommonStreamQuality quality) {
        int index = indexOf(streamID);
        if (index >= 0) {
            mQualities.put(streamID, quality);
            notifyItemChanged(index);
        }
    }

    private int indexOf(String streamID) {
        for (int i = 0; i < mList.size(); i++) {
            if (TextUtils.equals(mList.get(i).streamID, streamID)) {
                return i;
            }
        }
        return -1;
    }
}
