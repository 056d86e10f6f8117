// Stand-in for the MPAndroidChart 3.0 BarChart (not served by any registry here): a View that draws the bars of its
// BarData on a Canvas, with value labels, x-axis labels and line, grid lines, the description and a y animation.
// Touch, zoom and drag are not offered (the only caller turns touch off); y-axis labels and the legend are not drawn.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChart extends View {
    private BarData mData;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private Description mDescription = new Description();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private boolean mFitBars;
    private boolean mDrawBarShadow;
    private boolean mDrawGridBackground;
    private int mMaxVisibleCount = 100;
    private float mPhaseY = 1f;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;

    public BarChart(Context context) { this(context, null); }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
    }

    public void setData(BarData data) {
        mData = data;
        invalidate();
    }

    public BarData getData() { return mData; }

    /** Takes up changed entries (call BarData.notifyDataChanged first). */
    public void notifyDataSetChanged() { invalidate(); }

    public XAxis getXAxis() { return mXAxis; }

    public YAxis getAxisLeft() { return mAxisLeft; }

    public YAxis getAxisRight() { return mAxisRight; }

    public Legend getLegend() { return mLegend; }

    public void setDescription(Description description) { mDescription = description; }

    public void setFitBars(boolean enabled) { mFitBars = enabled; }

    public void setDrawBarShadow(boolean enabled) { mDrawBarShadow = enabled; }

    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }

    // The chart takes no touch input (see the top), so these keep nothing.
    public void setTouchEnabled(boolean enabled) { }

    public void setScaleEnabled(boolean enabled) { }

    public void setDragEnabled(boolean enabled) { }

    public void setPinchZoom(boolean enabled) { }

    /** Values are labelled only while the chart holds at most this many entries. */
    public void setMaxVisibleValueCount(int count) { mMaxVisibleCount = count; }

    /** Grows the bars from the x axis to full height over the duration. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            mPhaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setTextAlign(Paint.Align.CENTER);
        if (mData == null || mData.getEntryCount() == 0) {
            mPaint.setColor(Color.rgb(247, 189, 51));
            mPaint.setTextSize(12 * mDensity);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        float axisText = mXAxis.getTextSize() * mDensity;
        float valueText = mData.getValueTextSize() * mDensity;
        float gap = 4 * mDensity;
        boolean labelsBottom = mXAxis.getPosition() != XAxis.XAxisPosition.TOP;
        float labelSpace = mXAxis.isEnabled() ? axisText + gap * 2 : 0;
        RectF r = mViewPortHandler.getContentRect();
        r.set(getPaddingLeft(), getPaddingTop() + valueText + gap + (labelsBottom ? 0 : labelSpace),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom() - (labelsBottom ? labelSpace : 0));
        if (mDrawGridBackground) {
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(r, mPaint);
        }
        float half = mFitBars ? mData.getBarWidth() / 2 : 0.5f;
        float x0 = mData.getXMin() - half;
        float xRange = Math.max(mData.getXMax() + half - x0, 1e-6f);
        float yRange = Math.max(mData.getYMax() - mData.getYMin(), 1e-6f);
        float zeroY = r.bottom - (0 - mData.getYMin()) / yRange * r.height();

        // x axis: labels every granularity step (at most labelCount of them), grid lines and the axis line
        if (mXAxis.isEnabled()) {
            mPaint.setColor(mXAxis.getTextColor());
            mPaint.setTextSize(axisText);
            mPaint.setStrokeWidth(mDensity);
            float span = mData.getXMax() - mData.getXMin();
            float step = Math.max(mXAxis.getGranularity(), mXAxis.getLabelCount() > 1 ? span / (mXAxis.getLabelCount() - 1) : span);
            float labelY = labelsBottom ? r.bottom + gap + axisText : r.top - gap;
            for (float x = mData.getXMin(); x <= mData.getXMax() + 1e-3f; x += Math.max(step, 1e-3f)) {
                float px = r.left + (x - x0) / xRange * r.width();
                canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(x, mXAxis), px, labelY, mPaint);
                if (mXAxis.isDrawGridLinesEnabled()) {
                    canvas.drawLine(px, r.top, px, r.bottom, mPaint);
                }
            }
            if (mXAxis.isDrawAxisLineEnabled()) {
                float lineY = labelsBottom ? r.bottom : r.top;
                canvas.drawLine(r.left, lineY, r.right, lineY, mPaint);
            }
        }

        // bars and their value labels
        boolean drawValues = mData.getEntryCount() <= mMaxVisibleCount;
        mPaint.setTextSize(valueText);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IBarDataSet set = mData.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                float left = r.left + (e.getX() - mData.getBarWidth() / 2 - x0) / xRange * r.width();
                float right = r.left + (e.getX() + mData.getBarWidth() / 2 - x0) / xRange * r.width();
                float top = zeroY - e.getY() * mPhaseY / yRange * r.height();
                if (mDrawBarShadow) {
                    mPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(left, r.top, right, r.bottom, mPaint);
                }
                mPaint.setColor(set.getColor(j));
                canvas.drawRect(left, Math.min(top, zeroY), right, Math.max(top, zeroY), mPaint);
                if (drawValues && set.isDrawValuesEnabled()) {
                    String text = mData.getValueFormatter() != null
                            ? mData.getValueFormatter().getFormattedValue(e.getY(), e, i, mViewPortHandler)
                            : String.format(java.util.Locale.US, "%.1f", e.getY());
                    mPaint.setColor(mData.getValueTextColor());
                    canvas.drawText(text, (left + right) / 2, Math.min(top, zeroY) - gap, mPaint);
                }
            }
        }

        if (mDescription != null && mDescription.getText() != null && !mDescription.getText().isEmpty()) {
            mPaint.setTextAlign(Paint.Align.RIGHT);
            mPaint.setColor(Color.BLACK);
            mPaint.setTextSize(8 * mDensity);
            canvas.drawText(mDescription.getText(), getWidth() - getPaddingRight() - gap, getHeight() - getPaddingBottom() - gap, mPaint);
        }
    }
}
