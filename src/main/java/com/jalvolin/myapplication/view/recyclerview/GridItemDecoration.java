/*
 * Adds fixed pixel gaps around RecyclerView grid cells. Items at even adapter positions get a
 * 5-pixel right offset, items at odd positions a 5-pixel left offset, and every item gets a
 * 10-pixel bottom offset.
 */
package com.jalvolin.myapplication.view.recyclerview;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * recyclerView GridLayoutManager 装饰
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // 设置item之间的间距，间距的大小自己看着设置
        if (parent.getChildAdapterPosition(view) % 2 == 0) {
            outRect.right = 5;
        } else {
            outRect.left = 5;
        }

        outRect.bottom = 10;
    }
}
