/*
 * Binds an AnchorIntroduceViewModel to the anchor-introduce layout and tracks what needs redrawing
 * in the bit mask mDirtyFlags. Calling setViewModel, or a change in one of the model's
 * observables, sets bits in the mask and requests a rebind. executeBindings then takes a snapshot
 * of the mask, re-reads and re-registers only the observables whose bits are set, and pushes their
 * values into the views. Clicks on four views reach _internalCallbackOnClick through numbered
 * OnClickListener callbacks, and toggling the video button writes back into videoChecked through
 * an inverse listener. Every access to the shared mask happens inside synchronized(this).
 */
package com.jalvolin.myapplication.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.anchorintroduce.viewmodel.AnchorIntroduceViewModel;
import com.jalvolin.myapplication.generated.callback.OnClickListener;
import com.jalvolin.myapplication.view.RadioButtonCenter;

public class ActivityAnchorIntroduceBindingImpl extends ActivityAnchorIntroduceBinding implements OnClickListener.Listener{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression, so mapBindings places them at slots
     * 12 to 15, after the 12 tagged views in slots 0 to 11.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.videoPlayer, 12);
        sViewsWithIds.put(R.id.rl_name, 13);
        sViewsWithIds.put(R.id.switch_ll, 14);
        sViewsWithIds.put(R.id.tags_list, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Tagged views with no field in the base class keep their references here so executeBindings
     * can set their text, images or click listeners.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    private OnClickListener mCallback79;
    /**
     * Each callback wraps this binding with a source id from 1 to 4, and _internalCallbackOnClick
     * switches on that id to pick the view-model method.
     */
    private OnClickListener mCallback82;
    private OnClickListener mCallback80;
    private OnClickListener mCallback81;

    public ActivityAnchorIntroduceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 16-slot array, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAnchorIntroduceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observables this binding can register, matching local field ids 0
        // to 7 in updateRegistration and onFieldChange. The casts must follow the parameter order
        // of the base constructor.
        super(bindingComponent, root, 8
            , (RadioButtonCenter) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RadioGroup) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (RadioButtonCenter) bindings[8]
            , (cn.jzvd.JzvdStd) bindings[12]
            );
        // Clears the layout tags that mapBindings used to find each bound view.
        this.audio.setTag(null);
        this.chat.setTag(null);
        this.des.setTag(null);
        this.head.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.name.setTag(null);
        this.status.setTag(null);
        this.statusImg.setTag(null);
        this.video.setTag(null);
        // Attaches this binding to the root view so the data binding lookups can later find it
        // from the view.
        setRootTag(root);
        // listeners
        mCallback79 = new OnClickListener(this, 1);
        mCallback82 = new OnClickListener(this, 4);
        mCallback80 = new OnClickListener(this, 2);
        mCallback81 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 9 is set, but every group mask in executeBindings contains 0x200. For
                // example, 0x200 & 0x301 = 0x200 is non-zero, so a full invalidation re-reads
                // every observable and re-attaches the listeners.
                mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Because the mask starts as all ones, the binding is
            // pending from construction until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only binding id 2 is accepted. Any other id is ignored and returns false, which tells
        // the caller that this layout has no such variable.
        boolean variableSet = true;
        // 2 is the binding id of viewModel
        if (2 == variableId) {
            setViewModel((com.jalvolin.myapplication.anchorintroduce.viewmodel.AnchorIntroduceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalvolin.myapplication.anchorintroduce.viewmodel.AnchorIntroduceViewModel ViewModel) {
        // The model is stored before the dirty bit is set, so the next pass reads the new model.
        // Bit 0x100 is part of every 0x3xx group mask, so all eight observables are re-read and
        // their registrations moved to the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 is
        // videoChecked, 1 callHintText, 2 name, 3 statusText, 4 statusDrawable, 5 description, 6
        // city and 7 avatar. The casts below depend on that pairing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVideoChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCallHintText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelStatusText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStatusDrawable((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeViewModelDescription((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCity((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAvatar((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    /**
     * A fieldId of 0 is the observable's own value-changed notification. Each handler below sets
     * only its own bit, from 0x1 for videoChecked up to 0x80 for avatar, and returns true so a
     * rebind follows.
     */
    private boolean onChangeViewModelVideoChecked(android.databinding.ObservableBoolean ViewModelVideoChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCallHintText(android.databinding.ObservableField<java.lang.String> ViewModelCallHintText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusText(android.databinding.ObservableField<java.lang.String> ViewModelStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusDrawable(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelStatusDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(android.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCity(android.databinding.ObservableField<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(android.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step. A change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCallHintTextGet = null;
        AnchorIntroduceViewModel viewModel = mViewModel;
        boolean viewModelVideoCheckedGet = false;
        android.graphics.drawable.Drawable viewModelStatusDrawableGet = null;
        java.lang.String viewModelDescriptionGet = null;
        java.lang.String viewModelNameGet = null;
        boolean viewModelVideoCheckedGetJavaLangObjectNullBoolean0 = false;
        android.databinding.ObservableField<java.lang.String> viewModelStatusText = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelStatusDrawable = null;
        android.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
        java.lang.String viewModelCityGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelAvatarGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCallHintText = null;
        android.databinding.ObservableBoolean viewModelVideoChecked = null;
        android.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        android.databinding.ObservableField<java.lang.String> viewModelCity = null;
        java.lang.String viewModelStatusTextGet = null;

        // 0x3ff covers all ten flags. If the mask is zero, nothing is read and every view update
        // below is skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 combines the videoChecked bit, the model bit and the full-rebind bit. For
            // example, setViewModel sets 0x100, and 0x100 & 0x301 is non-zero, so this group is
            // re-read.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoChecked
                        viewModelVideoChecked = viewModel.videoChecked;
                    }
                    // Moves the listener for slot 0 onto the current observable, so that later
                    // changes arrive in onFieldChange with localFieldId 0. Passing null, when
                    // there is no model, leaves nothing registered in that slot.
                    updateRegistration(0, viewModelVideoChecked);


                    if (viewModelVideoChecked != null) {
                        // read viewModel.videoChecked.get()
                        viewModelVideoCheckedGet = viewModelVideoChecked.get();
                    }

                    // read !viewModel.videoChecked.get()
                    viewModelVideoCheckedGetJavaLangObjectNullBoolean0 = !viewModelVideoCheckedGet;
            }
            // Each of the following groups uses the same pattern. A missing model or a missing
            // observable leaves the value null, and the view is then given null.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.callHintText
                        viewModelCallHintText = viewModel.callHintText;
                    }
                    updateRegistration(1, viewModelCallHintText);


                    if (viewModelCallHintText != null) {
                        // read viewModel.callHintText.get()
                        viewModelCallHintTextGet = viewModelCallHintText.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(2, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusText
                        viewModelStatusText = viewModel.statusText;
                    }
                    updateRegistration(3, viewModelStatusText);


                    if (viewModelStatusText != null) {
                        // read viewModel.statusText.get()
                        viewModelStatusTextGet = viewModelStatusText.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusDrawable
                        viewModelStatusDrawable = viewModel.statusDrawable;
                    }
                    updateRegistration(4, viewModelStatusDrawable);


                    if (viewModelStatusDrawable != null) {
                        // read viewModel.statusDrawable.get()
                        viewModelStatusDrawableGet = viewModelStatusDrawable.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.description;
                    }
                    updateRegistration(5, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.get()
                        viewModelDescriptionGet = viewModelDescription.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.city
                        viewModelCity = viewModel.city;
                    }
                    updateRegistration(6, viewModelCity);


                    if (viewModelCity != null) {
                        // read viewModel.city.get()
                        viewModelCityGet = viewModelCity.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar = viewModel.avatar;
                    }
                    updateRegistration(7, viewModelAvatar);


                    if (viewModelAvatar != null) {
                        // read viewModel.avatar.get()
                        viewModelAvatarGet = viewModelAvatar.get();
                    }
            }
        }
        // The view updates reuse the read masks, so a view is only touched when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0x301L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.audio, viewModelVideoCheckedGetJavaLangObjectNullBoolean0);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.video, viewModelVideoCheckedGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.chat, viewModelCallHintTextGet);
        }
        // Bit 0x200 is set only by invalidateAll and by the initial all-ones mask, so listeners
        // are attached on a full invalidation and not on every data change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.chat.setOnClickListener(mCallback82);
            this.head.setOnClickListener(mCallback79);
            this.mboundView6.setOnClickListener(mCallback80);
            this.mboundView7.setOnClickListener(mCallback81);
            // Hooks up the inverse listener below, so that user toggles of the video button flow
            // back into the model.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.video, null, videoandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.des, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The avatar string is handed to ViewAdapter.setImageUrl for the head view; it is null
            // when there is no model.
            ViewAdapter.setImageUrl(this.head, viewModelAvatarGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCityGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelNameGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.status, viewModelStatusTextGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusImg, viewModelStatusDrawableGet);
        }
    }
    /**
     * Copies the video button's checked state into viewModel.videoChecked. Setting it fires
     * onFieldChange for slot 0, which marks bit 0x1 and rebinds, so audio is flipped to the
     * opposite state. Nothing happens if the model or the field is null.
     */
    private InverseBindingListener videoandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.videoChecked.get()
            //         is viewModel.videoChecked.set(video.isChecked())
            // video.isChecked()
            boolean videoIsChecked = video.isChecked();
            // viewModel
            AnchorIntroduceViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.videoChecked
                android.databinding.ObservableBoolean viewModelVideoChecked = viewModel.videoChecked;
                if (viewModelVideoChecked != null) {
                    viewModelVideoChecked.set(videoIsChecked);
                }
            }
        }
    };
    /**
     * Source ids match the callbacks built in the constructor: 1 is head calling onAvatarClick, 2
     * is mboundView6 calling onLetterClick, 3 is mboundView7 calling onCloseClick, and 4 is chat
     * calling onCallClick. A click made while no model is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                AnchorIntroduceViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAvatarClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                AnchorIntroduceViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCallClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                AnchorIntroduceViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLetterClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                AnchorIntroduceViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCloseClick();
                }
                break;
            }
        }
    }
    /**
     * The initial all-ones value is replaced with 0x200 by the constructor's invalidateAll. Bits 0
     * to 7 follow the observable slots, and bit 8 marks a model change.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): viewModel.videoChecked
        flag 1 (0x2L): viewModel.callHintText
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.statusText
        flag 4 (0x10L): viewModel.statusDrawable
        flag 5 (0x20L): viewModel.description
        flag 6 (0x40L): viewModel.city
        flag 7 (0x80L): viewModel.avatar
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
