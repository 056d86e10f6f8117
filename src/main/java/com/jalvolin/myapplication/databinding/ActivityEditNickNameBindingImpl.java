/*
 * Keeps the EditText et and the included title bar in step with an EditNickNameViewModel in both
 * directions. Setting the view model, or a change to its nickName field, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the lock and
 * redoes only the work each bit calls for. Text typed into et flows back through
 * etandroidTextAttrChanged into viewModel.nickName. The title view model is handed down to the
 * nested title binding, which is invalidated, rebound and given the lifecycle owner together with
 * this one.
 */
package com.jalvolin.myapplication.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.mine.viewmodel.EditNickNameViewModel;
import com.jalvolin.myapplication.toolbar.TitleViewModel;

public class ActivityEditNickNameBindingImpl extends ActivityEditNickNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: the root view at index 0 includes the new_title_bar layout, and
        // mapBindings puts that layout's binding into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"new_title_bar"},
            new int[] {2},
            new int[] {R.layout.new_title_bar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etandroidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever et's text changes. If the view model or its nickName field is null, the
        // typed text is dropped, so typing before setViewModel updates nothing.
        @Override
        public void onChange() {
            // Inverse of viewModel.nickName.get()
            //         is viewModel.nickName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(et);
            // localize variables for thread safety
            EditNickNameViewModel viewModel = mViewModel;
            boolean viewModelNickNameJavaLangObjectNull = false;
            ObservableField<String> viewModelNickName = null;
            // The same boolean first guards the view model and is then reused for the nickName
            // field.
            viewModelNickNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelNickNameJavaLangObjectNull) {




                viewModelNickName = viewModel.nickName;

                viewModelNickNameJavaLangObjectNull = (viewModelNickName) != (null);
                if (viewModelNickNameJavaLangObjectNull) {




                    // set() fires the field's change callback, which reaches
                    // onChangeViewModelNickName and schedules a rebind that pushes the same text
                    // back into et.
                    viewModelNickName.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityEditNickNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a three-slot array: slot 0 is the root
        // RelativeLayout, slot 1 is et and slot 2 is the title binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityEditNickNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, matching onFieldChange: 0 for the title binding and 1 for
        // viewModel.nickName.
        super(bindingComponent, root, 2
            , (EditText) bindings[1]
            , (NewTitleBarBinding) bindings[2]
            );
        this.et.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the lookup tags and tagging the root with this binding lets DataBindingUtil
        // find this binding again from the root view.
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones by now. invalidateAll
        // replaces that with 0x8 alone, which still matches every mask in executeBindings, so the
        // first pass does all the work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; any pending bits can be dropped because 0x8 alone
                // triggers every branch of executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The title binding keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the title binding also counts, since executeBindings ends by running it.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false and changes nothing. An
        // object of the wrong type throws ClassCastException at the cast.
        if (2 == variableId) {
            setViewModel((EditNickNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditNickNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings reread both nickName and titleViewModel from
            // the new object.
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
        // localFieldId is the slot given to updateRegistration; for example, nickName.set("a")
        // arrives as slot 1 and sets bit 0x2. Returning false means no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((NewTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelNickName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(NewTitleBarBinding Title, int fieldId) {
        // Only field id 0, a change of the whole object, marks the title dirty; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(ObservableField<String> ViewModelNickName, int fieldId) {
        // ObservableField reports set() with field id 0, so every new nickName value sets bit 0x2.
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
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelNickNameGet = null;
        EditNickNameViewModel viewModel = mViewModel;
        TitleViewModel viewModelTitleViewModel = null;
        ObservableField<String> viewModelNickName = null;

        // 0xe covers bits 0x2, 0x4 and 0x8: the nickName value changed, the view model was
        // replaced, or everything was invalidated. Bit 0x1 (title) alone skips this block.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.nickName
                    viewModelNickName = viewModel.nickName;
                }
                // Moves the slot-1 listener to the current nickName field. Passing null when there
                // is no view model removes the old listener, so a replaced model stops driving et.
                updateRegistration(1, viewModelNickName);


                if (viewModelNickName != null) {
                    // read viewModel.nickName.get()
                    viewModelNickNameGet = viewModelNickName.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes null text when the model or its field is null. The adapter leaves et
            // untouched when the text is equal, so the listener's write-back does not set it
            // again.
            TextViewBindingAdapter.setText(this.et, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only bit 0x8 attaches the watcher, so it is installed on each full invalidate and
            // not on every value change.
            TextViewBindingAdapter.setTextWatcher(this.et, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etandroidTextAttrChanged);
        }
        // 0xc means the view model itself was set or everything was invalidated; a nickName change
        // alone (0x2) does not re-push the title view model.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleViewModel
                    viewModelTitleViewModel = viewModel.titleViewModel;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.title.setViewModel(viewModelTitleViewModel);
        }
        // Runs the title binding's pending work in this same pass, after its view model has been
        // set.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): viewModel.nickName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
