package com.jalvolin.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvolin.myapplication.BR;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.generated.callback.OnClickListener;
import com.jalvolin.myapplication.search.SearchViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds activity_search: two-way text between etSearch and viewModel.searchWord, the cancel button
 * ("取消" while searchStatus is 0, "搜索" otherwise) calling onSearchClick(), and the no-result hint
 * shown by viewModel.noData.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are tagged; the id-only views follow them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_layout, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchWord.get()
            //         is viewModel.searchWord.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            SearchViewModel viewModel = mViewModel;
            ObservableField<String> viewModelSearchWord = null;
            if ((viewModel) != (null)) {
                viewModelSearchWord = viewModel.searchWord;
                if ((viewModelSearchWord) != (null)) {
                    viewModelSearchWord.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 searchStatus, 1 searchWord, 2 noData.
        super(bindingComponent, root, 3
            , (TextView) bindings[1]
            , (EditText) bindings[2]
            , (RecyclerView) bindings[6]
            , (SmartRefreshLayout) bindings[5]
            , (RelativeLayout) bindings[4]
            );
        this.cancel.setTag(null);
        this.etSearch.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (BR.viewModel == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchStatus((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelSearchWord((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelNoData((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchStatus(ObservableInt ViewModelSearchStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchWord(ObservableField<String> ViewModelSearchWord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoData(ObservableBoolean ViewModelNoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        SearchViewModel viewModel = mViewModel;
        ObservableInt viewModelSearchStatus = null;
        int viewModelSearchStatusGet = 0;
        String viewModelSearchStatusInt0JavaLangStringJavaLangString = null;
        ObservableField<String> viewModelSearchWord = null;
        String viewModelSearchWordGet = null;
        ObservableBoolean viewModelNoData = null;
        boolean viewModelNoDataGet = false;
        int viewModelNoDataViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchStatus
                        viewModelSearchStatus = viewModel.searchStatus;
                    }
                    updateRegistration(0, viewModelSearchStatus);

                    if (viewModelSearchStatus != null) {
                        // read viewModel.searchStatus.get()
                        viewModelSearchStatusGet = viewModelSearchStatus.get();
                    }

                    // read viewModel.searchStatus.get() == 0 ? "取消" : "搜索"
                    viewModelSearchStatusInt0JavaLangStringJavaLangString = ((viewModelSearchStatusGet) == (0)) ? ("取消") : ("搜索");
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchWord
                        viewModelSearchWord = viewModel.searchWord;
                    }
                    updateRegistration(1, viewModelSearchWord);

                    if (viewModelSearchWord != null) {
                        // read viewModel.searchWord.get()
                        viewModelSearchWordGet = viewModelSearchWord.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noData
                        viewModelNoData = viewModel.noData;
                    }
                    updateRegistration(2, viewModelNoData);

                    if (viewModelNoData != null) {
                        // read viewModel.noData.get()
                        viewModelNoDataGet = viewModelNoData.get();
                    }

                    // read viewModel.noData.get() ? View.VISIBLE : View.GONE
                    viewModelNoDataViewVISIBLEViewGONE = ((viewModelNoDataGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            this.cancel.setOnClickListener(mCallback4);
            TextViewBindingAdapter.setTextWatcher(this.etSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.cancel, viewModelSearchStatusInt0JavaLangStringJavaLangString);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.etSearch, viewModelSearchWordGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView3.setVisibility(viewModelNoDataViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel.onSearchClick()
        SearchViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onSearchClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchStatus
        flag 1 (0x2L): viewModel.searchWord
        flag 2 (0x4L): viewModel.noData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
