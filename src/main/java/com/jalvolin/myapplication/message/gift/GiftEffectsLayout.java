/*
 * Shows a gift banner that slides in, counts up a multiplier in the times text, fades out and then
 * resets. startAnimation chains four animators in one AnimatorSet. Their listeners share the
 * isShowing flag and the mStarNum counter, which the repeat callback writes into mTimes. Only the
 * attribute constructor inflates the layout and sets mTimes and mInflater, so startAnimation
 * relies on a view created through that constructor.
 */
package com.jalvolin.myapplication.message.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvolin.myapplication.R;

public class GiftEffectsLayout extends RelativeLayout {

    private View mRoot;
    private TextView mTimes;
    private RelativeLayout mPersonDetailRl;
    private LayoutInflater mInflater;
    /**
     * Set true when the slide-in starts and false only when the last animator ends. It therefore
     * stays true through the counting and the fade.
     */
    private boolean isShowing = false;
    /**
     * Holds the next multiplier to display. It is seeded from startNum, incremented on each repeat
     * of the scale animator, and reset to 0 when the sequence ends.
     */
    public int mStarNum = 0;

    public boolean isShowing() {
        return isShowing;
    }

    public GiftEffectsLayout(Context context) {
        super(context);
    }

    public GiftEffectsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInflater = LayoutInflater.from(context);
        initView();
    }

    private void initView() {
        // The layout is inflated without attaching it to this view and is then added explicitly
        // with addView.
        mRoot = mInflater.inflate(R.layout.gift_effects_layout_video, this, false);
        mPersonDetailRl = (RelativeLayout) mRoot.findViewById(R.id.person_detail);
        mTimes = (TextView) mRoot.findViewById(R.id.times);

        addView(mRoot);
    }

    public AnimatorSet startAnimation(int giftNum,int startNum){
        mStarNum = startNum;

        // The fly-in receives -getWidth() and 0. If the view has not been laid out yet, getWidth()
        // is 0 and both values are the same.
        ObjectAnimator objectAnimator = GiftAnimationUtil.createFlyFromLtoR(this, -getWidth(), 0, 400, new OvershootInterpolator());
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Visibility is restored here because the fade listener of a previous run left the
                // view INVISIBLE. Alpha is also set back to full.
                setVisibility(VISIBLE);
                setAlpha(1.0f);
                isShowing = true;
            }
        });
        ObjectAnimator objectAnimator1 = GiftAnimationUtil.createFadeAnimator(this, 0, -100, 300, 4000);
        objectAnimator1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                setVisibility(INVISIBLE);
            }
        });
        ObjectAnimator objectAnimator2 = GiftAnimationUtil.scaleGiftNum(mTimes, giftNum);
        objectAnimator2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                // The counter is post-incremented. With startNum 3, the first repeat shows "X3"
                // and leaves mStarNum at 4, and the next repeat shows "X4".
                mTimes.setText("X"+(mStarNum++));
            }
        });
        ObjectAnimator objectAnimator3 = GiftAnimationUtil.createFadeAnimator(this, -100, 0, 20, 0);
        objectAnimator3.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // This final animator clears the shared state, so a later run starts with
                // isShowing false, the counter at 0 and empty text.
                super.onAnimationEnd(animation);
                isShowing = false;
                mStarNum = 0;
                mTimes.setText("");
            }
        });

        // The order is fly-in, then multiplier scaling, then fade, then reset, and each step
        // starts after the previous one ends. The set is returned, so the caller can add listeners
        // to it or cancel it.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(objectAnimator);
        animatorSet.play(objectAnimator2).after(objectAnimator);
        animatorSet.play(objectAnimator1).after(objectAnimator2);
        animatorSet.play(objectAnimator3).after(objectAnimator1);

        animatorSet.start();

        return animatorSet;
    }

    public void startScaleTimesAnimation(){
        ObjectAnimator objectAnimator2 = GiftAnimationUtil.scaleGiftNum(mTimes, 1);
        objectAnimator2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }
        });
    }
}
