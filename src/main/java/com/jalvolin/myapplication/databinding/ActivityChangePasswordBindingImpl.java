/*
 * Binds the change password screen to a ChangePasswordViewModel in both directions and embeds an
 * included title bar binding. Each of the oldText and newText ObservableFields drives two edit
 * fields. Each edit field has an inverse listener that writes typed text back into its field. That
 * set call returns through onFieldChange as a dirty bit, and the next executeBindings copies the
 * text to the sibling field. The included title bar is invalidated, checked, given the lifecycle
 * owner and executed together with this binding, and it receives the view model's titleViewModel.
 * The edit button calls onEditClick through a fixed listener.
 */
package com.jalvolin.myapplication.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.mine.viewmodel.ChangePasswordViewModel;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding implements com.jalvolin.myapplication.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root, slot 0, includes new_title_bar into slot 6; the layout has nine slots, the
        // same count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"new_title_bar"}, new int[]{6}, new int[]{R.layout.new_title_bar});
        sViewsWithIds = new SparseIntArray();
        // The two TextInputLayouts are referenced only by id and take slots 7 and 8.
        sViewsWithIds.put(R.id.change_old_password_layout, 7);
        sViewsWithIds.put(R.id.change_new_password_layout, 8);
    }
    // views
    @Nullable
    private final com.jalvolin.myapplication.databinding.NewTitleBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.support.design.widget.TextInputEditText mboundView3;
    @NonNull
    private final android.support.design.widget.TextInputEditText mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in mboundView1 and copies the text into viewModel.oldText;
        // if the view model or that field is null, the text is dropped and the model keeps its old
        // value.
        @Override
        public void onChange() {
            // Inverse of viewModel.oldText.get()
            //         is viewModel.oldText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel.oldText != null
            boolean viewModelOldTextJavaLangObjectNull = false;
            // viewModel.oldText
            android.databinding.ObservableField<java.lang.String> viewModelOldText = null;
            // viewModel
            com.jalvolin.myapplication.mine.viewmodel.ChangePasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOldText = viewModel.oldText;

                viewModelOldTextJavaLangObjectNull = ((viewModelOldText) != (null));
                if (viewModelOldTextJavaLangObjectNull) {


                    // This set notifies the registration made in executeBindings, which sets dirty
                    // bit 0x1 and later copies the text to mboundView3; setText leaves mboundView1
                    // alone because its text already matches.
                    viewModelOldText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Same as the oldText listener but for mboundView2 and viewModel.newText, whose change
        // sets bit 0x2 and mirrors the text into mboundView4.
        @Override
        public void onChange() {
            // Inverse of viewModel.newText.get()
            //         is viewModel.newText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            com.jalvolin.myapplication.mine.viewmodel.ChangePasswordViewModel viewModel = mViewModel;
            // viewModel.newText != null
            boolean viewModelNewTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newText
            android.databinding.ObservableField<java.lang.String> viewModelNewText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewText = viewModel.newText;

                viewModelNewTextJavaLangObjectNull = ((viewModelNewText) != (null));
                if (viewModelNewTextJavaLangObjectNull) {


                    viewModelNewText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Second writer of viewModel.oldText, from mboundView3, so typing in either old-password
        // field updates the same model value.
        @Override
        public void onChange() {
            // Inverse of viewModel.oldText.get()
            //         is viewModel.oldText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel.oldText != null
            boolean viewModelOldTextJavaLangObjectNull = false;
            // viewModel.oldText
            android.databinding.ObservableField<java.lang.String> viewModelOldText = null;
            // viewModel
            com.jalvolin.myapplication.mine.viewmodel.ChangePasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOldText = viewModel.oldText;

                viewModelOldTextJavaLangObjectNull = ((viewModelOldText) != (null));
                if (viewModelOldTextJavaLangObjectNull) {


                    viewModelOldText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Second writer of viewModel.newText, from mboundView4, mirrored back into mboundView2 on
        // the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.newText.get()
            //         is viewModel.newText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            com.jalvolin.myapplication.mine.viewmodel.ChangePasswordViewModel viewModel = mViewModel;
            // viewModel.newText != null
            boolean viewModelNewTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newText
            android.databinding.ObservableField<java.lang.String> viewModelNewText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewText = viewModel.newText;

                viewModelNewTextJavaLangObjectNull = ((viewModelNewText) != (null));
                if (viewModelNewTextJavaLangObjectNull) {


                    viewModelNewText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // bit 0x1: viewModel.oldText, 0x2: viewModel.newText, 0x4: viewModel, 0x8: full rebind
    private long mDirtyFlags = -1L;

    private ActivityChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is viewModel.oldText and slot 1 is viewModel.newText; the edit
        // button comes from array slot 5.
        super(bindingComponent, root, 2
                , (android.support.design.widget.TextInputLayout) bindings[8]
                , (android.support.design.widget.TextInputLayout) bindings[7]
                , (android.widget.Button) bindings[5]
        );
        this.edit.setTag(null);
        this.mboundView0 = (com.jalvolin.myapplication.databinding.NewTitleBarBinding) bindings[6];
        // Links the included binding to this one, so a rebind requested by the title bar is routed
        // through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.design.widget.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.design.widget.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new com.jalvolin.myapplication.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, which attaches the button listener and the text watchers.
        invalidateAll();
    }

    public ActivityChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root 0, the four edit fields 1 to 4, button 5, title bar 6 and the two
        // layouts 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit; the included binding is invalidated too, so its own
            // views are refreshed in the same cycle.
            mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending work here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the id setViewModel reports through notifyPropertyChanged; any other variable id
        // returns false, so the caller knows it was not applied.
        if (2 == variableId) {
            setViewModel((ChangePasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 passes the 0xd, 0xe and 0xc masks, so a new view model refreshes both text pairs
            // and hands its titleViewModel to the title bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration slots: 0 for oldText, 1 for newText; any
        // other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOldText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelNewText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelOldText(android.databinding.ObservableField<java.lang.String> ViewModelOldText, int fieldId) {
        // fieldId 0 is what an ObservableField reports on set, so any new value marks the old-text
        // pair dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNewText(android.databinding.ObservableField<java.lang.String> ViewModelNewText, int fieldId) {
        // Same rule for newText, marking bit 0x2 so only the new-password pair is rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // new bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOldTextGet = null;
        java.lang.String viewModelNewTextGet = null;
        com.jalvolin.myapplication.mine.viewmodel.ChangePasswordViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelOldText = null;
        com.jalvolin.myapplication.toolbar.TitleViewModel viewModelTitleViewModel = null;
        android.databinding.ObservableField<java.lang.String> viewModelNewText = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is oldText, view model and full rebind: a change to oldText alone (0x1) reads
            // only that field, while a new-text change (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.oldText
                    viewModelOldText = viewModel.oldText;
                }
                // Moves listener slot 0 onto the current oldText field, or removes it when the
                // view model or field is null.
                updateRegistration(0, viewModelOldText);


                if (viewModelOldText != null) {
                    // read viewModel.oldText.get()
                    viewModelOldTextGet = viewModelOldText.get();
                }
            }
            // 0xe is newText, view model and full rebind; for example, flags of 0x1 from an
            // old-text edit skip this block and leave the new-password fields untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.newText
                    viewModelNewText = viewModel.newText;
                }
                updateRegistration(1, viewModelNewText);


                if (viewModelNewText != null) {
                    // read viewModel.newText.get()
                    viewModelNewTextGet = viewModelNewText.get();
                }
            }
            // titleViewModel is a plain field with no registration. It is reread only when the
            // view model is replaced or a full rebind runs, so assigning a new one on the same
            // view model does not reach the title bar.
            if ((dirtyFlags & 0xcL) != 0) {


                if (viewModel != null) {
                    // read viewModel.titleViewModel
                    viewModelTitleViewModel = viewModel.titleViewModel;
                }
            }
        }
        // The listener and text watchers are attached once per full rebind; the watchers carry
        // only the inverse listeners, with no before, on or after callbacks.
        if ((dirtyFlags & 0x8L) != 0) {

            this.edit.setOnClickListener(mCallback60);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView3androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Sets the title bar's variable before executeBindingsOn below, so the included
            // binding shows the new title in this same pass.
            this.mboundView0.setViewModel(viewModelTitleViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both old-password fields show the same value; the adapter skips a field whose text
            // already equals it, which keeps the inverse listener from firing again.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOldTextGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelOldTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNewTextGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelNewTextGet);
        }
        // Runs the included binding's pending pass after this binding's values are pushed into it.
        executeBindingsOn(mboundView0);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.jalvolin.myapplication.mine.viewmodel.ChangePasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model the edit button does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.onEditClick();
        }
    }
}
