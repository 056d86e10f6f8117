/*
 * Fills the call screen views from a CallHarassViewModel and sends the answer and hang-up clicks
 * back to it. Setting the view model, or a change in its observable name or avatar field, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then copies and clears those bits and
 * updates only the views whose bits are set. The two click listeners are fixed objects created in
 * the constructor. Each calls _internalCallbackOnClick with a source id, and that method reads the
 * current view model at click time.
 */
package com.jalvolin.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.harass.viewmodel.CallHarassViewModel;

public class ActivityCallHarassBindingImpl extends ActivityCallHarassBinding implements com.jalvolin.myapplication.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views referenced only by id take slots 6 to 8; slots 0 to 5 belong to views that carry
        // binding expressions and are found by their tags.
        sViewsWithIds.put(R.id.rc_voip_call_remind_info, 6);
        sViewsWithIds.put(R.id.rc_voip_call_hang_up, 7);
        sViewsWithIds.put(R.id.rc_voip_call_answer_btn, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    // bit 0x1: viewModel.name, 0x2: viewModel.avatar, 0x4: viewModel, 0x8: full rebind
    private long mDirtyFlags = -1L;

    public ActivityCallHarassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in all: 0 to 5 for bound views and 6 to 8 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCallHarassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for viewModel.name and slot 1 for viewModel.avatar, matching
        // the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (io.rong.imkit.widget.AsyncImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (io.rong.imkit.widget.AsyncImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.anchorName.setTag(null);
        this.avatar.setTag(null);
        this.callkitCallhangUpLeft.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.previewMask.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.jalvolin.myapplication.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.jalvolin.myapplication.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full rebind; it passes both masks used in executeBindings and also
                // attaches the click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the same id setViewModel passes to notifyPropertyChanged; any other id is rejected
        // by returning false.
        if (2 == variableId) {
            setViewModel((CallHarassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CallHarassViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in both the 0xd and the 0xe mask, so a new view model refreshes the name
            // and the avatar together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAvatar((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set; other ids leave the
        // flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(android.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvolin.myapplication.harass.viewmodel.CallHarassViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
        java.lang.String viewModelAvatarGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is name, view model and full rebind. For example, a name change sets only 0x1,
            // which passes here but fails the 0xe test, so the avatar is not reloaded.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    // Points slot 0 at the current name field, or drops the old registration when
                    // it is null, so later set calls on that field reach onFieldChange.
                    updateRegistration(0, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar = viewModel.avatar;
                    }
                    // Same registration for slot 1 and the avatar field.
                    updateRegistration(1, viewModelAvatar);


                    if (viewModelAvatar != null) {
                        // read viewModel.avatar.get()
                        viewModelAvatarGet = viewModelAvatar.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.anchorName, viewModelNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The same URL feeds both the avatar and the preview mask.
            ViewAdapter.setImageUrl(this.avatar, viewModelAvatarGet);
            ViewAdapter.setImageUrl(this.previewMask, viewModelAvatarGet);
        }
        // The listeners are fixed objects, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.callkitCallhangUpLeft.setOnClickListener(mCallback10);
            this.mboundView5.setOnClickListener(mCallback11);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.jalvolin.myapplication.harass.viewmodel.CallHarassViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, clicks do nothing.
        if (viewModelJavaLangObjectNull) {


            switch(sourceId) {
                // Source id 2 comes from the listener on mboundView5 and triggers answer; id 1
                // comes from callkitCallhangUpLeft and triggers hang-up.
                case 2: {
                    viewModel.onAnswerClick();
                    break;
                }
                case 1: {
                    viewModel.onHangUpClick();
                    break;
                }
            }
        }
    }
}
