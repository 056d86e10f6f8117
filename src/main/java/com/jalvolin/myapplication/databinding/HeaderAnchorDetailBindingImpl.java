/*
 * Binds a HeaderAnchorDetailViewModel's avatar URL to the header image. Three dirty bits drive it:
 * 0x1 when the avatar ObservableField fires, 0x2 when setViewModel installs a model, and 0x4 when
 * invalidateAll runs. A setter raises its bit and requests a rebind; the change handler raises its
 * bit and returns true, which makes the base class request one. executeBindings then snapshots and
 * clears the bits, re-registers the listener on the current avatar field and hands its value to
 * ViewAdapter.setImageUrl.
 */
package com.jalvolin.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.anchorhome.viewmodel.HeaderAnchorDetailViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public class HeaderAnchorDetailBindingImpl extends HeaderAnchorDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the gradient needs an id lookup. The image at slot 1 and the root at slot 0 are
        // found through the tags the layout puts on bound views, and the constructor then clears
        // those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.translucence_gradient, 2);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public HeaderAnchorDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HeaderAnchorDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the avatar field, so onFieldChange routes slot 0 to the
        // avatar handler.
        super(bindingComponent, root, 1
            , (SimpleDraweeView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.imgItemBg.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets rather than ORs the full-refresh bit. Any pending bits are replaced, which
                // does no harm because 0x4 alone passes every mask in executeBindings.
                mDirtyFlags = 0x4L;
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
            setViewModel((HeaderAnchorDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HeaderAnchorDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvatar((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(ObservableField<String> ViewModelAvatar, int fieldId) {
        // 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        HeaderAnchorDetailViewModel viewModel = mViewModel;
        String viewModelAvatar = null;
        ObservableField<String> viewModelAvatar1 = null;

        // Any of the three bits triggers the full read. Example: setViewModel(m) leaves 0x2, and
        // 0x2 & 0x7 is nonzero, so m.avatar is read, slot 0 moves its listener to it and its
        // current value goes to the image.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.avatar
                    viewModelAvatar1 = viewModel.avatar;
                }
                // Runs even when the field is null, so a listener left on an old model's avatar is
                // dropped.
                updateRegistration(0, viewModelAvatar1);


                if (viewModelAvatar1 != null) {
                    // read viewModel.avatar.get()
                    viewModelAvatar = viewModelAvatar1.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewAdapter.setImageUrl(this.imgItemBg, viewModelAvatar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
