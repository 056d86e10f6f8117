package com.jalvolin.myapplication.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.toolbar.TitleViewModel;

/**
 * Binds activity_system_conversation. Only the title bar is fed from the view model; the list and
 * its empty hint are driven by SystemConversationActivity.
 */
public class ActivitySystemConversationBindingImpl extends ActivitySystemConversationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 is the title bar include, 2 is list, 3 is no_data_text. The
        // last two have no bindings, so they are found by id through sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"new_title_bar"},
            new int[] {1},
            new int[] {R.layout.new_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.no_data_text, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // Field name=mDirtyFlags Type=long Storage=private Visibility=private 
    //         Comment=flag to mark all Bindings as invalid. Implementations can use this value as a null-check
    //               when updating bindings.
    // End Field Name
    private long mDirtyFlags = -1L;
    
    public ActivitySystemConversationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySystemConversationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: 0 is title.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.jalvolin.myapplication.databinding.NewTitleBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag; it is in the 0x6 mask, so the first pass sets the
                // title bar's model.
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
        // Variable id 2 is the viewModel; other ids return false.
        if (2 == variableId) {
            setViewModel((com.jalvolin.myapplication.message.system.viewmodel.SystemConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvolin.myapplication.message.system.viewmodel.SystemConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in the 0x6 mask, so replacing the model rereads titleViewModel.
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
        com.jalvolin.myapplication.message.system.viewmodel.SystemConversationViewModel viewModel = mViewModel;

        // 0x6 = view model replaced | full rebind.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleViewModel
                    viewModelTitleViewModel = viewModel.titleViewModel;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

                this.title.setViewModel(viewModelTitleViewModel);
        }
        // Flush the include after setting its model.
        executeBindingsOn(title);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
