package com.jalvolin.myapplication.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rating gauge: a 270 degree arc of tick marks, opening downwards. Ticks 0..progress are drawn
 * lit, the rest dim (progress -1 lights none).
 */
public class MyRadiantScaleView extends View {

    private static final int TICKS = 16;
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;
    private static final int LIT = 0xFFFF9800;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mProgress = -1;

    public MyRadiantScaleView(Context context) {
        this(context, null);
    }

    public MyRadiantScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setProgress(int progress) {
        mProgress = Math.max(-1, Math.min(progress, TICKS - 1));
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float outer = Math.min(cx, cy) - mPaint.getStrokeWidth();
        float inner = outer * 0.8f;
        for (int i = 0; i < TICKS; i++) {
            double angle = Math.toRadians(START_ANGLE + SWEEP_ANGLE * i / (TICKS - 1));
            float cos = (float) Math.cos(angle);
            float sin = (float) Math.sin(angle);
            mPaint.setColor(i <= mProgress ? LIT : Color.LTGRAY);
            canvas.drawLine(cx + inner * cos, cy + inner * sin, cx + outer * cos, cy + outer * sin, mPaint);
        }
    }
}
