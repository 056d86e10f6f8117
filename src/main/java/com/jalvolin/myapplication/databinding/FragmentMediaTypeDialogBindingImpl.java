package com.jalvolin.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvolin.myapplication.BR;
import com.jalvolin.myapplication.anchorhome.viewmodel.MediaTypeDialogViewModel;
import com.jalvolin.myapplication.generated.callback.OnClickListener;

/**
 * Binds fragment_media_type_dialog: the video and voice rows show viewModel.videos/voices and call
 * onVideoChatClick()/onAudioChatClick(); the cancel row calls hideView().
 */
public class FragmentMediaTypeDialogBindingImpl extends FragmentMediaTypeDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback39;
    @Nullable
    private final View.OnClickListener mCallback40;
    @Nullable
    private final View.OnClickListener mCallback41;

    public FragmentMediaTypeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMediaTypeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 is viewModel.videos, 1 is viewModel.voices.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 1);
        mCallback40 = new OnClickListener(this, 2);
        mCallback41 = new OnClickListener(this, 3);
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
            setViewModel((MediaTypeDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MediaTypeDialogViewModel ViewModel) {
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
                return onChangeViewModelVideos((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelVoices((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVideos(ObservableField<String> ViewModelVideos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVoices(ObservableField<String> ViewModelVoices, int fieldId) {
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
        MediaTypeDialogViewModel viewModel = mViewModel;
        ObservableField<String> viewModelVideos = null;
        String viewModelVideosGet = null;
        ObservableField<String> viewModelVoices = null;
        String viewModelVoicesGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videos
                        viewModelVideos = viewModel.videos;
                    }
                    updateRegistration(0, viewModelVideos);

                    if (viewModelVideos != null) {
                        // read viewModel.videos.get()
                        viewModelVideosGet = viewModelVideos.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.voices
                        viewModelVoices = viewModel.voices;
                    }
                    updateRegistration(1, viewModelVoices);

                    if (viewModelVoices != null) {
                        // read viewModel.voices.get()
                        viewModelVoicesGet = viewModelVoices.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback39);
            this.mboundView2.setOnClickListener(mCallback40);
            this.mboundView3.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelVideosGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelVoicesGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        MediaTypeDialogViewModel viewModel = mViewModel;
        switch(sourceId) {
            case 1: {
                // viewModel.onVideoChatClick()
                if (viewModel != null) {
                    viewModel.onVideoChatClick();
                }
                break;
            }
            case 2: {
                // viewModel.onAudioChatClick()
                if (viewModel != null) {
                    viewModel.onAudioChatClick();
                }
                break;
            }
            case 3: {
                // viewModel.hideView()
                if (viewModel != null) {
                    viewModel.hideView();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.videos
        flag 1 (0x2L): viewModel.voices
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
