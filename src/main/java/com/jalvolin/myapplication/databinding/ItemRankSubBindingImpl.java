/*
 * Keeps an item_rank_sub row in step with an ItemRankSubViewModel whose name, rate, num and avatar
 * are ObservableField<String> values. Each field has one observable slot (0 name, 1 rate, 2 num, 3
 * avatar) and one dirty bit (0x1, 0x2, 0x4, 0x8), while 0x10 marks a new view model and 0x20 the
 * first full bind. Change callbacks and setViewModel only set bits under the lock and request a
 * rebind. executeBindings then reads and re-registers only the fields whose mask is hit and writes
 * them to the matching views. Clicks on the root layout reach onItemClick through mCallback17.
 */
package com.jalvolin.myapplication.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemRankSubBindingImpl extends ItemRankSubBinding implements com.jalvolin.myapplication.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public ItemRankSubBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 5 tagged views indexed by tag: 0 is the root layout, 1 num, 2
        // avatar, 3 name and 4 rate.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRankSubBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 observable slots, one per field. The casts follow the base constructor's
        // order (avatar, name, num, rate), not tag order.
        super(bindingComponent, root, 4
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.num.setTag(null);
        this.rate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.jalvolin.myapplication.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones field initializer with 0x20 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every per-field mask (0x31, 0x32, 0x34, 0x38), so this single
                // bit refreshes all four fields and also attaches the click listener.
                mDirtyFlags = 0x20L;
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
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.jalvolin.myapplication.ranking.viewmodel.ItemRankSubViewModel) variable);
        }
        else {
            // Any id but the viewModel's returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvolin.myapplication.ranking.viewmodel.ItemRankSubViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also in every field mask, so a new view model makes the next pass read all
            // four fields from it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAvatar((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Only a whole-value change (id 0, sent by ObservableField.set) marks name dirty; other
        // ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRate(android.databinding.ObservableField<java.lang.String> ViewModelRate, int fieldId) {
        // Same rule as for name, setting the rate bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNum(android.databinding.ObservableField<java.lang.String> ViewModelNum, int fieldId) {
        // Same rule, setting the num bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(android.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        // Same rule, setting the avatar bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a change made during this pass sets fresh
            // bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNumGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelRateGet = null;
        java.lang.String viewModelAvatarGet = null;
        com.jalvolin.myapplication.ranking.viewmodel.ItemRankSubViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelRate = null;
        android.databinding.ObservableField<java.lang.String> viewModelNum = null;
        android.databinding.ObservableField<java.lang.String> viewModelAvatar = null;

        // 0x3f covers all six bits; when none is set, no field is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: if only rate changed, dirtyFlags is 0x2. This name block (0x31) is skipped
            // and only the 0x32 block runs, so later only the rate TextView is written.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    // Moves slot 0's listener to the current name field, or watches nothing when
                    // the view model or field is null.
                    updateRegistration(0, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rate
                        viewModelRate = viewModel.rate;
                    }
                    // Same re-registration for rate in slot 1.
                    updateRegistration(1, viewModelRate);


                    if (viewModelRate != null) {
                        // read viewModel.rate.get()
                        viewModelRateGet = viewModelRate.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.num
                        viewModelNum = viewModel.num;
                    }
                    // Same re-registration for num in slot 2.
                    updateRegistration(2, viewModelNum);


                    if (viewModelNum != null) {
                        // read viewModel.num.get()
                        viewModelNumGet = viewModelNum.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar = viewModel.avatar;
                    }
                    // Same re-registration for avatar in slot 3.
                    updateRegistration(3, viewModelAvatar);


                    if (viewModelAvatar != null) {
                        // read viewModel.avatar.get()
                        viewModelAvatarGet = viewModelAvatar.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // The URL is null when there is no view model or no avatar field.
            ViewAdapter.setImageUrl(this.avatar, viewModelAvatarGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only on the first pass (0x20); later passes leave the listener in place.
            this.mboundView0.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Uses the same mask as the read above, so a view is only written when its value was
            // actually read; the value is null when the view model or field is missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.num, viewModelNumGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.rate, viewModelRateGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.jalvolin.myapplication.ranking.viewmodel.ItemRankSubViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the click does nothing.
        if (viewModelJavaLangObjectNull) {



            viewModel.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.rate
        flag 2 (0x4L): viewModel.num
        flag 3 (0x8L): viewModel.avatar
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
