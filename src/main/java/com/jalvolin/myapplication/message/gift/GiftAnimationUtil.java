package com.jalvolin.myapplication.message.gift;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.view.View;
import android.widget.TextView;

/**
 * Animator factories for the gift banner. Each returns an animator that is not started yet.
 */
public class GiftAnimationUtil {

    /**
     * Slides the target horizontally from start to end (translationX).
     */
    public static ObjectAnimator createFlyFromLtoR(View target, float start, float end, int duration, TimeInterpolator interpolator) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationX", start, end);
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        return animator;
    }

    /**
     * Moves the target vertically from start to end (translationY) while fading it out, after
     * startDelay milliseconds.
     */
    public static ObjectAnimator createFadeAnimator(View target, float start, float end, int duration, long startDelay) {
        PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat("translationY", start, end);
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 1.0f, 0f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target, translationY, alpha);
        animator.setStartDelay(startDelay);
        animator.setDuration(duration);
        return animator;
    }

    /**
     * Pops the count label: one scale-down bounce, repeated num times, so a listener's
     * onAnimationRepeat runs once per gift counted.
     */
    public static ObjectAnimator scaleGiftNum(TextView target, int num) {
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.7f, 0.8f, 1f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.7f, 0.8f, 1f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target, scaleX, scaleY);
        animator.setRepeatCount(num);
        animator.setDuration(300);
        return animator;
    }
}
