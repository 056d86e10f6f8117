/*
 * Binds one gift item to a GiftsViewModel: the icon image comes from giftUrl, the first TextView
 * shows giftName and the second shows times. Each of the three ObservableFields has its own dirty
 * bit, plus one bit for the view model itself and one for full invalidation. setViewModel and the
 * onChange handlers only set bits and request a rebind. executeBindings later reads those bits
 * once to decide which fields to re-read and which views to update.
 */
package com.jalvolin.myapplication.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalvolin.myapplication.anchorhome.information.viewmodel.GiftsViewModel;

public class ItemAnchorGiftBindingImpl extends ItemAnchorGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemAnchorGiftBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots: 0 is the root layout, 1 the gift icon, and 2 and 3 the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAnchorGiftBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, giftName, times and giftUrl, which executeBindings registers as ids
        // 0, 1 and 2.
        super(bindingComponent, root, 3
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.giftIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit; it is part of all three masks 0x19, 0x1a and
                // 0x1c, so every view is refreshed.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((GiftsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable GiftsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 also sits in all three masks, so a new view model causes every field to be
            // re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the id given to updateRegistration; a change reported for any other
        // id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGiftName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTimes((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGiftUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGiftName(android.databinding.ObservableField<java.lang.String> ViewModelGiftName, int fieldId) {
        // field id 0 means the whole field changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimes(android.databinding.ObservableField<java.lang.String> ViewModelTimes, int fieldId) {
        // Same rule as for giftName: only fieldId 0 marks times dirty, and any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGiftUrl(android.databinding.ObservableField<java.lang.String> ViewModelGiftUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so bits set while the views are
            // being updated survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGiftName = null;
        java.lang.String viewModelTimes = null;
        android.databinding.ObservableField<java.lang.String> viewModelGiftName1 = null;
        java.lang.String viewModelGiftUrl = null;
        android.databinding.ObservableField<java.lang.String> viewModelTimes1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelGiftUrl1 = null;
        com.jalvolin.myapplication.anchorhome.information.viewmodel.GiftsViewModel viewModel = mViewModel;

        // 0x1f covers all five bits; each inner mask pairs one field's bit with the view-model and
        // invalidation bits. Example: if only times changed, the flags are 0x2, which matches 0x1a
        // but not 0x19 or 0x1c, so only times is re-read and only mboundView3 is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.giftName
                        viewModelGiftName1 = viewModel.giftName;
                    }
                    // Registering even a null field replaces any listener on the previous view
                    // model's giftName.
                    updateRegistration(0, viewModelGiftName1);


                    if (viewModelGiftName1 != null) {
                        // read viewModel.giftName.get()
                        viewModelGiftName = viewModelGiftName1.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.times
                        viewModelTimes1 = viewModel.times;
                    }
                    updateRegistration(1, viewModelTimes1);


                    if (viewModelTimes1 != null) {
                        // read viewModel.times.get()
                        viewModelTimes = viewModelTimes1.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.giftUrl
                        viewModelGiftUrl1 = viewModel.giftUrl;
                    }
                    // Same re-registration step for giftUrl, under local id 2.
                    updateRegistration(2, viewModelGiftUrl1);


                    if (viewModelGiftUrl1 != null) {
                        // read viewModel.giftUrl.get()
                        viewModelGiftUrl = viewModelGiftUrl1.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // viewModelGiftUrl stays null when the view model or its field is missing, and that
            // null is passed on.
            ViewAdapter.setImageUrl(this.giftIcon, viewModelGiftUrl);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the same 0x19 mask as the read above, so giftName is never written without
            // being re-read in this pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelGiftName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTimes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.giftName
        flag 1 (0x2L): viewModel.times
        flag 2 (0x4L): viewModel.giftUrl
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
