package com.jalvolin.myapplication.VideoTalk;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.TextureView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * One video tile: the TextureView the engine draws a stream into, with its quality line at the bottom.
 */
public class VideoLiveView extends RelativeLayout {
    private static final String[] QUALITY_NAMES = {"优", "良", "中", "差"};

    private final TextureView mTextureView;
    private final TextView mQualityView;
    private String mStreamID;
    private String mCodecFormat = "";

    public VideoLiveView(Context context) {
        this(context, null);
    }

    public VideoLiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextureView = new TextureView(context);
        addView(mTextureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mQualityView = new TextView(context);
        mQualityView.setTextColor(Color.WHITE);
        mQualityView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        addView(mQualityView, params);
    }

    public TextureView getTextureView() {
        return mTextureView;
    }

    public String getStreamID() {
        return mStreamID;
    }

    public void setStreamID(String streamID) {
        mStreamID = streamID;
    }

    public void setEncoderFormat(boolean hardware) {
        mCodecFormat = hardware ? "硬编" : "软编";
    }

    public void setDecoderFormat(boolean hardware) {
        mCodecFormat = hardware ? "硬解" : "软解";
    }

    /**
     * quality: 0 excellent to 3 bad.
     */
    public void setLiveQuality(int quality, double fps, double kbps, int rtt, int pktLostRate) {
        mQualityView.setText(String.format(Locale.US, "%s %.1ffps %.1fkbps rtt:%dms lost:%d %s",
                QUALITY_NAMES[quality], fps, kbps, rtt, pktLostRate, mCodecFormat));
    }
}
