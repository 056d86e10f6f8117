/*
 * Abstract binding for the anchor-detail layout. It gives typed references to the layout's views
 * and holds the bindable AnchorDetailViewModel, while a concrete subclass supplies setViewModel
 * and the binding logic. The static inflate overloads create the views from
 * R.layout.activity_anchor_detail through DataBindingUtil, and the bind overloads attach to views
 * that were already inflated. The overloads without a DataBindingComponent all use
 * DataBindingUtil's default component.
 */
package com.jalvolin.myapplication.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.anchorhome.viewmodel.AnchorDetailViewModel;
import com.jalvolin.myapplication.view.flowlayout.FlowLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hedgehog.ratingbar.RatingBar;
import com.youth.banner.Banner;

/**
 * Every public view field is final and set once in the constructor, so the view references stay
 * fixed for the binding's lifetime.
 */
public abstract class ActivityAnchorDetailBinding extends ViewDataBinding {
    @NonNull
    public final Banner anchorDetailBanner;

    @NonNull
    public final ImageView attentionImg;

    @NonNull
    public final TextView bannerNumText;

    @NonNull
    public final ImageView commentsAnchorPlayImg;

    @NonNull
    public final LinearLayout commentsAnchorPlayLl;

    @NonNull
    public final TextView connectionRate;

    @NonNull
    public final LinearLayout gradeLl;

    @NonNull
    public final TextView gradeNum;

    @NonNull
    public final SimpleDraweeView imgItemBg;

    @NonNull
    public final View oneView;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final ImageView translucenceGradient;

    @NonNull
    public final SimpleDraweeView userAvatar;

    @NonNull
    public final FlowLayout userFlow;

    @NonNull
    public final LinearLayout userHomePageFourRl;

    @NonNull
    public final RelativeLayout userHomePageOneRl;

    @NonNull
    public final LinearLayout userHomePageThreeRl;

    @NonNull
    public final RelativeLayout userHomePageTwoRl;

    @NonNull
    public final RecyclerView userHomeRecycler;

    @NonNull
    public final TextView userNikeName;

    @NonNull
    public final TextView userPortrait;

    @NonNull
    public final ImageView userSex;

    /**
     * Bindable, so changes to this property can be announced by its property id; it stays null
     * until a subclass's setViewModel stores a model.
     */
    @Bindable
    protected AnchorDetailViewModel mViewModel;

    /**
     * A subclass calls this with the views found in the layout; _localFieldCount tells
     * ViewDataBinding how many observable slots to track.
     */
    protected ActivityAnchorDetailBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, Banner anchorDetailBanner,
        ImageView attentionImg, TextView bannerNumText,
        ImageView commentsAnchorPlayImg,
        LinearLayout commentsAnchorPlayLl, TextView connectionRate,
        LinearLayout gradeLl, TextView gradeNum,
        SimpleDraweeView imgItemBg, View oneView,
        RatingBar ratingBar, ImageView translucenceGradient,
        SimpleDraweeView userAvatar,
        FlowLayout userFlow,
        LinearLayout userHomePageFourRl,
        RelativeLayout userHomePageOneRl,
        LinearLayout userHomePageThreeRl,
        RelativeLayout userHomePageTwoRl,
        RecyclerView userHomeRecycler, TextView userNikeName,
        TextView userPortrait, ImageView userSex) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorDetailBanner = anchorDetailBanner;
        this.attentionImg = attentionImg;
        this.bannerNumText = bannerNumText;
        this.commentsAnchorPlayImg = commentsAnchorPlayImg;
        this.commentsAnchorPlayLl = commentsAnchorPlayLl;
        this.connectionRate = connectionRate;
        this.gradeLl = gradeLl;
        this.gradeNum = gradeNum;
        this.imgItemBg = imgItemBg;
        this.oneView = oneView;
        this.ratingBar = ratingBar;
        this.translucenceGradient = translucenceGradient;
        this.userAvatar = userAvatar;
        this.userFlow = userFlow;
        this.userHomePageFourRl = userHomePageFourRl;
        this.userHomePageOneRl = userHomePageOneRl;
        this.userHomePageThreeRl = userHomePageThreeRl;
        this.userHomePageTwoRl = userHomePageTwoRl;
        this.userHomeRecycler = userHomeRecycler;
        this.userNikeName = userNikeName;
        this.userPortrait = userPortrait;
        this.userSex = userSex;
    }

    /**
     * Implemented by the generated subclass, which stores the model and requests a rebind.
     */
    public abstract void setViewModel(@Nullable AnchorDetailViewModel ViewModel);

    /**
     * Returns the last model stored by setViewModel, or null if none has been set.
     */
    @Nullable
    public AnchorDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Same as the four-argument form but uses the default binding component.
     */
    @NonNull
    public static ActivityAnchorDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the new view is not
     * added to it.
     */
    @NonNull
    public static ActivityAnchorDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAnchorDetailBinding)DataBindingUtil.<ActivityAnchorDetailBinding>inflate(inflater, R.layout.activity_anchor_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the returned root view is unattached.
     */
    @NonNull
    public static ActivityAnchorDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAnchorDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // A null root with attachToRoot false means the caller must add the root view to a
        // hierarchy itself.
        return (ActivityAnchorDetailBinding)DataBindingUtil.<ActivityAnchorDetailBinding>inflate(inflater, R.layout.activity_anchor_detail, null, false, bindingComponent);
    }

    /**
     * Binds to an existing view using the default component.
     */
    public static ActivityAnchorDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAnchorDetailBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The view is expected to come from activity_anchor_detail, because the layout id is
        // passed along for the lookup.
        return (ActivityAnchorDetailBinding)bind(bindingComponent, view, R.layout.activity_anchor_detail);
    }
}
