/*
 * Binds a tag item to a TagViewModel: a single TextView takes its background from
 * backgroundDrawable and its text from tag. The two ObservableFields, the view model and full
 * invalidation each own a dirty bit. Setters and change handlers set bits and request a rebind.
 * executeBindings then snapshots the bits to choose which fields to re-read and which of the two
 * view properties to write.
 */
package com.jalvolin.myapplication.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalvolin.myapplication.anchorhome.information.viewmodel.TagViewModel;

public class ItemAnchorTagsBindingImpl extends ItemAnchorTagsBinding {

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
    private final android.widget.TextView mboundView1;

    public ItemAnchorTagsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots: 0 is the root RelativeLayout and 1 is the TextView; the 2 passed to
        // super in the next constructor is instead the count of observed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAnchorTagsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit and is included in both 0xd and 0xe, so both
                // background and text are rewritten.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((TagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TagViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 also appears in both masks, so swapping the view model re-reads and re-registers
            // both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These ids match the updateRegistration calls in executeBindings: 0 is
                // backgroundDrawable and 1 is tag.
                return onChangeViewModelBackgroundDrawable((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelTag((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundDrawable(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBackgroundDrawable, int fieldId) {
        // field id 0 means the whole field changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTag(android.databinding.ObservableField<java.lang.String> ViewModelTag, int fieldId) {
        // As for the background, only a whole-field change (fieldId 0) marks tag dirty.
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
            // Snapshot, then clear, inside the lock, so changes that arrive later are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelBackgroundDrawableGet = null;
        java.lang.String viewModelTagGet = null;
        com.jalvolin.myapplication.anchorhome.information.viewmodel.TagViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelTag = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBackgroundDrawable = null;

        // The masks are 0xd = 0x8|0x4|0x1 and 0xe = 0x8|0x4|0x2. Example: a tag change leaves 0x2,
        // which matches only 0xe, so the text is updated and the background is left as it was.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundDrawable
                        viewModelBackgroundDrawable = viewModel.backgroundDrawable;
                    }
                    // Passing a null field here drops the listener on a previous view model's
                    // backgroundDrawable.
                    updateRegistration(0, viewModelBackgroundDrawable);


                    if (viewModelBackgroundDrawable != null) {
                        // read viewModel.backgroundDrawable.get()
                        viewModelBackgroundDrawableGet = viewModelBackgroundDrawable.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tag
                        viewModelTag = viewModel.tag;
                    }
                    updateRegistration(1, viewModelTag);


                    if (viewModelTag != null) {
                        // read viewModel.tag.get()
                        viewModelTagGet = viewModelTag.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // A missing view model or field gives a null drawable, which is still passed to
            // setBackground.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, viewModelBackgroundDrawableGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs after the background write; both writes go to the same TextView, mboundView1.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTagGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.backgroundDrawable
        flag 1 (0x2L): viewModel.tag
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
