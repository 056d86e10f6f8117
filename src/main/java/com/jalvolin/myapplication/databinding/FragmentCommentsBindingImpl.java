/*
 * Binds the comments layout. It captures the inflated views, records changed inputs in a bit set,
 * and on each pass applies the view model's hasData flag and title view model to the views.
 * setViewModel and the hasData listener set bits that executeBindings later clears. That pass
 * hides the image view while hasData is true and shows it otherwise. It then gives titleViewModel
 * to the included title bar and runs the title bar's bindings. The title bar also follows this
 * binding for invalidation, lifecycle owner and pending checks.
 */
package com.jalvolin.myapplication.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalvolin.myapplication.R;

public class FragmentCommentsBindingImpl extends FragmentCommentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots, with the root in slot 0 including the title bar layout into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"new_title_bar"},
            new int[] {2},
            new int[] {R.layout.new_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The comments list is found by id into slot 3. Slot 1 is the image view.
        sViewsWithIds.put(R.id.comments_list, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FragmentCommentsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the four slots in one traversal, and the private constructor then
        // unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCommentsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the title bar and field 1 is viewModel.hasData, hence the count of 2.
        super(bindingComponent, root, 2
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.jalvolin.myapplication.databinding.NewTitleBarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag that marked this view for mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Saves this binding on the root view, so lookups of that view return it.
        setRootTag(root);
        // Sets the flags to the full-refresh bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both 0xe and 0xc, so one bit is enough to recompute every binding.
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the title bar, whose bindings run at the end of each pass.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True when this binding or the included title bar still has work.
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
        // Accepts only id 2, the property id that setViewModel notifies. Other ids return false.
        if (2 == variableId) {
            setViewModel((com.jalvolin.myapplication.anchorhome.comment.viewmodel.CommentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvolin.myapplication.anchorhome.comment.viewmodel.CommentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model refreshes visibility and the title view
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the title bar uses the same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.jalvolin.myapplication.databinding.NewTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelHasData((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.jalvolin.myapplication.databinding.NewTitleBarBinding Title, int fieldId) {
        // Only a whole-object change, fieldId 0, sets the bit. The true result makes the base
        // class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasData(android.databinding.ObservableBoolean ViewModelHasData, int fieldId) {
        // Example: hasData going false to true sets 0x2. The next pass matches 0xe, hides the
        // image and skips the title bar branch.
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
            // Reading and clearing under the lock lets changes made during the pass mark work for
            // a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the pass consistent if setViewModel runs concurrently.
        com.jalvolin.myapplication.anchorhome.comment.viewmodel.CommentsViewModel viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelHasData = null;
        com.jalvolin.myapplication.toolbar.TitleViewModel viewModelTitleViewModel = null;
        int viewModelHasDataViewGONEViewVISIBLE = 0;
        boolean viewModelHasDataGet = false;

        // Triggered by hasData (0x2), the view model (0x4) or a full refresh (0x8).
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasData
                    viewModelHasData = viewModel.hasData;
                }
                // Moves the listener on field 1 to the current observable. Null detaches the old
                // one when there is no view model.
                updateRegistration(1, viewModelHasData);


                // Without a view model the flag stays false, giving VISIBLE. A true flag gives
                // GONE.
                if (viewModelHasData != null) {
                    // read viewModel.hasData.get()
                    viewModelHasDataGet = viewModelHasData.get();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if(viewModelHasDataGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read viewModelHasDataViewGONEViewVISIBLE
                viewModelHasDataViewGONEViewVISIBLE = ((viewModelHasDataGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // titleViewModel has no listener, so only view-model replacement or a full refresh
        // re-reads it.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleViewModel
                    viewModelTitleViewModel = viewModel.titleViewModel;
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setVisibility(viewModelHasDataViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Null is passed through when there is no view model.
            this.title.setViewModel(viewModelTitleViewModel);
        }
        // Runs the title bar's pending bindings now, after its view model was set in this pass.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): viewModel.hasData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.hasData.get() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.hasData.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
