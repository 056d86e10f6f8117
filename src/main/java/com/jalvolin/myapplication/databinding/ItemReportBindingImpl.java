/*
 * Drives an item_report row made of three views. A LinearLayout root forwards clicks to the
 * ItemReportViewModel's click, a TextView shows viewModel.text, and a CheckBox's checked state and
 * visibility both follow viewModel.checked. checked (ObservableBoolean, slot 0, bit 0x1) and text
 * (ObservableField<String>, slot 1, bit 0x2) are watched, while 0x4 marks a new view model and 0x8
 * the first full bind. Callbacks and setters only set bits and request a rebind; executeBindings
 * takes the bits, reads the affected fields and updates the views.
 */
package com.jalvolin.myapplication.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemReportBindingImpl extends ItemReportBinding implements com.jalvolin.myapplication.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Its visibility follows the same value as its checked state, so an unchecked box is also
     * hidden.
     */
    @NonNull
    private final android.widget.CheckBox mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemReportBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 tagged views: index 0 is the root, 1 the text view, 2 the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemReportBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots; no views are handed to the base type.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.jalvolin.myapplication.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both the checked mask 0xd and the text mask 0xe, so the first pass
                // reads both fields and attaches the click listener.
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
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.jalvolin.myapplication.anchorhome.report.viewmodel.ItemReportViewModel) variable);
        }
        else {
            // Any id but the viewModel's returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvolin.myapplication.anchorhome.report.viewmodel.ItemReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also in both masks, so a new view model refreshes the text and the checkbox.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the ObservableBoolean and slot 1 the String field, matching the
        // updateRegistration calls below.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(android.databinding.ObservableBoolean ViewModelChecked, int fieldId) {
        // Only a whole-value change (id 0) marks checked dirty; other ids request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(android.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Same rule for text, setting bit 0x2.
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
            // Taking and clearing under the lock lets a change made during this pass set new bits
            // for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextGet = null;
        com.jalvolin.myapplication.anchorhome.report.viewmodel.ItemReportViewModel viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelChecked = null;
        boolean viewModelCheckedGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelText = null;
        int viewModelCheckedViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is checked 0x1, view model 0x4 and first bind 0x8, so a text-only change (0x2)
            // skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checked
                        viewModelChecked = viewModel.checked;
                    }
                    // Moves slot 0's listener to the current checked field, or watches nothing
                    // when it or the view model is null.
                    updateRegistration(0, viewModelChecked);


                    if (viewModelChecked != null) {
                        // read viewModel.checked.get()
                        viewModelCheckedGet = viewModelChecked.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelCheckedGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModelCheckedGet ? View.VISIBLE : View.GONE
                    viewModelCheckedViewVISIBLEViewGONE = ((viewModelCheckedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is text 0x2, view model 0x4 and first bind 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.text;
                    }
                    // Moves slot 1's listener to the current text field.
                    updateRegistration(1, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Only on the first pass; later passes keep the listener.
            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The text is null when the view model or field is missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Checked state and visibility change together under one mask, so a false value both
            // unchecks the box and hides it.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelCheckedGet);
            this.mboundView2.setVisibility(viewModelCheckedViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.jalvolin.myapplication.anchorhome.report.viewmodel.ItemReportViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the click does nothing; otherwise it calls click(), not
        // onItemClick.
        if (viewModelJavaLangObjectNull) {



            viewModel.click();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checked
        flag 1 (0x2L): viewModel.text
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.checked ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.checked ? View.VISIBLE : View.GONE
    flag mapping end*/
}
