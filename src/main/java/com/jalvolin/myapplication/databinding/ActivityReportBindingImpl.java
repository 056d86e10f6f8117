/*
 * Binds the report screen by passing the view model's title view model to the included title bar
 * and by routing clicks on the cancel-upload button and the image/video area to the view model.
 * Two click wrappers are created in the constructor, each with this binding and a source id. They
 * are attached to the views on full invalidation, and _internalCallbackOnClick uses the source id
 * to choose the view-model method. Dirty bits in mDirtyFlags, taken and cleared under the lock in
 * executeBindings, decide which of these steps run.
 */
package com.jalvolin.myapplication.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.toolbar.TitleViewModel;

public class ActivityReportBindingImpl extends ActivityReportBinding implements com.jalvolin.myapplication.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root layout 0, image/video area 1, cancel button 2, included title bar 3,
        // and the id-mapped views 4 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Root view 0 includes new_title_bar, whose binding lands in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"new_title_bar"},
            new int[] {3},
            new int[] {R.layout.new_title_bar});
        // Views that carry no binding expression are found by id: select tips 4, select list 5,
        // pictures tips 6, report recycler 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_tips, 4);
        sViewsWithIds.put(R.id.select_list, 5);
        sViewsWithIds.put(R.id.pictures_tips, 6);
        sViewsWithIds.put(R.id.report_recycler, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    // Field name=mDirtyFlags Type=long Storage=private Visibility=private 
    //         Comment=flag to mark all Bindings as invalid. Implementations can use this value as a null-check
    //               when updating bindings.
    // End Field Name
    private long mDirtyFlags = -1L;
    
    public ActivityReportBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityReportBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, the title bar. The slot indexes here follow the
        // superclass parameter order rather than slot order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.jalvolin.myapplication.databinding.NewTitleBarBinding) bindings[3]
            );
        // Clears the binding tags that mapBindings read from the views holding bound expressions.
        this.btCancelUpload.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reportImgVideo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.jalvolin.myapplication.generated.callback.OnClickListener(this, 2);
        // Source id 1 selects the photo-area branch and source id 2 the commit branch in
        // _internalCallbackOnClick, so the ids must match the cases there.
        mCallback1 = new com.jalvolin.myapplication.generated.callback.OnClickListener(this, 1);
        // Called after the click wrappers exist, because the first executeBindings attaches them.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. It attaches the click listeners and falls
                // inside mask 0x6, so the title view model is set too.
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled. Any other id returns false.
        if (2 == variableId) {
            setViewModel((com.jalvolin.myapplication.anchorhome.report.viewmodel.ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvolin.myapplication.anchorhome.report.viewmodel.ReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 only re-reads titleViewModel. The listeners stay in place because they read
            // mViewModel when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.jalvolin.myapplication.databinding.NewTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.jalvolin.myapplication.databinding.NewTitleBarBinding Title, int fieldId) {
        // Only whole-object changes of the included binding set bit 0x1, and that bit triggers
        // nothing in executeBindings beyond executeBindingsOn.
        if (fieldId == com.jalvolin.myapplication.BR._all) {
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
        TitleViewModel viewModelTitleViewModel = null;
        com.jalvolin.myapplication.anchorhome.report.viewmodel.ReportViewModel viewModel = mViewModel;

        // 0x6 covers a view model change (0x2) and full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleViewModel
                    viewModelTitleViewModel = viewModel.titleViewModel;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are set once per full invalidation, not on every view-model change.
            this.btCancelUpload.setOnClickListener(mCallback2);
            this.reportImgVideo.setOnClickListener(mCallback1);
        }
        // A null view model passes null on to the title bar.
        if ((dirtyFlags & 0x6L) != 0) {

                this.title.setViewModel(viewModelTitleViewModel);
        }
        // Runs the included title binding's pending work after its view model has been updated.
        executeBindingsOn(title);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel when the click happens, so the current view model receives the click. A
        // click before any view model is set does nothing.
        switch(sourceId) {
            // Source id 2 is the cancel-upload button's wrapper, and it calls onCommitClick.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.jalvolin.myapplication.anchorhome.report.viewmodel.ReportViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onCommitClick()
                    viewModel.onCommitClick();
                }
                break;
            }
            // Source id 1 is the image/video area's wrapper, and it calls onPhotoClick.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.jalvolin.myapplication.anchorhome.report.viewmodel.ReportViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Same null guard as the other branch: with no view model the click is dropped.
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onPhotoClick()
                    viewModel.onPhotoClick();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
