/*
 * Binds the title bar to a TitleViewModel. Six observable fields of the model drive the title text
 * and color, the right-hand text and its visibility, the back button's visibility and the bar's
 * background color. A plain listener field drives clicks on the right text. Changes only set bits
 * in mDirtyFlags under the object's lock and request a rebind; executeBindings swaps the mask out
 * and updates only views whose bits are set. Back-button clicks go through one listener that calls
 * onBackClick on whichever model is held at click time.
 */
package com.jalvolin.myapplication.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class NewTitleBarBindingImpl extends NewTitleBarBinding implements com.jalvolin.myapplication.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because every bound view carries a binding tag, so none has to be found by id.
        sViewsWithIds = null;
    }
    /**
     * The one listener for the back view, created in the constructor; its id 1 is the sourceId
     * passed to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // runtime flag stuff
    private long mDirtyFlags = -1L;

    public NewTitleBarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Tags map the 4 views: 0 root layout, 1 back, 2 titleText, 3 textRight.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewTitleBarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observable slots: 0 rightTextVisible, 1 title, 2 rightText, 3 titleColor, 4
        // backVisible, 5 backgroundColor.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.back.setTag(null);
        this.textRight.setTag(null);
        this.title.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.jalvolin.myapplication.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback9 is built, so the first executeBindings, whose 0x80 bit attaches
        // the back listener, finds it non-null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies in every mask in executeBindings and is the only bit that attaches the
                // back click listener, so this refreshes every view.
                mDirtyFlags = 0x80L;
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
        // 2 is the viewModel variable id; other ids return false.
        if (2 == variableId) {
            setViewModel((com.jalvolin.myapplication.toolbar.TitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvolin.myapplication.toolbar.TitleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 lies in every mask except the 0x80-only back-listener check, so a new model
            // refreshes all data-driven views and moves the field listeners.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings; each handler
        // sets one bit from 0x1 to 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRightTextVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRightText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitleColor((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelBackVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelBackgroundColor((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRightTextVisible(android.databinding.ObservableBoolean ViewModelRightTextVisible, int fieldId) {
        // Only fieldId 0, a change of the field's own value, marks anything dirty here and in the
        // five handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightText(android.databinding.ObservableField<java.lang.String> ViewModelRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleColor(android.databinding.ObservableInt ViewModelTitleColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackVisible(android.databinding.ObservableBoolean ViewModelBackVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundColor(android.databinding.ObservableInt ViewModelBackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask in one locked step keeps changes that arrive mid-binding
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the model or a field is null: false visibility gives GONE, strings
        // stay null and clear their text, colors stay 0.
        boolean viewModelRightTextVisibleBooleanTrueViewVISIBLEViewGONE = false;
        java.lang.String viewModelTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        android.databinding.ObservableField<java.lang.String> viewModelRightText = null;
        int viewModelTitleColorGet = 0;
        android.databinding.ObservableInt viewModelTitleColor = null;
        int viewModelRightTextVisibleViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean viewModelBackVisible = null;
        com.jalvolin.myapplication.toolbar.TitleViewModel viewModel = mViewModel;
        int viewModelBackVisibleBooleanTrueViewVISIBLEViewGONE = 0;
        java.lang.String viewModelRightTextGet = null;
        int viewModelBackgroundColorGet = 0;
        android.view.View.OnClickListener viewModelOnRightClickListener = null;
        android.databinding.ObservableInt viewModelBackgroundColor = null;
        android.databinding.ObservableBoolean viewModelRightTextVisible = null;
        boolean viewModelBackVisibleBooleanTrue = false;

        // 0xff spans bits 0x1 to 0x80, every bit that can be set outside this method.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 = 0x80 | 0x40 | 0x1. Example: rightTextVisible.set(true) sets 0x1, this block
            // reads true, and textRight becomes VISIBLE.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightTextVisible
                        viewModelRightTextVisible = viewModel.rightTextVisible;
                    }
                    updateRegistration(0, viewModelRightTextVisible);


                    if (viewModelRightTextVisible != null) {
                        // read viewModel.rightTextVisible.get()
                        viewModelRightTextVisibleBooleanTrueViewVISIBLEViewGONE = viewModelRightTextVisible.get();
                    }
                // Bits 0x100 and 0x200 record which branch was taken; they go only into the local
                // copy, never into mDirtyFlags.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelRightTextVisibleBooleanTrueViewVISIBLEViewGONE) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.rightTextVisible.get() ? View.VISIBLE : View.GONE
                    viewModelRightTextVisibleViewVISIBLEViewGONE = ((viewModelRightTextVisibleBooleanTrueViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc2 adds the title bit 0x2 to the model and invalidation bits.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // 0xc4 covers the right text bit 0x4.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightText
                        viewModelRightText = viewModel.rightText;
                    }
                    updateRegistration(2, viewModelRightText);


                    if (viewModelRightText != null) {
                        // read viewModel.rightText.get()
                        viewModelRightTextGet = viewModelRightText.get();
                    }
            }
            // onRightClickListener is a plain field, not an observable, so nothing is registered;
            // reassigning it on the same model takes effect only after setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRightClickListener
                        viewModelOnRightClickListener = viewModel.onRightClickListener;
                    }
            }
            // 0xc8 covers the title color bit 0x8.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleColor
                        viewModelTitleColor = viewModel.titleColor;
                    }
                    updateRegistration(3, viewModelTitleColor);


                    if (viewModelTitleColor != null) {
                        // read viewModel.titleColor.get()
                        viewModelTitleColorGet = viewModelTitleColor.get();
                    }
            }
            // 0xd0 covers the back visibility bit 0x10; a null model or field gives false and so
            // GONE.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backVisible
                        viewModelBackVisible = viewModel.backVisible;
                    }
                    updateRegistration(4, viewModelBackVisible);


                    if (viewModelBackVisible != null) {
                        // read viewModel.backVisible.get()
                        viewModelBackVisibleBooleanTrue = viewModelBackVisible.get();
                    }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelBackVisibleBooleanTrue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.backVisible.get() ? View.VISIBLE : View.GONE
                    viewModelBackVisibleBooleanTrueViewVISIBLEViewGONE = ((viewModelBackVisibleBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe0 covers the background color bit 0x20.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundColor
                        viewModelBackgroundColor = viewModel.backgroundColor;
                    }
                    updateRegistration(5, viewModelBackgroundColor);


                    if (viewModelBackgroundColor != null) {
                        // read viewModel.backgroundColor.get()
                        viewModelBackgroundColorGet = viewModelBackgroundColor.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Attached only on full invalidation: the callback reads mViewModel when clicked, so a
            // new model needs no re-attach.
            this.back.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.back.setVisibility(viewModelBackVisibleBooleanTrueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textRight, viewModelRightTextGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.textRight.setVisibility(viewModelRightTextVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.textRight.setOnClickListener(viewModelOnRightClickListener);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The int color becomes a drawable for the background; with no model the color is 0,
            // fully transparent.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.title, android.databinding.adapters.Converters.convertColorToDrawable(viewModelBackgroundColorGet));
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // With a null model or field the color passed is 0, which makes the title text
            // transparent.
            this.titleText.setTextColor(viewModelTitleColorGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every click routed here calls onBackClick, whatever sourceId is; mCallback9, with id 1,
        // is the only listener created, and a null model makes the click do nothing.
        com.jalvolin.myapplication.toolbar.TitleViewModel viewModel = mViewModel;
        // back button click goes to viewModel.onBackClick()
        if (viewModel != null) {
            viewModel.onBackClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.rightTextVisible
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.rightText
        flag 3 (0x8L): viewModel.titleColor
        flag 4 (0x10L): viewModel.backVisible
        flag 5 (0x20L): viewModel.backgroundColor
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.rightTextVisible ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.rightTextVisible ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.backVisible ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.backVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
