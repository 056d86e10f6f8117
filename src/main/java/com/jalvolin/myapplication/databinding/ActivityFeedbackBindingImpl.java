/*
 * Binds the feedback screen's EditText both ways to the view model's content field and passes the
 * view model's title view model to an included title-bar binding. Setters and change callbacks
 * only OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the lock and pushes the current values into the views. Text typed into the EditText
 * flows back through etTextAttrChanged into viewModel.content, and the included title binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.jalvolin.myapplication.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.toolbar.TitleViewModel;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for three bound slots: the root RelativeLayout at 0, the EditText at 1 and the
        // included title bar's binding at 2, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Root view 0 contains one include of new_title_bar, and that include's binding is stored
        // in slot 2 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"new_title_bar"},
            new int[] {2},
            new int[] {R.layout.new_title_bar});
        // Every bound view here is reached through the slot mapping, so no extra id-to-slot map is
        // needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etTextAttrChanged = new InverseBindingListener() {
        // Copies the current EditText text into viewModel.content. If the view model or its
        // content field is null, the typed text is dropped rather than stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(et);
            // localize variables for thread safety
            // viewModel.content.set((java.lang.String) callbackArg_0)
            android.databinding.ObservableField<java.lang.String> viewModelContent = null;
            com.jalvolin.myapplication.mine.viewmodel.FeedbackViewModel viewModel = mViewModel;
            boolean coreViewModelJavaLangObjectNull = false;
            // viewModel != null
            coreViewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;
            if (coreViewModelJavaLangObjectNull) {


                viewModelContent = viewModel.content;

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    // Setting the field notifies the observer registered in executeBindings, which
                    // sets dirty bit 0x2, so the next executeBindings writes the same text back to
                    // et.
                    viewModelContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Field name=mDirtyFlags Type=long Storage=private Visibility=private 
    //         Comment=flag to mark all Bindings as invalid. Implementations can use this value as a null-check
    //               when updating bindings.
    // End Field Name
    private long mDirtyFlags = -1L;
    
    public ActivityFeedbackBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a three-element array from the view
        // tags and sIncludes; the private constructor then casts those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields are declared: id 0 is the title binding and id 1 is
        // viewModel.content, the same ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (com.jalvolin.myapplication.databinding.NewTitleBarBinding) bindings[2]
            );
        // mapBindings has already read the binding tags, so they are cleared from the views here.
        this.et.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that the first executeBindings does a complete pass after every field has
        // been assigned.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with exactly 0x8. That bit is included in masks 0xe and
                // 0xc as well (for example 0x8 & 0xe = 0x8), so a full invalidation re-reads
                // content, sets the text, sets the title view model and installs the text watcher.
                mDirtyFlags = 0x8L;
        }
        title.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending. Otherwise the answer depends on the included
            // title binding.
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
        // Only variable id 2 is accepted. For any other id the method returns false and leaves the
        // binding unchanged.
        if (2 == variableId) {
            setViewModel((com.jalvolin.myapplication.mine.viewmodel.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvolin.myapplication.mine.viewmodel.FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is covered by both masks in executeBindings (0xe and 0xc), so a new view
            // model re-reads both its content field and its title view model.
            mDirtyFlags |= 0x4L;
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
            case 1 :
                return onChangeViewModelContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.jalvolin.myapplication.databinding.NewTitleBarBinding Title, int fieldId) {
        // Only a whole-object change (BR._all) of the included binding marks it dirty. Any other
        // field id is ignored and reported as not handled.
        if (fieldId == com.jalvolin.myapplication.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(android.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == com.jalvolin.myapplication.BR._all) {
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
            // The flags are snapshotted and cleared inside the lock, so a change that arrives
            // while the views are being updated sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContentGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelContent = null;
        TitleViewModel viewModelTitleViewModel = null;
        com.jalvolin.myapplication.mine.viewmodel.FeedbackViewModel viewModel = mViewModel;

        // 0xe means content changed, view model changed, or full invalidation. Any of these needs
        // a fresh read of the content field and its value.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                }
            // Observes the current content field as local id 1 and drops any field observed
            // before. When the view model or its field is null, nothing is observed.
            updateRegistration(1, viewModelContent);


            if (viewModelContent != null) {
                // read viewModel.content.get()
                viewModelContentGet = viewModelContent.get();
            }
        }
        // 0xc means view model changed or full invalidation. The title view model depends only on
        // the view model, so a content change (0x2 alone) skips this read.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleViewModel
                    viewModelTitleViewModel = viewModel.titleViewModel;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // When the view model or its content is null, viewModelContentGet stays null and that
            // null is what gets passed to the EditText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.et, viewModelContentGet);
        }
        // The inverse-binding text watcher is installed only on a full invalidation, since it does
        // not depend on any observed value.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                this.title.setViewModel(viewModelTitleViewModel);
        }
        // Runs the included title binding's pending work after its view model has been updated
        // above.
        executeBindingsOn(title);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): viewModel.content
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
