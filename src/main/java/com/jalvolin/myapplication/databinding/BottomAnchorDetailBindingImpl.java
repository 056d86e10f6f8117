package com.jalvolin.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvolin.myapplication.BR;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.anchorhome.viewmodel.BottomAnchorViewModel;
import com.jalvolin.myapplication.generated.callback.OnClickListener;

/**
 * Binds bottom_anchor_detail: bottomVisible shows the bar, videoChatVisible the video button, and
 * the two buttons call onLetterClick() and onShowView().
 */
public class BottomAnchorDetailBindingImpl extends BottomAnchorDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.placeholder, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;

    public BottomAnchorDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomAnchorDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 is viewModel.bottomVisible, 1 is viewModel.videoChatVisible.
        super(bindingComponent, root, 2
            , (View) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((BottomAnchorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BottomAnchorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBottomVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelVideoChatVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBottomVisible(ObservableBoolean ViewModelBottomVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoChatVisible(ObservableBoolean ViewModelVideoChatVisible, int fieldId) {
        if (fieldId == BR._all) {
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
        BottomAnchorViewModel viewModel = mViewModel;
        ObservableBoolean viewModelBottomVisible = null;
        boolean viewModelBottomVisibleGet = false;
        int viewModelBottomVisibleViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelVideoChatVisible = null;
        boolean viewModelVideoChatVisibleGet = false;
        int viewModelVideoChatVisibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bottomVisible
                        viewModelBottomVisible = viewModel.bottomVisible;
                    }
                    updateRegistration(0, viewModelBottomVisible);

                    if (viewModelBottomVisible != null) {
                        // read viewModel.bottomVisible.get()
                        viewModelBottomVisibleGet = viewModelBottomVisible.get();
                    }

                    // read viewModel.bottomVisible.get() ? View.VISIBLE : View.GONE
                    viewModelBottomVisibleViewVISIBLEViewGONE = ((viewModelBottomVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoChatVisible
                        viewModelVideoChatVisible = viewModel.videoChatVisible;
                    }
                    updateRegistration(1, viewModelVideoChatVisible);

                    if (viewModelVideoChatVisible != null) {
                        // read viewModel.videoChatVisible.get()
                        viewModelVideoChatVisibleGet = viewModelVideoChatVisible.get();
                    }

                    // read viewModel.videoChatVisible.get() ? View.VISIBLE : View.GONE
                    viewModelVideoChatVisibleViewVISIBLEViewGONE = ((viewModelVideoChatVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setVisibility(viewModelBottomVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback5);
            this.mboundView3.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView3.setVisibility(viewModelVideoChatVisibleViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // mViewModel is read at click time, so a null view model ignores the click.
        BottomAnchorViewModel viewModel = mViewModel;
        switch(sourceId) {
            case 1: {
                // viewModel.onLetterClick()
                if (viewModel != null) {
                    viewModel.onLetterClick();
                }
                break;
            }
            case 2: {
                // viewModel.onShowView()
                if (viewModel != null) {
                    viewModel.onShowView();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bottomVisible
        flag 1 (0x2L): viewModel.videoChatVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
