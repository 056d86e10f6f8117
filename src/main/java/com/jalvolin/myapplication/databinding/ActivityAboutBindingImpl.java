/*
 * Binds the about screen layout to an AboutViewModel: it shows the model's version text in a
 * TextView, writes user edits of that text back into the same ObservableField, sends clicks on
 * five views to view-model methods, and passes the model's titleViewModel to an included title-bar
 * binding. The methods share the mDirtyFlags bitmask. Setters and change callbacks set bits under
 * the object lock, and executeBindings takes and clears them, then updates only the views those
 * bits cover. The bits are 0x1 for a version field change, 0x2 for a title binding change, 0x4 for
 * a replaced view model and 0x8 for a full invalidation.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.generated.callback.OnClickListener;
import com.jalvolin.myapplication.mine.viewmodel.AboutViewModel;
import com.jalvolin.myapplication.toolbar.TitleViewModel;

public class ActivityAboutBindingImpl extends ActivityAboutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static{
        // Eight bound view slots; the new_title_bar layout is included into the root (slot 0) and
        // its binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"new_title_bar"},
            new int[] {6},
            new int[] {R.layout.new_title_bar});
        sViewsWithIds = new SparseIntArray();
        // imageView1 has an id but no expressions, so it only gets slot 7, which the constructor
        // hands to the superclass as an ImageView.
        sViewsWithIds.put(R.id.imageView1, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback65;
    @Nullable
    private final View.OnClickListener mCallback64;
    @Nullable
    private final View.OnClickListener mCallback62;
    @Nullable
    private final View.OnClickListener mCallback63;
    @Nullable
    private final View.OnClickListener mCallback61;
    /**
     * Two-way binding path: reads the TextView's current text and stores it in viewModel.version;
     * if the model or the field is null the edit is dropped.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.version.get()
            //         is mViewModel.version.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // mViewModel.version
            ObservableField<String> mViewModelVersion = null;
            // mViewModel
            AboutViewModel mViewModel = ActivityAboutBindingImpl.this.mViewModel;
            // mViewModel.version != null
            boolean mViewModelVersionJavaLangObjectNull = false;



            mViewModelVersionJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelVersionJavaLangObjectNull) {


                mViewModelVersion = mViewModel.version;

                mViewModelVersionJavaLangObjectNull = (mViewModelVersion) != (null);
                if (mViewModelVersionJavaLangObjectNull) {




                    mViewModelVersion.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 8-element array indexed by the slots
        // declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 is the version ObservableField and slot 1 is the
        // included title binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[7]
            , (NewTitleBarBinding) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags used by mapBindings leaves the views' tags free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new OnClickListener(this, 5);
        mCallback64 = new OnClickListener(this, 4);
        mCallback62 = new OnClickListener(this, 2);
        mCallback63 = new OnClickListener(this, 3);
        mCallback61 = new OnClickListener(this, 1);
        // Runs last because it touches title and schedules a bind that uses the callbacks created
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone passes both the 0xd and 0xc masks in
                // executeBindings (0x8 & 0xd = 0x8), so every view is refreshed anyway.
                mDirtyFlags = 0x8L;
        }
        // The included title-bar binding is invalidated too, so it rebinds in the same pass.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this object has dirty bits or the included title binding
            // still has work.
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
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks a replaced view model; notifyPropertyChanged(2) then tells observers of
            // the bindable viewModel property.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the included binding observes the same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is registered in executeBindings, and 1 is the
        // title binding counted in the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVersion((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeTitle((NewTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVersion(ObservableField<String> ViewModelVersion, int fieldId) {
        // fieldId 0 means the whole observable changed; other property ids are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(NewTitleBarBinding Title, int fieldId) {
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
        // Flags are copied and cleared under the lock so a change that arrives during binding sets
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelVersionGet = null;
        AboutViewModel mViewModel = this.mViewModel;
        ObservableField<String> mViewModelVersion = null;
        TitleViewModel titleViewModel = null;

        // 0xd covers a version change, a new view model or a full invalidation;
        // updateRegistration(0, ...) moves the slot-0 listener to the current version field.
        if ((dirtyFlags & 0xdL) != 0) {



                if (mViewModel != null) {
                    // read mViewModel.version
                    mViewModelVersion = mViewModel.version;
                }
                updateRegistration(0, mViewModelVersion);


                if (mViewModelVersion != null) {
                    // read mViewModel.version.get()
                    viewModelVersionGet = mViewModelVersion.get();
                }

                // titleViewModel is re-read only for a new model or a full invalidation; with
                // flags 0x1, 0x1 & 0xc = 0, so the title is left as it is.
                if ((dirtyFlags & 0xcL) != 0) {



                        if (mViewModel != null) {
                            // read mViewModel.titleViewModel
                            titleViewModel = mViewModel.titleViewModel;
                        }
                }
        }
        // Click listeners and the text watcher are attached only on a full invalidation, not on
        // every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback61);
            // Only the after-change hook is set, and it feeds the inverse listener that writes
            // edits back to the model.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback62);
            this.mboundView3.setOnClickListener(mCallback63);
            this.mboundView4.setOnClickListener(mCallback64);
            this.mboundView5.setOnClickListener(mCallback65);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The text becomes null when the model or its version field is null.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelVersionGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.title.setViewModel(titleViewModel);
        }
        // Runs on every pass so the included binding flushes its own pending changes, including
        // ones flagged by 0x2.
        executeBindingsOn(title);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // mViewModel
        AboutViewModel mViewModel = this.mViewModel;
        // mViewModel != null
        boolean mViewModelJavaLangObjectNull = false;



        // Each source id maps to one view-model action; a click that arrives while no view model
        // is set does nothing.
        switch(sourceId) {
            case 1: {
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {



                    mViewModel.onVersionClick();
                }
                break;
            }
            case 2: {
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {



                    mViewModel.onWeb1Click();
                }
                break;
            }
            case 3: {
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {



                    mViewModel.onUserAgreementClick();
                }
                break;
            }
            case 4: {
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {



                    mViewModel.onPrivacyPolicyClick();
                }
                break;
            }
            case 5: {
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {



                    mViewModel.onWeb2Click();
                }
                break;
            }
        }
    }
}
