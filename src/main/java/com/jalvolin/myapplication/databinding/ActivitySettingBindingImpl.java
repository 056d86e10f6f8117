package com.jalvolin.myapplication.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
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
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.generated.callback.OnClickListener;
import com.jalvolin.myapplication.mine.viewmodel.SettingViewModel;
import com.jalvolin.myapplication.toolbar.TitleViewModel;
import com.suke.widget.SwitchButton;

/**
 * Binds activity_setting: six rows forward their clicks to the view model, channelVisible shows the
 * do-not-disturb row, its switch follows viewModel.selected and reports to onWitchButtonChanged,
 * and the contact row shows viewModel.contact.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 to 9 are tagged views, 10 is the included title bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"new_title_bar"},
            new int[] {10},
            new int[] {R.layout.new_title_bar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final SwitchButton mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final TextView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback69;
    @Nullable
    private final View.OnClickListener mCallback70;
    @Nullable
    private final View.OnClickListener mCallback71;
    @Nullable
    private final View.OnClickListener mCallback72;
    @Nullable
    private final View.OnClickListener mCallback73;
    @Nullable
    private final View.OnClickListener mCallback74;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 title, 1 channelVisible, 2 selected, 3 contact.
        super(bindingComponent, root, 4
            , (NewTitleBarBinding) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (SwitchButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new OnClickListener(this, 1);
        mCallback70 = new OnClickListener(this, 2);
        mCallback71 = new OnClickListener(this, 3);
        mCallback72 = new OnClickListener(this, 4);
        mCallback73 = new OnClickListener(this, 5);
        mCallback74 = new OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (BR.viewModel == variableId) {
            setViewModel((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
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
                return onChangeTitle((NewTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelChannelVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSelected((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelContact((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(NewTitleBarBinding Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannelVisible(ObservableBoolean ViewModelChannelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(ObservableBoolean ViewModelSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContact(ObservableField<String> ViewModelContact, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        SettingViewModel viewModel = mViewModel;
        TitleViewModel viewModelTitleViewModel = null;
        SwitchButton.OnCheckedChangeListener viewModelOnWitchButtonChanged = null;
        ObservableBoolean viewModelChannelVisible = null;
        boolean viewModelChannelVisibleGet = false;
        int viewModelChannelVisibleViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelSelected = null;
        boolean viewModelSelectedGet = false;
        ObservableField<String> viewModelContact = null;
        String viewModelContactGet = null;

        if ((dirtyFlags & 0x3eL) != 0) {

            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleViewModel
                        viewModelTitleViewModel = viewModel.titleViewModel;
                        // read viewModel.onWitchButtonChanged
                        viewModelOnWitchButtonChanged = viewModel.onWitchButtonChanged;
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.channelVisible
                        viewModelChannelVisible = viewModel.channelVisible;
                    }
                    updateRegistration(1, viewModelChannelVisible);

                    if (viewModelChannelVisible != null) {
                        // read viewModel.channelVisible.get()
                        viewModelChannelVisibleGet = viewModelChannelVisible.get();
                    }

                    // read viewModel.channelVisible.get() ? View.VISIBLE : View.GONE
                    viewModelChannelVisibleViewVISIBLEViewGONE = ((viewModelChannelVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.selected;
                    }
                    updateRegistration(2, viewModelSelected);

                    if (viewModelSelected != null) {
                        // read viewModel.selected.get()
                        viewModelSelectedGet = viewModelSelected.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contact
                        viewModelContact = viewModel.contact;
                    }
                    updateRegistration(3, viewModelContact);

                    if (viewModelContact != null) {
                        // read viewModel.contact.get()
                        viewModelContactGet = viewModelContact.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback69);
            this.mboundView2.setOnClickListener(mCallback70);
            this.mboundView6.setOnClickListener(mCallback71);
            this.mboundView7.setOnClickListener(mCallback72);
            this.mboundView8.setOnClickListener(mCallback73);
            this.mboundView9.setOnClickListener(mCallback74);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView3.setVisibility(viewModelChannelVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            ViewAdapter.setSelected(this.mboundView4, viewModelSelectedGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.setSwitchButtonChange(this.mboundView4, viewModelOnWitchButtonChanged);
            this.title.setViewModel(viewModelTitleViewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelContactGet);
        }
        executeBindingsOn(title);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // mViewModel is read at click time, so a null view model ignores the click.
        SettingViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                viewModel.onChangePwd();
                break;
            }
            case 2: {
                viewModel.onAccountBinding();
                break;
            }
            case 3: {
                viewModel.onMarkClick();
                break;
            }
            case 4: {
                viewModel.onFeedbackClick();
                break;
            }
            case 5: {
                viewModel.onAboutClick();
                break;
            }
            case 6: {
                viewModel.onLogoutClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): viewModel.channelVisible
        flag 2 (0x4L): viewModel.selected
        flag 3 (0x8L): viewModel.contact
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
