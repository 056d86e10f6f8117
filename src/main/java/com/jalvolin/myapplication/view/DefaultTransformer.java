package com.jalvolin.myapplication.view;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Page transformer of VerticalViewPager: it cancels the horizontal slide and moves the pages
 * vertically instead.
 */
public class DefaultTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(position <= -1 || position >= 1 ? 0f : 1f);
        page.setTranslationX(page.getWidth() * -position);
        page.setTranslationY(page.getHeight() * position);
    }
}
