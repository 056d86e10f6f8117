// Stand-in for the hedgehog RatingBar (not served by any registry here): five drawn stars filled up to the rating;
// when clickable, a tap on a star sets the rating to that star and reports it.
package com.hedgehog.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RatingBar extends View {
    private static final int STAR_COUNT = 5;
    private static final int FILL_COLOR = 0xFFFFB400;
    private static final int EMPTY_COLOR = 0xFFDDDDDD;

    private float mStar;
    private boolean mClickable = true;
    private OnRatingChangeListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final float mStarSize;
    private final float mStarPadding;

    public RatingBar(Context context) { this(context, null); }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mStarSize = 18 * density;
        mStarPadding = 4 * density;
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float RatingCount);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) { mListener = listener; }

    public void setmClickable(boolean clickable) { mClickable = clickable; }

    /** Rating from 0 to 5; a fraction fills that part of the next star. */
    public void setStar(float starCount) {
        mStar = Math.max(0, Math.min(STAR_COUNT, starCount));
        invalidate();
    }

    public float getStar() { return mStar; }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (STAR_COUNT * mStarSize + (STAR_COUNT - 1) * mStarPadding) + getPaddingLeft() + getPaddingRight();
        int height = (int) mStarSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float cell() { return (getWidth() - getPaddingLeft() - getPaddingRight() + mStarPadding) / STAR_COUNT; }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = cell();
        float size = Math.min(cell - mStarPadding, getHeight() - getPaddingTop() - getPaddingBottom());
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * cell;
            starPath(left, getPaddingTop(), size);
            mPaint.setColor(EMPTY_COLOR);
            canvas.drawPath(mPath, mPaint);
            float fill = Math.max(0, Math.min(1, mStar - i));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(left, getPaddingTop(), left + size * fill, getPaddingTop() + size);
                mPaint.setColor(FILL_COLOR);
                canvas.drawPath(mPath, mPaint);
                canvas.restore();
            }
        }
    }

    /** A five-pointed star inside the square at (left, top) with the given side. */
    private void starPath(float left, float top, float size) {
        mPath.reset();
        float cx = left + size / 2;
        float cy = top + size / 2;
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float radius = k % 2 == 0 ? size / 2 : size / 5;
            float x = (float) (cx + radius * Math.cos(angle));
            float y = (float) (cy + radius * Math.sin(angle));
            if (k == 0) {
                mPath.moveTo(x, y);
            } else {
                mPath.lineTo(x, y);
            }
        }
        mPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mClickable) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int star = (int) ((event.getX() - getPaddingLeft()) / cell()) + 1;
            setStar(Math.max(1, Math.min(STAR_COUNT, star)));
            performClick();
            if (mListener != null) {
                mListener.onRatingChange(mStar);
            }
        }
        return true;
    }
}
