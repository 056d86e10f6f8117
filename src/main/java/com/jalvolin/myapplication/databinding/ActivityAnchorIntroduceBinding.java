/*
 * Abstract binding for the anchor-introduce layout. It exposes final, typed references to views
 * such as the video player, the radio switch group and the tag list, and it holds a bindable
 * AnchorIntroduceViewModel that a concrete subclass sets. The static inflate overloads build the
 * views from R.layout.activity_anchor_introduce, and the bind overloads wrap views that were
 * already inflated. The overloads without an explicit component use DataBindingUtil's default one.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.anchorintroduce.viewmodel.AnchorIntroduceViewModel;
import com.jalvolin.myapplication.view.RadioButtonCenter;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ActivityAnchorIntroduceBinding extends ViewDataBinding {
    @NonNull
    public final RadioButtonCenter audio;

    @NonNull
    public final Button chat;

    @NonNull
    public final TextView des;

    @NonNull
    public final SimpleDraweeView head;

    @NonNull
    public final TextView name;

    @NonNull
    public final RelativeLayout rlName;

    @NonNull
    public final TextView status;

    @NonNull
    public final ImageView statusImg;

    @NonNull
    public final RadioGroup switchLl;

    @NonNull
    public final RecyclerView tagsList;

    @NonNull
    public final RadioButtonCenter video;

    @NonNull
    public final JzvdStd videoPlayer;

    @Bindable
    protected AnchorIntroduceViewModel mViewModel;

    /**
     * Views arrive already resolved from the layout; _localFieldCount sets how many observable
     * slots the base class tracks.
     */
    protected ActivityAnchorIntroduceBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, RadioButtonCenter audio, Button chat, TextView des,
        SimpleDraweeView head, TextView name,
        RelativeLayout rlName, TextView status, ImageView statusImg,
        RadioGroup switchLl, RecyclerView tagsList,
        RadioButtonCenter video, JzvdStd videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audio = audio;
        this.chat = chat;
        this.des = des;
        this.head = head;
        this.name = name;
        this.rlName = rlName;
        this.status = status;
        this.statusImg = statusImg;
        this.switchLl = switchLl;
        this.tagsList = tagsList;
        this.video = video;
        this.videoPlayer = videoPlayer;
    }

    /**
     * The concrete subclass stores the model here and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable AnchorIntroduceViewModel ViewModel);

    /**
     * Returns whichever model was last set, or null before any call.
     */
    @Nullable
    public AnchorIntroduceViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAnchorIntroduceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAnchorIntroduceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters.
        return (ActivityAnchorIntroduceBinding)DataBindingUtil.<ActivityAnchorIntroduceBinding>inflate(inflater, R.layout.activity_anchor_introduce, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAnchorIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the new root view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAnchorIntroduceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAnchorIntroduceBinding)DataBindingUtil.<ActivityAnchorIntroduceBinding>inflate(inflater, R.layout.activity_anchor_introduce, null, false, bindingComponent);
    }

    /**
     * Uses the default component for an already inflated view.
     */
    public static ActivityAnchorIntroduceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAnchorIntroduceBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The layout id is passed so the view is bound as activity_anchor_introduce.
        return (ActivityAnchorIntroduceBinding)bind(bindingComponent, view, R.layout.activity_anchor_introduce);
    }
}
