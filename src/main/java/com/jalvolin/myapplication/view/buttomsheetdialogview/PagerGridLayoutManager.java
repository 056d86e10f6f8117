package com.jalvolin.myapplication.view.buttomsheetdialogview;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the items out in pages of rows x columns, filled row by row, one page per RecyclerView
 * width (HORIZONTAL) or height (VERTICAL). Scrolling settles on the nearest page. With a
 * wrap_content height the list is as tall as rows items.
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager {

    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    private final int mRows;
    private final int mColumns;
    private final int mOnePageSize;
    private final int mOrientation;
    private int mOffsetX;
    private int mOffsetY;
    private RecyclerView mRecyclerView;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        mRows = rows;
        mColumns = columns;
        mOnePageSize = rows * columns;
        mOrientation = orientation;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int pageHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int pageCount() {
        return (getItemCount() + mOnePageSize - 1) / mOnePageSize;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int width = View.MeasureSpec.getSize(widthSpec);
        int height = View.MeasureSpec.getSize(heightSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        if (heightMode != View.MeasureSpec.EXACTLY && state.getItemCount() > 0) {
            // as tall as one page of items, measured from the first one
            View first = recycler.getViewForPosition(0);
            int itemWidth = (width - getPaddingLeft() - getPaddingRight()) / mColumns;
            first.measure(View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int wanted = first.getMeasuredHeight() * mRows + getPaddingTop() + getPaddingBottom();
            recycler.recycleView(first);
            height = heightMode == View.MeasureSpec.AT_MOST ? Math.min(wanted, height) : wanted;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            mOffsetX = mOffsetY = 0;
            return;
        }
        if (state.isPreLayout()) {
            return;
        }
        mOffsetX = Math.min(mOffsetX, maxOffset(true));
        mOffsetY = Math.min(mOffsetY, maxOffset(false));
        fill(recycler);
    }

    private int maxOffset(boolean horizontal) {
        if (horizontal) {
            return mOrientation == HORIZONTAL ? Math.max(0, (pageCount() - 1) * pageWidth()) : 0;
        }
        return mOrientation == VERTICAL ? Math.max(0, (pageCount() - 1) * pageHeight()) : 0;
    }

    /**
     * Item bounds in content coordinates (before scrolling and padding).
     */
    private Rect itemRect(int position) {
        int itemWidth = pageWidth() / mColumns;
        int itemHeight = pageHeight() / mRows;
        int page = position / mOnePageSize;
        int index = position % mOnePageSize;
        int left = index % mColumns * itemWidth;
        int top = index / mColumns * itemHeight;
        if (mOrientation == HORIZONTAL) {
            left += page * pageWidth();
        } else {
            top += page * pageHeight();
        }
        return new Rect(left, top, left + itemWidth, top + itemHeight);
    }

    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        Rect visible = new Rect(mOffsetX, mOffsetY, mOffsetX + pageWidth(), mOffsetY + pageHeight());
        Rect insets = new Rect();
        for (int i = 0; i < getItemCount(); i++) {
            Rect rect = itemRect(i);
            if (!Rect.intersects(visible, rect)) {
                continue;
            }
            View child = recycler.getViewForPosition(i);
            addView(child);
            calculateItemDecorationsForChild(child, insets);
            child.measure(View.MeasureSpec.makeMeasureSpec(rect.width() - insets.left - insets.right, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(rect.height() - insets.top - insets.bottom, View.MeasureSpec.EXACTLY));
            int left = rect.left - mOffsetX + getPaddingLeft();
            int top = rect.top - mOffsetY + getPaddingTop();
            layoutDecorated(child, left, top, left + rect.width(), top + rect.height());
        }
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(mOffsetX + dx, maxOffset(true)));
        int consumed = target - mOffsetX;
        mOffsetX = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(mOffsetY + dy, maxOffset(false)));
        int consumed = target - mOffsetY;
        mOffsetY = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state != RecyclerView.SCROLL_STATE_IDLE || mRecyclerView == null) {
            return;
        }
        if (mOrientation == HORIZONTAL && pageWidth() > 0) {
            int page = Math.round((float) mOffsetX / pageWidth());
            int dx = page * pageWidth() - mOffsetX;
            if (dx != 0) {
                mRecyclerView.smoothScrollBy(dx, 0);
            }
        } else if (mOrientation == VERTICAL && pageHeight() > 0) {
            int page = Math.round((float) mOffsetY / pageHeight());
            int dy = page * pageHeight() - mOffsetY;
            if (dy != 0) {
                mRecyclerView.smoothScrollBy(0, dy);
            }
        }
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return mOffsetX;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return pageWidth();
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return mOrientation == HORIZONTAL ? pageCount() * pageWidth() : pageWidth();
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return mOffsetY;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return pageHeight();
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return mOrientation == VERTICAL ? pageCount() * pageHeight() : pageHeight();
    }
}
