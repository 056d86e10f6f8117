/*
 * Hosts the search screen: it binds a SearchViewModel to the layout, shows the view model's row
 * list through a SearchResultAdapter on a vertical RecyclerView, and turns keyboard actions, text
 * edits and load-more pulls into view model calls. The view model is created and bound before
 * init() runs, because the listeners set up there call into mViewModel and its mPageRows. Results
 * arrive asynchronously, and only insertions into mPageRows are passed on: the adapter is pointed
 * at the list and the soft keyboard is closed.
 */
package com.jalvolin.myapplication.search;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.data.PageRow;
import com.jalvolin.myapplication.databinding.ActivitySearchBinding;
import com.jalvolin.myapplication.utils.AppUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

public class SearchActivity extends BaseActivity {
    private ActivitySearchBinding mBinding;
    private SearchViewModel mViewModel;
    private SearchResultAdapter mSearchResultAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_search, null, false);
        setContentView(mBinding.getRoot());
        mViewModel = new SearchViewModel(this);
        mBinding.setViewModel(mViewModel);
        mViewModel.onCreate();
        init();
    }

    private void init() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSearchResultAdapter = new SearchResultAdapter(this);
        mBinding.recyclerView.setAdapter(mSearchResultAdapter);
        // Pull-to-refresh is off; the layout is used only for load-more, which asks the view model
        // for the next page of the current keyword.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                mViewModel.requestData(true);
            }
        });

        mViewModel.mPageRows.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<PageRow>>() {
            @Override
            public void onChanged(ObservableList<PageRow> sender) {

            }

            @Override
            public void onItemRangeChanged(ObservableList<PageRow> sender, int positionStart, int itemCount) {

            }

            @Override
            public void onItemRangeInserted(ObservableList<PageRow> sender, int positionStart, int itemCount) {
                // The adapter gets the live list itself, so each inserted batch rebinds every row
                // through a full data-set change instead of a range update.
                mSearchResultAdapter.setData(sender);
                AppUtils.getInstance().hideInput(SearchActivity.this, mBinding.etSearch);
            }

            @Override
            public void onItemRangeMoved(ObservableList<PageRow> sender, int fromPosition, int toPosition, int itemCount) {

            }

            @Override
            public void onItemRangeRemoved(ObservableList<PageRow> sender, int positionStart, int itemCount) {

            }
        });

        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The status is forced to 1 first so that onSearchClick runs a search instead of
            // finishing the activity; returning false leaves the action unconsumed.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mViewModel.searchStatus.set(1);
                mViewModel.onSearchClick();
                AppUtils.getInstance().hideInput(this, mBinding.etSearch);
            }
            return false;
        });

        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text marks a search as pending with status 1. Clearing the field sets
                // the status back to 0 and blanks searchWord, so a later onSearchClick finishes
                // the activity.
                if (!TextUtils.isEmpty(mBinding.etSearch.getText().toString())) {
                    mViewModel.searchStatus.set(1);
                } else {
                    mViewModel.searchStatus.set(0);
                    mViewModel.searchWord.set("");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mViewModel.onDestroy();
    }
}
