/*
 * Binds a task-page list row to a TaskPageItemViewModel by copying its observable task content and
 * price strings into two TextViews. The status image has no expression and is only exposed to
 * callers. Replacing the model or changing either field sets a bit in mDirtyFlags under the
 * object's lock and requests a rebind. executeBindings takes the mask, re-reads only the marked
 * values and re-registers listeners on the current model's fields.
 */
package com.jalvolin.myapplication.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalvolin.myapplication.R;

@SuppressWarnings("unchecked")
public class ItemTaskPageBindingImpl extends ItemTaskPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The status image is found by id and stored at index 3, which the constructor casts to
        // ImageView for the base class.
        sViewsWithIds.put(R.id.item_status_img, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // runtime flag stuff
    private long mDirtyFlags = -1L;

    public ItemTaskPageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: root layout at 0, the two text views at 1 and 2,
        // the status image at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTaskPageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for taskContent and 1 for price, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both masks 0xd and 0xe used by executeBindings, so assigning it
                // alone refreshes every bound view.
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
        // 2 is the viewModel variable id; other ids are rejected with false.
        if (2 == variableId) {
            setViewModel((com.jalvolin.myapplication.task.page.TaskPageItemViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvolin.myapplication.task.page.TaskPageItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks, so a new model refreshes both texts and rebinds both field
            // listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from updateRegistration in executeBindings; unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTaskContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTaskContent(android.databinding.ObservableField<java.lang.String> ViewModelTaskContent, int fieldId) {
        // Only fieldId 0, a change of the field's own value, marks taskContent dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(android.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        // Same rule for price, marking bit 0x2.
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
            // Copying and zeroing under the lock keeps changes that arrive during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTaskContentGet = null;
        java.lang.String viewModelPriceGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTaskContent = null;
        com.jalvolin.myapplication.task.page.TaskPageItemViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelPrice = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8. Example: price.set alone sets only 0x2, and 0x2 & 0xd is 0,
            // so taskContent is neither re-read nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taskContent
                        viewModelTaskContent = viewModel.taskContent;
                    }
                    // Passing null when there is no model drops the listener on the previous
                    // model's field.
                    updateRegistration(0, viewModelTaskContent);


                    if (viewModelTaskContent != null) {
                        // read viewModel.taskContent.get()
                        viewModelTaskContentGet = viewModelTaskContent.get();
                    }
            }
            // 0xe = 0x2 | 0x4 | 0x8, covering price.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.price;
                    }
                    updateRegistration(1, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.price.get()
                        viewModelPriceGet = viewModelPrice.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model or field leaves the value null, clearing the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTaskContentGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPriceGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.taskContent
        flag 1 (0x2L): viewModel.price
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
