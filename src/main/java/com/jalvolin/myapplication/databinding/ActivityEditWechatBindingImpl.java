/*
 * Keeps the EditText et and the included title bar in step with an EditWeChatViewModel in both
 * directions. Setting the view model, or a change to its weChat field, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock and
 * redoes only the matching work. Text typed into et is written back through
 * etandroidTextAttrChanged into viewModel.weChat. The title view model goes to the nested title
 * binding, which is invalidated, rebound and given the lifecycle owner along with this one.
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
import com.jalvolin.myapplication.mine.viewmodel.EditWeChatViewModel;
import com.jalvolin.myapplication.toolbar.TitleViewModel;

public class ActivityEditWechatBindingImpl extends ActivityEditWechatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: the root view at index 0 includes new_title_bar, and that layout's
        // binding is placed in slot 2.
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
        // Runs on every text change in et. The text is dropped when the view model or its weChat
        // field is null, so typing before setViewModel updates nothing.
        @Override
        public void onChange() {
            // Inverse of viewModel.weChat.get()
            //         is viewModel.weChat.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(et);
            // localize variables for thread safety
            EditWeChatViewModel viewModel = mViewModel;
            boolean viewModelWeChatJavaLangObjectNull = false;
            ObservableField<String> viewModelWeChat = null;
            // The one boolean guards the view model first and is then reused for the weChat field.
            viewModelWeChatJavaLangObjectNull = (viewModel) != (null);
            if (viewModelWeChatJavaLangObjectNull) {




                viewModelWeChat = viewModel.weChat;

                viewModelWeChatJavaLangObjectNull = (viewModelWeChat) != (null);
                if (viewModelWeChatJavaLangObjectNull) {




                    // set() fires the field's change callback, which reaches
                    // onChangeViewModelWeChat and schedules a rebind that pushes the same text
                    // back into et.
                    viewModelWeChat.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityEditWechatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root RelativeLayout, slot 1 is et
        // and slot 2 is the title binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityEditWechatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, matching onFieldChange: 0 is the title binding and 1 is
        // viewModel.weChat.
        super(bindingComponent, root, 2
            , (EditText) bindings[1]
            , (NewTitleBarBinding) bindings[2]
            );
        this.et.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the lookup tags and tagging the root with this binding lets DataBindingUtil
        // find the binding from the root view later.
        setRootTag(root);
        // mDirtyFlags is all ones from its initializer at this point. invalidateAll sets it to
        // 0x8, which is part of every mask in executeBindings, so the first pass still does
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: other pending bits can be dropped because 0x8 already triggers
                // every branch of executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The title binding has its own flags and must be invalidated on its own.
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
        // The title binding's pending work counts too, since executeBindings finishes by running
        // it.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; other ids return false and change nothing. A wrong-typed
        // object throws ClassCastException at the cast.
        if (2 == variableId) {
            setViewModel((EditWeChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditWeChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass reread both weChat and titleViewModel from the new
            // object.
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
        // localFieldId is the slot given to updateRegistration; weChat.set("a"), for example,
        // arrives as slot 1 and sets bit 0x2. A false result means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((NewTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelWeChat((ObservableField<String>) object, fieldId);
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
    private boolean onChangeViewModelWeChat(ObservableField<String> ViewModelWeChat, int fieldId) {
        // ObservableField reports set() with field id 0, so each new weChat value sets bit 0x2.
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
        // The flags are copied and cleared under the lock, so a change arriving mid-pass sets new
        // bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelWeChatGet = null;
        EditWeChatViewModel viewModel = mViewModel;
        TitleViewModel viewModelTitleViewModel = null;
        ObservableField<String> viewModelWeChat = null;

        // 0xe covers bits 0x2, 0x4 and 0x8: a new weChat value, a replaced view model, or a full
        // invalidate. Bit 0x1 alone skips this block.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.weChat
                    viewModelWeChat = viewModel.weChat;
                }
                // Re-points the slot-1 listener at the current weChat field; null removes the old
                // listener, so a replaced model no longer drives et.
                updateRegistration(1, viewModelWeChat);


                if (viewModelWeChat != null) {
                    // read viewModel.weChat.get()
                    viewModelWeChatGet = viewModelWeChat.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Null text is passed when the model or field is null. The adapter skips et when the
            // text is equal, so the listener's write-back does not set it again.
            TextViewBindingAdapter.setText(this.et, viewModelWeChatGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only bit 0x8 attaches the watcher, once per full invalidate rather than on each
            // value change.
            TextViewBindingAdapter.setTextWatcher(this.et, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etandroidTextAttrChanged);
        }
        // 0xc means the view model was set or everything was invalidated; a weChat change alone
        // (0x2) leaves the title's view model as it was.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleViewModel
                    viewModelTitleViewModel = viewModel.titleViewModel;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.title.setViewModel(viewModelTitleViewModel);
        }
        // Runs the title binding's pending work in the same pass, after its view model is set.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): viewModel.weChat
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
